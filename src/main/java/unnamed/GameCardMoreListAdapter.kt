/*
 * Shows UniformModel game cards in a RecyclerView, plus one trailing blank spacer row whenever the
 * list is non-empty. Each card row either preloads a real card into its ExposureShadowLayout
 * through a coroutine in lifecycleOwner's scope, or shows the preview image through
 * bindCardLayout. It also receives exposure tracking data built from spId, spName, category and
 * trackInfoProvider. Spacer and card heights are computed once and cached in adapter fields shared
 * by all binds. The preload job lives on the holder and is cancelled on rebind and on recycle.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.ExposureShadowLayout
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GameCardMoreListAdapter(
        private val lifecycleOwner: LifecycleOwner,
        private val spId: String,
        private val spName: String,
        val category: Category?,
        val onCardClick: (Category?, UniformModel) -> Unit,
        private val trackInfoProvider: (Category?, UniformModel) -> LinkedHashMap<String, String>
) : ListAdapter<UniformModel, RecyclerView.ViewHolder>(UniformModelDiffCallback()) {

    /**
     * One listener instance, built with this adapter, serves the add button and title of every
     * row; rows differ only by the model set as each view's tag.
     */
    private val clickListener = ModelClickListener(this)
    /**
     * Spacer height in pixels, null until the first spacer is created or bound, then reused by
     * every later spacer.
     */
    var cachedMinHeight: Int? = null
    /**
     * Card container height in pixels, null until the first card bind computes it; later binds
     * reuse it without computing it again.
     */
    var cachedItemHeight: Int? = null

    class CardGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val addButton: View = itemView.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.bt_add)
        val titleContainer: View = itemView.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.ll_title_container)
        val serviceNameView: HwTextView = itemView.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.tv_service_name)
        val cardContainer: ExposureShadowLayout = itemView.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.exposure_card_container)
        /**
         * Null whenever no preload is pending for this row.
         */
        var preloadJob: Job? = null
    }

    class SpaceViewHolder(itemView: android.widget.Space) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * 999 is the view type getItemViewType gives the trailing spacer; any other type gets a
         * card row.
         */
        return if (viewType == 999) {
            val height =
                    cachedMinHeight
                            ?: HiboardUtils.navigationBarHeight.also {
                                cachedMinHeight = it
                            }
            // A height of zero or less falls back to 24dp, so the spacer never collapses.
            val finalHeight = if (height <= 0) dpToPx(24f) else height
            SpaceViewHolder(
                    android.widget.Space(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(1, finalHeight)
                    }
            )
        } else {
            val view =
                    LayoutInflater.from(parent.context)
                            .inflate(
                                    com.hihonor.servicecenter.feature_small_game.R.layout.item_card_group_category_m_card_container,
                                    parent,
                                    false
                            )
            CardGroupViewHolder(view).apply {
                itemView.layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Cancelling first stops a still-running preload from adding views into a container that
        // is about to show another item.
        if (holder is CardGroupViewHolder) {
            // 回收时清空ExposureShadowLayout子视图
            holder.preloadJob?.cancel()
            holder.preloadJob = null
            holder.cardContainer.removeAllViews()
        }
    }

    /**
     * Reuses the container's HwImageView when it is the sole child, otherwise creates a new
     * centre-cropped one.
     */
    fun bindCardLayout(container1: ExposureShadowLayout, model: UniformModel) {
        val view1 =
                if (container1.childCount == 1 && container1.getChildAt(0) is HwImageView) {
                    container1.getChildAt(0) as HwImageView
                } else {
                    val hwImageView = HwImageView(container1.context)
                    hwImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    hwImageView
                }
        (view1.parent as? ViewGroup)?.removeAllViews()
        container1.addView(view1)
        // Only size "S" gets the small placeholder; any other size, or a null cardInfo, uses
        // placeholder_m_1 for both loading and error.
        if (model.cardInfo?.cardBaseInfo?.cardSize == "S") {
            ImageLoader.loadImage(
                    target = view1,
                    data = model.cardInfo?.presentInfo?.previewImg,
                    placeholder = R.drawable.placeholder_s,
                    error = R.drawable.placeholder_s,
            )
        } else {
            ImageLoader.loadImage(
                    target = view1,
                    data = model.cardInfo?.presentInfo?.previewImg,
                    placeholder = R.drawable.placeholder_m_1,
                    error = R.drawable.placeholder_m_1,
            )
        }
        container1.bindCard(model.toRecentServicePermanent(), null, false, false, null)
        // When toMap returns null an empty map is set instead.
        container1.setTrackEventInfo(
                CardExposureEvent(model, category).toMap(
                                4,
                                "SB5",
                                "featured_game_sub_page",
                                spId,
                                spName,
                                ""
                        )
                        ?: linkedMapOf())
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CardGroupViewHolder) {
            // A holder can be rebound without passing through onViewRecycled, so a pending preload
            // from its previous item is cancelled here too.
            holder.preloadJob?.cancel()
            holder.preloadJob = null
            val itemPaddings = dpToPx(6)
            holder.cardContainer.setPadding(
                    itemPaddings,
                    itemPaddings,
                    itemPaddings,
                    itemPaddings
            )
            val container = holder.cardContainer
            val layoutParams = container.layoutParams
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
            val context = holder.itemView.context
            // Example in pixels: screenWidth 1080, itemPadding 60 and horizontalMargin 18 give
            // (1080 - 60 - 60 - 36 + 18) / 2 + 18 = 471 + 18 = 489, with integer division.
            val targetHeight = cachedItemHeight ?: run {
                val screenWidth = ColumnSystemManager.getScreenWidth(context)
                // When isCardModeThree is true, itemPadding grows by 8dp and is subtracted once
                // for each side.
                val paddingEnd = if (HiboardUtils.isCardModeThree()) {
                    dpToPx(8f)
                } else {
                    0
                }
                val itemPadding = dpToPx(20) + paddingEnd
                val horizontalMargin = dpToPx(6) * 2
                val avaWidth = ((screenWidth -
                        itemPadding -
                        itemPadding -
                        (2 * horizontalMargin) +
                        horizontalMargin) / 2) +
                        horizontalMargin
                avaWidth.also { cachedItemHeight = it }
            }
            layoutParams.height = targetHeight
            // Chosen so that this value, the 6dp card padding and the title container's bottom
            // padding add up to 16dp.
            val bottomPadding = dpToPx(16f) - itemPaddings - holder.titleContainer.paddingBottom
            holder.itemView
                    .setPadding(
                            holder.itemView.paddingStart,
                            holder.itemView.paddingTop,
                            holder.itemView.paddingEnd,
                            bottomPadding
                    )

            val uniformModel = getItem(position)
            holder.addButton.tag = getItem(position)
            holder.addButton.setOnClickListener(clickListener)
            holder.titleContainer.tag = uniformModel
            holder.titleContainer.setOnClickListener(clickListener)
            // A null cardInfo or service name shows the fixed text "mockCardGroupM".
            val text = uniformModel.cardInfo?.presentInfo?.serviceName ?: "mockCardGroupM"
            holder.serviceNameView.text = text
            holder.cardContainer.exposureBindData =
                    trackInfoProvider(category, uniformModel)
            holder.cardContainer.itemType = "track_item_type_game_card"
            // Only previewType "1" with cardType 1, 2 or 3 preloads a real card; any other
            // combination, including null fields, shows the static preview through bindCardLayout.
            when (uniformModel.cardInfo?.cardBaseInfo?.previewType) {
                "1" -> {
                    val cardType = uniformModel.cardInfo?.cardParam?.cardType
                    if ((cardType == 3) || (cardType == 1) || (cardType == 2)) {
                        val permanentModel = uniformModel.toPreloadModel("gameCardMoreListPage", "")
                        Logger.d(
                                "GameCardMoreListAdapter",
                                "createRealCardToContainer permanentModel type :" + permanentModel.type
                        )
                        // Running in lifecycleOwner's scope also ends the job when that lifecycle
                        // is destroyed; storing it on the holder lets rebinding or recycling
                        // cancel it.
                        holder.preloadJob = lifecycleOwner.lifecycleScope.launch {
                            CardPreloadInterface.preloadCard(permanentModel, holder.cardContainer, null)
                        }
                    } else {
                        bindCardLayout(holder.cardContainer, uniformModel)
                    }
                }
                else -> {
                    bindCardLayout(holder.cardContainer, uniformModel)
                }
            }
        } else {
            val height =
                    cachedMinHeight
                            ?: HiboardUtils.navigationBarHeight.also {
                                cachedMinHeight = it
                            }
            val finalHeight = if (height <= 0) dpToPx(24f) else height
            holder.itemView.layoutParams.height = finalHeight
        }
    }

    override fun getItemCount(): Int {
        // Example: 5 cards give 6 rows with the spacer at position 5; an empty list gives 0 rows,
        // so a spacer never shows alone.
        val count = super.getItemCount()
        return if (count > 0) count + 1 else count
    }

    override fun getItemViewType(position: Int): Int {
        // 列表非空时末尾追加一个留白项
        return if (position == currentList.size) {
            999
        } else {
            super.getItemViewType(position)
        }
    }
}
