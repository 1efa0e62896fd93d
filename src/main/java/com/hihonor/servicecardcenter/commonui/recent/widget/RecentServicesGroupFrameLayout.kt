/*
 * Shows recent-service items in a paged view pager. setNewData caps the list at ten items, splits
 * it into pages sized for the current layout, and passes them to a RecentServicesGroupAdapter that
 * is created on first use. The pager height comes from measuring one sample item plus fixed dp
 * padding, and it is cached after the first calculation. A configuration change splits the pages
 * again and reapplies the root margins. The dot indicator appears only when there is more than one
 * page.
 */
package com.hihonor.servicecardcenter.commonui.recent.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.hihonor.servicecenter.R
import com.hihonor.servicecardcenter.widget.viewpager.NestingViewPager
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.hwdotspageindicator.widget.HwDotsPageIndicator
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView

import kotlin.math.ceil

import unnamed.AppContext
import unnamed.ColumnSystemManager
import unnamed.HiboardUtils
import unnamed.RecentFloorItem
import unnamed.RecentServicesPageListener
import unnamed.RecentServicesGroupAdapter
import unnamed.RecentUIInfo
import unnamed.RecyclerViewExposureHelper3
import unnamed.ShelfActionListener
import unnamed.SystemUtils2
import unnamed.dpToPx
import unnamed.setVisible

class RecentServicesGroupFrameLayout constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    /**
     * Lazy, so the handler is built only when getContentAdapter first has to create an adapter.
     */
    private val itemEventListenerDelegate = lazy {
        RecentServiceItemEventHandler(
            this
        )
    }

    var itemEventListener: ShelfActionListener? = null

    var recyclerViewExposureHelper: RecyclerViewExposureHelper3<*>? = null

    private var groupList: List<RecentFloorItem> = listOf()
    private var pageGroups = listOf<List<RecentFloorItem>>()
    private var indicator: HwDotsPageIndicator? = null
    private var rootLayout: LinearLayout? = null
    private var viewPager: NestingViewPager? = null
    private var bottomSpace: View? = null

    /**
     * Null until calculateViewPagerHeight runs, then reused so the sample item is inflated and
     * measured only once.
     */
    private var cachedPagerHeight: Int? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.common_ui_category_recent_layout, this, true)

        indicator = findViewById(R.id.recent_indicator)
        rootLayout = findViewById(R.id.ll_recent_root)
        viewPager = findViewById(R.id.vp_recent_category)
        bottomSpace = findViewById(R.id.v_bottom_sapce)

        Logger.d(TAG, "init...")
        viewPager?.addOnPageChangeListener(RecentServicesPageListener(this))
        rootLayout?.setBackgroundResource(R.drawable.common_ui_bac_service_group)

        // The cache is still null at this point in construction, so this always measures the
        // sample item.
        viewPager?.layoutParams?.apply {
            height = cachedPagerHeight ?: calculateViewPagerHeight()
        }

        // Runs after rootLayout is looked up, because the margins are written onto its layout
        // params.
        applyRootMargins()
    }

    /**
     * 计算 viewpager 的高度
     */
    fun calculateViewPagerHeight(): Int {
        // 如果已经缓存了值，直接返回
        cachedPagerHeight?.let { return it }

        // 如果没有触发则重新计算一次
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.common_ui_category_recent_service_item, null, false)
        val tvServiceName: HwTextView = itemView.findViewById(R.id.tv_service_name)
        tvServiceName.text = "中文字符"
        // Passing 0 for both specs means UNSPECIFIED, so the text view reports its natural
        // single-line height.
        itemView.measure(0, 0)
        val itemHeight: Int = tvServiceName.measuredHeight
        // Despite its name, tvWith holds the measured height. The fixed parts add 4 + 42 + 16 = 62
        // dp on top of it.
        val tvWith = tvServiceName.measuredHeight

        // 名称文字高度加上固定的 dp 高度
        val serviceGroupHeight: Int =
            (tvWith + dpToPx(4.0f)
                + dpToPx(42.0f)
                + dpToPx(16.0f)
                            )

        Logger.d(TAG, "calculateRecentViewPagerHeight,itemHeight = $itemHeight,serviceGroupHeight = $serviceGroupHeight")

        // 缓存计算结果
        cachedPagerHeight = serviceGroupHeight

        return serviceGroupHeight
    }

    /**
     * Returns at least one page, even when groupList is empty. The pager adapter and indicator use
     * the number of pages returned.
     */
    fun splitIntoPages(): List<List<RecentFloorItem>> {
        val halfList = arrayListOf<List<RecentFloorItem>>()
        // 每页的服务个数
        val pageItemCnt =
            if (ColumnSystemManager.isLargeOrPortrait(context)) {
                // Items per page: 8 when large or portrait, 10 when wide, otherwise 5. With 10 per
                // page, the ten-item cap means the list never splits.
                8
            } else if (ColumnSystemManager.isWideLayout()) {
                10
            } else {
                5
            }

        // 最多取前 10 个
        var data = if (groupList.size > 10) groupList.subList(0, 10)
        else groupList

        // 数量不超过一页时作为单页
        if (data.size <= pageItemCnt) {
            // An empty list still adds one empty page, so pageGroups.size is 1 and the indicator
            // stays hidden.
            halfList.add(data)
        } else { // 数量过多的情况进行分页
            val pageSize = ceil(data.size * 1.0 / pageItemCnt)
                .toInt()
            var actualSize = 0

            // Example with 5 per page and 7 items: pageSize is 2, giving pages 0..5 and 5..7. With
            // 8 per page (portrait) and 10 items, page 1 has toIndex 16 > 10, which is cut to
            // fromIndex 8. That page is empty and skipped, so items 8 and 9 are dropped.
            for (i in 0 until pageSize) {
                var fromIndex = i * pageItemCnt
                var toIndex = fromIndex + pageItemCnt

                // 处理最后一页不足 pageItemCnt 的情况
                if (toIndex > data.size) {
                    // isLargeOrPortrait 时丢弃不足一页的剩余项
                    toIndex = if (ColumnSystemManager.isLargeOrPortrait(context)) fromIndex
                    else data.size
                }

                val page = data.subList(fromIndex, toIndex)
                // Skips the empty slice produced when a portrait layout drops a partial last page.
                if (page.isNotEmpty()) {
                    halfList.add(page)
                }

                // 更新 actualSize
                actualSize += (toIndex - fromIndex)
            }

            // actualSize counts only the items placed into pages, so it is below data.size when a
            // partial last page was dropped.
            Logger.d(TAG, "data size = ${data.size} actualSize = $actualSize")
        }

        return halfList
    }

    /**
     * Start is 24 dp on a pad or an open Tahiti device. On a phone it is 16 + 8 dp in card mode
     * three and 16 dp otherwise. The same value is used for the end margin.
     */
    fun applyRootMargins() {
        // bac页面的左右边距
        val start = if (DeviceUtils.isTahitiAndOpenState() || DeviceUtils.isPad()) {
            // 宽屏或者平板：固定值
            dpToPx(24F)
        } else {
            // 手机
            if (HiboardUtils.isCardModeThree()) {
                dpToPx(16F) +
                        dpToPx(8F)
            } else {
                dpToPx(16F)
            }
        }

        // bac页面的左右边距 变化的时候，需要同时走重新赋值的流程
        if (((rootLayout?.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) != start) {
            // Only rewrites the margins when the start margin has changed. The top and bottom
            // margins are copied over unchanged.
            rootLayout?.apply {
                (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    // Start and end are equal, so the layout direction does not matter.
                    params.setMargins(
                    start,
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    start,
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                    )
                    // Assigning the layout params again makes the view request a layout, so the
                    // new margins take effect.
                    layoutParams = params
                }
            }
        }
    }

    /**
     * Reuses the pager's adapter if it is a RecentServicesGroupAdapter. Otherwise it builds one
     * with the shared item event handler and installs it, so whichever method calls this first
     * sets up the adapter.
     */
    private fun getContentAdapter(): RecentServicesGroupAdapter {
        return (viewPager?.adapter as? RecentServicesGroupAdapter)
            ?: RecentServicesGroupAdapter(itemEventHandler).also {
                viewPager?.setAdapter(it)
            }
    }

    private val itemEventHandler: RecentServiceItemEventHandler
        get() = itemEventListenerDelegate.value

    /**
     * Page size depends on layout and orientation, so the pages are split again before the adapter
     * gets them.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        pageGroups = splitIntoPages()
        applyRootMargins()
        getContentAdapter().setGroups(pageGroups)
    }

    /**
     * A null list is treated as empty.
     */
    fun setNewData(list: List<RecentFloorItem>?) {
        Logger.i(TAG, "newList size = ${list?.size}, oldList size = ${groupList.size}")
        groupList = list ?: emptyList()
        pageGroups = splitIntoPages()
        Logger.i(TAG, "groupList size = ${pageGroups.size}")

        // Compares the pager's current height with the cached value and rewrites the height param,
        // computing and caching the value if none is cached yet.
        if (viewPager?.height != cachedPagerHeight) {
            viewPager?.getLayoutParams()?.height =
                cachedPagerHeight ?: calculateViewPagerHeight()
        }

        applyRootMargins()

        getContentAdapter().apply {
            setGroups(pageGroups)
        }

        // One page (including the empty case) hides the dots and shows the bottom spacer. More
        // pages show the dots and bind them to the pager.
        if (pageGroups.size <= 1) {
            indicator?.let { it.setVisible(false) }
            bottomSpace?.let { it.setVisible(true) }
        } else {
            bottomSpace?.let { it.setVisible(false) }
            indicator?.let { it.setVisible(true) }
            indicator?.setViewPager(viewPager)
        }
    }

    /**
     * render uiinfo
     */
    fun setUiInfo(uiInfo: RecentUIInfo) {
        // Creates the adapter if needed and stores uiInfo on it as its groupListener.
        getContentAdapter().groupListener = uiInfo
    }

    companion object {
        private const val TAG = "RecentServicesGroupFrameLayout"
    }
}
