/*
 * Shows lists of shelf services as a horizontally scrolling, snapping row of groups, with each
 * group sized from a measured sample item. Data, UI info and event callbacks all reach a
 * ListHorSlideGroupAdapter that the contentAdapter getter creates on first use and installs on
 * this view. Sizes are measured once and cached in serviceGroupItemSize. applyConfiguration clears
 * that cache, resets the side padding and rebinds only when the new size differs; it runs on a
 * configuration change, or on reattach when the configuration has changed. When scrolling settles,
 * the exposure helper, if one is set, is told about the idle state.
 */
package com.hihonor.servicecardcenter.commonui.category.widget

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hihonor.servicecenter.R
import com.hihonor.servicecardcenter.commonui.category.adapter.ListHorSlideGroupAdapter
import com.hihonor.servicecardcenter.commonui.category.model.UiService
import com.hihonor.servicecardcenter.commonui.category.model.UnifiedUIInfo
import com.hihonor.servicecardcenter.widget.recycleview.SlideSnapRecycleView
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView

import unnamed.ColumnSystemManager
import unnamed.HiboardUtils
import unnamed.MeasureResult
import unnamed.RecyclerViewExposureHelper3
import unnamed.CardSnapHelper as ServiceSnapHelper
import unnamed.EventParams
import unnamed.RecyclerExposureScrollListener
import unnamed.SystemUtils2
import unnamed.UiServiceActionHandler
import unnamed.dpToPx

/**列表样式中横向滑动的MNP形式的RecycleView
 */
class ListHorSlideServiceGroupRecycleView(context: Context, attrs: AttributeSet?) :
    SlideSnapRecycleView(context, attrs) {

    /**
     * Read on every call by itemEventDelegate, so it can be set or replaced after the adapter
     * exists without rebinding.
     */
    @JvmField var itemEventListener: UiServiceActionHandler? = null
    /**
     * Cache for calculateServiceGroupItemSize; null means the next call measures again. It must
     * stay declared above init, because init reads it.
     */
    private var serviceGroupItemSize: MeasureResult? = null
    /**
     * Empty during init, so the init log line carries no flag.
     */
    private var logFlag = ""

    val logTag: String
        get() = "HorSlideServiceGroupListRecycleView->$logFlag"

    private var exposureHelper: RecyclerViewExposureHelper3<*>? = null
    /**
     * The configuration last applied. onAttachedToWindow compares against it to tell whether a
     * change happened while the view was detached.
     */
    private var currentConfiguration: Configuration = context.resources.configuration
    private var snapHelper: ServiceSnapHelper = ServiceSnapHelper()

    /**
     * Stable handler handed to the adapter once. Each call forwards to whatever itemEventListener
     * is current; with no listener, handleClick returns false, getActionState returns null and the
     * other calls do nothing.
     */
    private val itemEventDelegate = lazy {
        object : UiServiceActionHandler {
            override fun dismiss(uiService: UiService) {
                itemEventListener?.dismiss(uiService)
            }

            override fun getActionState(uiService: UiService): EventParams? =
                itemEventListener?.getActionState(uiService)

            override fun handleClick(uiService: UiService, view: View): Boolean =
                itemEventListener?.handleClick(uiService, view) ?: false

            override fun updateProgress(uiService: UiService, i: Int) {
                itemEventListener?.updateProgress(uiService, i)
            }
        }
    }

    /**
     * Inflated once with this as parent but not attached, only to be measured. Like snapHelper, it
     * is declared above init, which uses it.
     */
    private val singleServiceItemView by lazy {
        LayoutInflater.from(context)
            .inflate(R.layout.common_ui_item_fast_service_ranking, this, false)
    }

    private val serviceGroupItemDecoration by lazy {
        ServiceGroupItemDecoration()
    }

    init {
        Logger.d(logTag, "init...")
        enableScrollToTop(false)
        setScrollTopEnable(false)
        itemAnimator = null
        // Side padding is the shelf spacing minus the 4dp that the item decoration adds at the row
        // ends. With 16dp spacing, for example, the padding is 12dp, and the first item still
        // starts 16dp from the edge.
        val itemH = getShelfCategoryLRSpacing() - dpToPx(4f)
        setPaddingRelative(itemH, paddingTop, itemH, paddingBottom)
        addItemDecoration(serviceGroupItemDecoration)
        val onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A new scroll listener wraps the helper on each idle event and receives only
                    // the idle state. Dragging and settling states never reach the helper.
                    exposureHelper?.let { RecyclerExposureScrollListener(it).onScrollStateChanged(recyclerView, newState) }
                }
            }
        }
        addOnScrollListener(onScrollListener)
        snapHelper.attachToRecyclerView(this)
        // Warms the size cache so the adapter can be built without measuring again.
        calculateServiceGroupItemSize()
    }

    private val contentAdapter: ListHorSlideGroupAdapter
        get() {
            // Replaces any adapter that is not a ListHorSlideGroupAdapter. Reading this property
            // therefore always installs one.
            return adapter as? ListHorSlideGroupAdapter ?: run {
                val newAdapter = ListHorSlideGroupAdapter(
                    calculateServiceGroupItemSize(), itemEventDelegate.value
                )
                adapter = newAdapter
                newAdapter
            }
        }

    private fun getShelfCategoryLRSpacing(): Int {
        return if (ColumnSystemManager.isLargeScreen(context) || HiboardUtils.isCardModeThree()) {
            dpToPx(24f)
        } else {
            dpToPx(16f)
        }
    }

    /**
     * Order matters: the cache is cleared before remeasuring, or the stale size would be returned.
     * A full notify happens only when the new MeasureResult is not equal to the old one.
     */
    fun applyConfiguration(newConfig: Configuration) {
        serviceGroupItemSize = null
        val itemH = getShelfCategoryLRSpacing() - dpToPx(4f)
        setPaddingRelative(itemH, paddingTop, itemH, paddingBottom)
        contentAdapter.run {
            val measureResult = calculateServiceGroupItemSize()
            if (this.measureResult != measureResult) {
                this.measureResult = measureResult
                notifyDataSetChanged()
            }
        }
        currentConfiguration = newConfig
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger.d(logTag, "onAttachedToWindow")
        val newConfig = context.resources.configuration
        // Equal configurations skip remeasuring on a plain reattach.
        if (newConfig != currentConfiguration) {
            applyConfiguration(newConfig)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.d(logTag, "onConfigurationChanged")
        applyConfiguration(newConfig)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger.d(logTag, "onDetachedFromWindow")
    }

    /**
     * Each inner list is one group. Replacing the list always triggers a full rebind.
     */
    fun setData(serviceList: List<List<UiService.ShelfService>>) {
        Logger.i(logTag, "setData size = ${serviceList.size}")
        contentAdapter.run {
            this.groups = serviceList
            notifyDataSetChanged()
        }
    }

    // Public so the shelf row binders can keep the horizontal offset of a recycled row.
    fun saveScrollState(): Parcelable? = onSaveInstanceState()

    /**
     * Counterpart of saveScrollState; it hands the saved state back to RecyclerView's own restore.
     */
    fun restoreScrollState(state: Parcelable?) = onRestoreInstanceState(state)

    fun setItemEventListener(itemEventListener: UiServiceActionHandler) {
        this.itemEventListener = itemEventListener
    }

    fun setLogFlag(flag: String) {
        logFlag = flag
    }

    fun setRecyclerViewExposureHelper(helper: RecyclerViewExposureHelper3<*>?) {
        exposureHelper = helper
    }

    fun setUiInfo(uiInfo: UnifiedUIInfo) {
        contentAdapter.run {
            // Skips the rebind when the same UI info is set again.
            if (this.uiInfo != uiInfo) {
                this.uiInfo = uiInfo
                notifyDataSetChanged()
            }
        }
    }

    private class ServiceGroupItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val itemPosition = parent.getChildAdapterPosition(view)
            // Offsets apply only to linear layouts and to views still bound to an adapter
            // position.
            if (parent.layoutManager !is LinearLayoutManager) {
                return
            }
            if (itemPosition == RecyclerView.NO_POSITION) {
                return
            }

            val paddingSpace = dpToPx(4f)
            val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
            var startPadding: Int
            var endPadding: Int
            // The values go into outRect as left and right. In RTL, every item gets 4dp on its
            // left, and the first item, at the right edge, also gets 4dp on its right. LTR mirrors
            // this, so adjacent items are 4dp apart in both directions.
            if (isRtl) {
                startPadding = paddingSpace
                endPadding = if (itemPosition == 0) {
                    paddingSpace
                } else {
                    0
                }
            } else {
                startPadding = if (itemPosition == 0) {
                    paddingSpace
                } else {
                    0
                }
                endPadding = paddingSpace
            }
            // On large screens all offsets are dropped, whatever the direction.
            if (ColumnSystemManager.isLargeScreen(parent.context)) {
                startPadding = 0
                endPadding = 0
            }
            outRect.set(startPadding, 0, endPadding, 0)
        }
    }

    /**
     * Measures a sample item filled with placeholder text to size the service groups.
     */
    fun calculateServiceGroupItemSize(): MeasureResult {
        return serviceGroupItemSize ?: run {
            singleServiceItemView.findViewById<HwTextView>(R.id.tv_service_name).text = "中文字符"
            singleServiceItemView.findViewById<HwTextView>(R.id.tv_leaf_category_name).text =
                "中文字符"
            singleServiceItemView.findViewById<HwTextView>(R.id.tv_brief).text = "中文字符"
            // Passing UNSPECIFIED as the whole spec lets the sample item take its natural wrapped
            // size.
            singleServiceItemView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            val descRootView = singleServiceItemView.findViewById<View>(R.id.ll_desc_root)
            val itemHeight = singleServiceItemView.measuredHeight
            val descRootViewHeight = descRootView.measuredHeight
            // Three stacked items with two 2dp gaps. For example, a 60px item with 2dp at 3px
            // gives 60*3 + 6*2 = 192.
            val serviceGroupHeight = itemHeight * 3 + dpToPx(2f) * 2
            // Columns per screen width: isLargeOrPortrait is checked first and gives 2, then
            // tablet layout gives 3, otherwise 1.
            val itemR = if (ColumnSystemManager.isLargeOrPortrait(context)) 2
            else if (ColumnSystemManager.isTabletLayout()) 3
            else 1
            val widthPadding = dpToPx(
                if (ColumnSystemManager.isLargeScreen(context)) {
                    24f
                } else if (HiboardUtils.isCardModeThree()) {
                    24f
                } else {
                    16f
                }
            )
            // Screen width minus the side padding on both ends and the 8dp gaps between columns,
            // split evenly. At density 3, a 1080px screen with 16dp padding and one column gives
            // (1080 - 96 - 0) / 1 = 984px.
            val serviceGroupItemWidth = (
                    context.getScreenWidth() - widthPadding * 2 - (itemR - 1) * dpToPx(
                        8f
                    )) / itemR
            Logger.d("HorSlideServiceGroupListRecycleView",
                "calculateNormalServiceGroupItemHeight,itemHeight = $itemHeight" +
                        ",serviceGroupHeight = $serviceGroupHeight" +
                        ",descRootViewHeight = $descRootViewHeight" +
                        ",serviceGroupItemWidth = $serviceGroupItemWidth"
            )
            // Stored in the cache so that later calls return this result until applyConfiguration
            // clears it.
            MeasureResult(descRootViewHeight, serviceGroupHeight, serviceGroupItemWidth).apply {
                serviceGroupItemSize = this
            }
        }
    }
}
