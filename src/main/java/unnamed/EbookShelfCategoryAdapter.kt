/*
 * Renders the ebook shelf cards of one category and subcategory as square cards, capped at a
 * configured count. submitCategory stores the category pair before it submits the list, and every
 * bind reads that pair for exposure data, tracking data and the real-card key. A bind either
 * launches a real-card load in the lifecycle owner's scope, falling back to the preview image on
 * failure, or binds the preview image at once. Each holder keeps its launch Job, so the next bind
 * cancels the earlier load.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategory
import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.widget.ExposureShadowLayout
import com.hihonor.servicecenter.R
import com.hihonor.servicecenter.feature_ebook.R as R2
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ResourceUtils
import com.hihonor.uikit.hwimageview.widget.HwImageView
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 电子书货架分类适配器。
 * 负责渲染电子书书架子分类列表卡片。
 */
class EbookShelfCategoryAdapter(val params: CategoryCallbacks, private val subPageId: String) :
    ListAdapter<UniformModel, RecyclerView.ViewHolder>(UniformModelDiffCallback()) {

    // 分类信息
    var category: Category? = null

    // 子分类信息
    var subCategory:SubCategory? = null

    /**
     * Read once per adapter from the APP_CONFIG_FILE store. A missing or non-numeric value gives
     * 8, so "5" caps the list at 5 and "abc" caps it at 8.
     */
    private val maxItemCount by lazy {
        MMKV.mmkvWithID("APP_CONFIG_FILE").decodeString("homePageCardNumber", "8")?.toIntOrNull() ?: 8
    }

    // 添加卡片点击监听器
    private val addClickListener = ServiceCardClickListener(this)

    // 标题点击监听器
    private val titleClickListener = EbookShelfCategoryItemClickListener(this)
    /**
     * Used as the shadow elevation and as the margin added twice to the card width. The drawn
     * corner radius comes from a dimen resource instead.
     */
    private val cardCornerRadius: Int by lazy {
        dpToPx(4f)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = CardSubPageRegistry.getInflater()

        //创建ViewHolder和itemView,绑定Holder元素
        val viewHolder = CardViewHolder(
            inflater.inflate(
                parent,
                R2.layout.item_ebook_shelf_normal_category_card,
                12
            )
        )

        val context = viewHolder.cardContainer.context
        val padding = CardSubPageRegistry.getCardShadowSize(context)
        // 计算卡片尺寸（按1:1比例）
        val cardSize = padding.width + cardCornerRadius + cardCornerRadius
        // The item is as wide as the square card and taller by the title height. With a shadow
        // width of 100 px and 4 px here, cardSize is 108, so the item is 108 wide and 108 plus
        // padding.height tall.
        viewHolder.itemView.layoutParams = viewHolder.itemView.layoutParams.apply {
            width = cardSize
            height = cardSize + padding.height
        }

        viewHolder.cardContainer.layoutParams = viewHolder.cardContainer.layoutParams.apply {
            height = cardSize
            width = cardSize
        }

        viewHolder.titleContainer.layoutParams = viewHolder.titleContainer.layoutParams.apply {
            height = padding.height
        }

        // 设置卡片容器的外阴影和圆角
        viewHolder.cardContainer.setShadowElevation(cardCornerRadius.toFloat())
        viewHolder.cardContainer.setCornerRadius(
            ResourceUtils.getDimensionSafely(
                viewHolder.cardContainer.context,
                R.dimen.magic_corner_radius_large
            )
        )
        return viewHolder
    }

    /**
     * Leaves the container holding only an image view. An existing HwImageView is reused only when
     * it is the sole child, so a real card view left by an earlier bind is replaced by a fresh
     * image view.
     */
    fun bindCardLayout(cardContainer:ExposureShadowLayout, model: UniformModel){
        // 复用或创建 HwImageView
        val imageView = if (cardContainer.childCount == 1 && cardContainer.getChildAt(0) is HwImageView) {
            cardContainer.getChildAt(0) as HwImageView
        } else {
            HwImageView(cardContainer.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
        //确保移除所有旧视图
        cardContainer.apply {
            removeAllViews()
        }

        // 将 ImageView 添加到 container
        cardContainer.addView(imageView)

        // 配置图片加载选项
        when (model.cardInfo?.cardBaseInfo?.cardSize) {
            "S" -> {
                // Card size "S" uses the small placeholder. Any other size, including null, falls
                // to the medium one.
                imageView.loadImage(
                    model.cardInfo?.presentInfo?.previewImg,
                    placeholder = R.drawable.placeholder_s,
                    error = R.drawable.placeholder_s
                )
            }

            else -> {
                imageView.loadImage(
                    model.cardInfo?.presentInfo?.previewImg,
                    placeholder = R.drawable.placeholder_m_1,
                    error = R.drawable.placeholder_m_1
                )
            }
        }

        // 绑定卡片数据
        cardContainer.bindCard(model.toRecentServicePermanent(), null, false, false, null)
        // 设置埋点信息
        cardContainer.setTrackEventInfo(
            params.track(category, subCategory, model) as LinkedHashMap<String, String>?
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CardViewHolder
        val model = getItem(position)
        val cardContainer = viewHolder.cardContainer
        // A recycled holder may still be loading a real card for its previous item. Cancelling
        // here keeps that load from filling the container, which now shows another item.
        viewHolder.cardJob?.cancel()
        viewHolder.cardJob = null
        // 创建曝光数据并设置给容器
        val exposureData = params.exposure(category, subCategory, model)
        cardContainer.exposureBindData = exposureData
        cardContainer.itemType = "track_item_type_ebook_card"
        // 设置曝光比例阈值（百分比）
        cardContainer.exposurePercent = 1

        // 根据配置创建不同的卡片视图
        when {
            // 预览类型为实时卡片时，使用createRealCardToContainer方法
            model.cardInfo?.cardBaseInfo?.previewType == "1" && (model.cardInfo?.cardParam?.cardType == 3 || model.cardInfo?.cardParam?.cardType == 1 || model.cardInfo?.cardParam?.cardType == 2) -> {
                //构建createRealCardToContainer参数
                val cardItem = model.toCardItem(
                    "eBookShelfPage",
                    subPageId,
                    "${category?.categoryCode}-${subCategory?.category2Code}"
                )

                LogUtils.d("createRealCardToContainer permanentModel type :${cardItem.type} subCategoryName = ${subCategory?.category2Name}")

                // Reached only when previewType is "1" and cardType is 1, 2 or 3. The job ends
                // with the lifecycle owner's scope and is stored on the holder so the next bind
                // can cancel it.
                viewHolder.cardJob = params.lifecycleOwner.lifecycleScope.launch {
                    // If onFailure runs after a rebind has cancelled the job, the isActive check
                    // stops it from drawing this model's preview over the newer binding.
                    cardContainer.createRealCardToContainer(
                        cardItem = cardItem,
                        onFailure = {_,_,_,_, errorMessage ->
                            LogUtils.e("createRealCardToContainer failed: $errorMessage")
                            // 快卡加载失败时降级使用预览图片
                            if (isActive) bindCardLayout(cardContainer,model)
                        }
                    )
                }
            }

            // 默认模式，显示预览图片并绑定卡片服务信息
            else -> bindCardLayout(cardContainer,model)
        }

        // 添加按钮绑定点击事件
        viewHolder.addButton.tag = getItem(position)
        // One listener instance serves every row. The only per-row data attached here is the item
        // stored in the tag.
        viewHolder.addButton.setOnClickListener(addClickListener)
        // 设置标题区域点击事件
        viewHolder.titleContainer.tag = getItem(position)
        viewHolder.titleContainer.setOnClickListener(titleClickListener)
        viewHolder.serviceNameView.text = getItem(position).cardInfo?.presentInfo?.serviceName
    }

    /**
     * 提交分类数据到适配器。
     */
    fun submitCategory(category: Category, list: List<UniformModel>,subCategory: SubCategory? = null) {
        // Both fields are set before submitList, so rows bound from this submission use the new
        // category. Passing no subCategory clears the earlier one.
        this.category = category
        this.subCategory = subCategory
        submitList(list, null)
    }

    /**
     * CardViewHolder 用于缓存列表项的子视图。
     *
     * @property cardContainer 卡片容器，用于显示服务卡片
     * @property titleContainer 标题容器
     * @property serviceNameView 服务名称文本视图
     * @property addButton 添加按钮
     */
    class CardViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val cardContainer: ExposureShadowLayout = item.findViewById(R2.id.exposure_card_container)
        val titleContainer: View = item.findViewById(R2.id.ll_title_container)
        val serviceNameView: TextView = item.findViewById(R2.id.tv_service_name)
        val addButton: View = item.findViewById(R2.id.bt_add)
        /**
         * Pending real-card load for the holder's current binding. It is null after a preview-only
         * bind.
         */
        var cardJob: Job? = null
    }

    fun getCornerRadiusPx() = cardCornerRadius

    /**
     * 获取适配器中项目的总数，并限制最大显示项数。
     */
    override fun getItemCount(): Int = super.getItemCount().let {
        // With 12 submitted models and a cap of 8, positions 8 to 11 are never bound, although
        // they stay in currentList.
        if (it > maxItemCount) maxItemCount else it
    }

    /**
     * 获取项目ID。
     */
    override fun getItemId(position: Int): Long {
        // A numeric serviceId becomes the ID; a null or non-numeric one falls back to the base
        // adapter's default. These IDs matter only when stable IDs are on.
        return getItem(position).cardInfo?.cardBaseInfo?.serviceId?.toLongOrNull() ?: super.getItemId(position)
    }

}
