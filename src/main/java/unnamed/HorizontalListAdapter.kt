/*
 * Shows a category's shelf services in a horizontal, snapping RecyclerView whose item spacing and
 * side padding depend on the available width, screen class and card mode. updateData stores a copy
 * of the model cut to showMaxSize and rebinds every row. Each row's view type comes from the
 * service's serviceType, so type 1 gets the ad layout and ad holder and every other type gets the
 * regular one. While attached, the adapter keeps a RecyclerView reference, so setAvailableWidth
 * can redo the padding live. Clicks, long presses and exposure state go to the shared touch
 * listener, the long-click callback and exposureHelper.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.adsdk.picturetextad.PictureTextAdRootView
import com.hihonor.servicecenter.R
import com.hihonor.servicecardcenter.commonui.category.model.UiService
import com.hihonor.servicecardcenter.commonui.category.model.UnifiedCategoryModel
import com.hihonor.servicecardcenter.commonui.category.model.UnifiedUIInfo
import com.hihonor.servicecardcenter.commonui.category.model.getIconUrl
import com.hihonor.servicecardcenter.commonui.category.model.getServiceName
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.phone.hwbutton.widget.HwButton
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView

/**
 * 分类服务列表信息横向滚动列表适配器
 * 需要设置可见区域宽度项来调整item宽度
 * @param uiInfo 列表ui所需信息
 * @param exposureHelper 服务点击按钮动作状态提供者
 */
class HorizontalListAdapter(
    private val uiInfo: UnifiedUIInfo,
    private var availableWidth: Int,
    private val exposureHelper: UiServiceActionHandler?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until updateData runs; until then getItemCount is 0 and getItemViewType falls back to
     * the default type.
     */
    private var categoryModel: UnifiedCategoryModel? = null

    /**
     * 服务列表view滑动辅助器，实现滑动到合适的位置
     */
    private val snapHelper by lazy { CardSnapHelper(false) }

    /**
     * 服务列表view item间装饰
     */
    private val itemDecoration by lazy { HorizontalListSpacingDecoration(this) }

    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView; setAvailableWidth
     * and ItemClickListener do nothing through it while it is null.
     */
    private var recyclerView: RecyclerView? = null

    /** Set by the owner to handle a long press on a service; none by default. */
    var longClickCallback: ServiceLongClickCallback? = null


    /**
     * An index past the list, or a null model, falls back to super, which onCreateViewHolder
     * treats as a regular row.
     */
    override fun getItemViewType(position: Int): Int {
        return (categoryModel?.shelfServices?.getOrNull(position)?.serviceType
            ?: super.getItemViewType(position))

    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Turning off item animations means the full notifyDataSetChanged refreshes redraw rows
        // without change animations.
        recyclerView.itemAnimator = null
        val context = recyclerView.context

        val itemWidth = getItemWidth(context)
        // The padding is the edge spacing minus one item width minus 8dp, so it goes negative once
        // itemWidth is larger than edge spacing minus 8dp.
        val paddingSize = getEdgeSpacing(context).dpToPx() - itemWidth - 8.dpToPx()
        Logger.i("HorizontalList onAttachedToRecyclerView itemViewLRSpacing:$paddingSize")
        recyclerView.setPaddingRelative(
            paddingSize,
            recyclerView.paddingTop,
            paddingSize,
            recyclerView.paddingBottom
        )
        // Removing first keeps a reattach from stacking a second copy of the same lazily created
        // decoration.
        recyclerView.removeItemDecoration(itemDecoration)
        recyclerView.addItemDecoration(itemDecoration)
        snapHelper.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ServiceViewHolder or its
        // AdServiceViewHolder subclass.
        val vh = holder as ServiceViewHolder
        Logger.d("HorizontalList onBindViewHolder item position:$position")

        val serviceInfo = categoryModel?.shelfServices?.getOrNull(position) as? UiService
        // Returning early leaves any listeners and views from an earlier bind on a recycled holder
        // as they were.
        if (serviceInfo == null) {
            Logger.i("HorizontalList onBindViewHolder item is empty.")
            return
        }

        vh.infoContainer.setOnTouchListener(touchListener)
        vh.infoContainer.setOnLongClickListener(ServiceLongClickListener(this, serviceInfo, vh))

        vh.run {
            nameView.text = serviceInfo.getServiceName()
            ImageLoader.load(iconView, serviceInfo.getIconUrl()) {
                roundCorners = true
                cornerRadius = 12.dpToPx()
                bitmapConfig = Bitmap.Config.RGB_565
            }
            // The button label comes only from uiInfo.buttonType, so every row in this list shows
            // the same label; values other than 0, 1 and 2 set no text here.
            when (uiInfo.buttonType) {
                0 -> {
                    openButton.text =
                        itemView.context.getString(com.hihonor.servicecenter.R.string.fast_service_open)
                }

                1 -> {
                    openButton.text =
                        itemView.context.getString(com.hihonor.servicecenter.R.string.fast_service_instant_load)
                }

                2 -> {
                    openButton.text =
                        itemView.context.getString(com.hihonor.servicecenter.R.string.fast_service_instant_play)
                }
            }
            exposureLayout.exposurePercent = uiInfo.iconExposurePercent
            // Ad rows get a new HolderClickListener for each bind, tied to that holder. Other rows
            // share the one lazily created clickListener, which finds its row from the clicked
            // view.
            if (vh is AdServiceViewHolder) {
                val adService = (serviceInfo as? UiService.AdSdkService)?.service
                vh.adRootView.setAd(adService)
                vh.openButton.setOnClickListener(HolderClickListener(vh))
                vh.infoContainer.setOnClickListener(HolderClickListener(vh))
            } else {
                vh.infoContainer.setOnClickListener(clickListener)
                vh.openButton.setOnClickListener(clickListener)
            }
            // The exposure data is set last, after the percent, from exposureHelper's state for
            // this service; with no helper it is null.
            exposureLayout.exposureBindData = exposureHelper?.getActionState(serviceInfo)
        }
    }

    fun updateData(data: UnifiedCategoryModel, finishedTask: Runnable?) {
        // mapIndexedNotNull keeps items below showMaxSize and also drops null entries. For
        // example, showMaxSize 3 on a list of 5 keeps indexes 0 to 2.
        val copyData = data.copy(
            shelfServices = data.shelfServices?.mapIndexedNotNull { index, item ->
                if (index < data.showMaxSize) item else null
            }
        )
        categoryModel = copyData
        notifyDataSetChanged()
        // The callback runs right after the notify call, on the caller's thread, before any new
        // layout pass.
        finishedTask?.run()
        // The logged size is that of the incoming list, not the truncated copy.
        Logger.i("HorizontalList notify ${data.category?.categoryName}:${data.shelfServices?.size}")
    }

    fun setAvailableWidth(newWidth: Int) {
        // An unchanged width skips both the padding work and the full rebind.
        if (availableWidth == newWidth) {
            return
        }
        availableWidth = newWidth

        // When detached, only the stored width changes; onAttachedToRecyclerView applies the
        // padding on the next attach.
        recyclerView?.let {
            val context = it.context
            val itemWidth = getItemWidth(context)
            val paddingSize = getEdgeSpacing(context).dpToPx() - itemWidth - 8.dpToPx()
            Logger.i("HorizontalList onAttachedToRecyclerView itemViewLRSpacing:$paddingSize")
            it.setPaddingRelative(
                paddingSize,
                it.paddingTop,
                paddingSize,
                it.paddingBottom
            )
        }
        // Rebinds every row so the layout picks up the new width.
        notifyDataSetChanged()
    }

    /**
     * 点击动画响应
     */
    private val touchListener by lazy(LazyThreadSafetyMode.NONE) { ItemClickAnimTouchListener.INSTANCE }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Logger.d("HorizontalList onCreateViewHolder")
        // Type 1 inflates the ad layout; type 0 and every unknown type use the regular layout.
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_hor_list_service, parent, false)
                ServiceViewHolder(view)
            }

            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ad_item_hor_list_service, parent, false)
                AdServiceViewHolder(view)
            }

            else -> {
                LayoutInflater.from(parent.context).inflate(R.layout.item_hor_list_service, parent, false).let {
                    ServiceViewHolder(it)
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Clearing the reference makes later setAvailableWidth calls skip the padding update until
        // a new attach.
        recyclerView.removeItemDecoration(itemDecoration)
        this.recyclerView = null
    }

    override fun getItemCount(): Int = categoryModel?.shelfServices?.size ?: 0

    /**
     * 服务列表view item点击事件处理
     */
    private val clickListener by lazy(LazyThreadSafetyMode.NONE) { ItemClickListener() }

    /**
     * 计算item宽度，尽量等宽，在测算好承载的个数后均分可用宽度
     */
    /** The item spacing used by HorizontalListSpacingDecoration. */
    fun calculateItemWidth(context: Context): Int = getItemWidth(context)

    /**
     * Splits the available width, minus both edge spacings and 56dp per item, evenly across the
     * item count, then subtracts 16dp and halves the result with integer division. For example,
     * with 4 items, availableWidth 1000 and conversions of 32dp to 96px, 224dp to 672px and 8dp to
     * 24px: (1000−96−672)/4 = 58, 58−48 = 10, 10/2 = 5.
     */
    private fun getItemWidth(context: Context): Int {
        val itemCount = when {
            // isLargeOrPortrait is checked first, so a context that also meets isTabletLayout
            // still gets 7.
            ColumnSystemManager.isLargeOrPortrait(context) -> 7
            ColumnSystemManager.isTabletLayout() -> 9
            else -> 4
        }
        val itemWidth = ((availableWidth - (getEdgeSpacing(context) * 2).dpToPx() - (itemCount * 56).dpToPx())
                / itemCount - 8.dpToPx() * 2) / 2
        return itemWidth
    }

    private fun getEdgeSpacing(context: Context): Int {
        // Returns dp, not px; callers convert it, and getItemWidth doubles it before converting.
        return if (ColumnSystemManager.isLargeScreen(context) || HiboardUtils.isCardModeThree()) {
            24
        } else {
            16
        }
    }

    /**
     * 服务列表view item点击事件处理
     */
    private inner class ItemClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // The tapped service is the one bound at the clicked row's position.
            val position = recyclerView?.findContainingViewHolder(v)?.bindingAdapterPosition ?: return
            val service = categoryModel?.shelfServices?.getOrNull(position) ?: return
            exposureHelper?.handleClick(service, v)
        }
    }

    /**
     * 服务卡片中的服务列表项UI网格容器
     */
    open class ServiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * 服务图标
         */
        val iconView: HwImageView = view.findViewById(R.id.iv_service_icon)

        /**
         * 服务名称
         */
        val nameView: HwTextView = view.findViewById(R.id.tv_service_name)

        /**
         * 服务打开按钮
         */
        val openButton: HwButton = view.findViewById(R.id.bt_service_open)

        /**
         * Each bind sets this layout's exposure percent and bound data.
         */
        val exposureLayout: ExposureLinearLayout = view.findViewById(R.id.exposure_layout)

        /**
         * 服务信息（图标+名称）容器
         */
        val infoContainer: LinearLayout = view.findViewById(R.id.service_info_container)
    }

    /**
     * Created only for view type 1; onBindViewHolder gives it the ad object and per-holder click
     * listeners.
     */
    class AdServiceViewHolder(view: View) : ServiceViewHolder(view) {
        val adRootView: PictureTextAdRootView = view.findViewById(R.id.ad_root_container)
    }
}
