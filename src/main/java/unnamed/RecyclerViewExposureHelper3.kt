/*
 * Tracks which RecyclerView items count as exposed and reports when they enter and leave exposure.
 * The constructor attaches a scroll listener and an adapter data observer built around this
 * helper. Each pass, recordExposureData reads the visible position range from the layout manager,
 * and dealExposure finds ExposureItem views at those positions, either by a recursive child search
 * or via the root or a tagged child. Items that pass their visibility threshold and are not yet
 * tracked join exposureDataList with a start time and fire a visible callback. Tracked items
 * missing from the pass get a duration, fire an invisible callback and are removed, and
 * endExposure closes out every tracked item.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.hihonor.express.presentation.utils.getVisibleAreaPercent
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import java.util.Vector

/**
 * visiblePercentThreshold applies only to items whose own exposurePercent is not positive.
 * exposureCallback takes precedence over exposureListener. searchChildViews chooses between the
 * recursive search and the single-view search, and shadedViews is passed to every visibility
 * measurement.
 */
class RecyclerViewExposureHelper3<BindExposureData>(
    private val recyclerView: RecyclerView,
    private var visiblePercentThreshold: Int = 50,
    private val exposureCallback: ExposureBinder<BindExposureData>? = null,
    private val exposureListener: ItemExposureListener<BindExposureData>? = null,
    private var searchChildViews: Boolean = false,
    private val shadedViews: List<View> = emptyList(),
) {
    val tag = "RecyclerViewExposureH->"

    /**
     * Captured once at construction, so only this adapter is observed, and destroy unregisters
     * from this same instance.
     */
    private val adapter = recyclerView.adapter

    /**
     * Items currently counted as exposed, matched by contains and equals. While an item is here
     * its exposureTime holds the start timestamp; it becomes a duration when the item leaves.
     */
    private val exposureDataList = Vector<ExposureItem>()

    /**
     * Receives the newly exposed and the departed items after each pass and after endExposure.
     */
    var reportListener: MemberPairListener? = null

    var timestamp: Long = 0

    var isVisible = true

    @JvmField var scrollListener: RecyclerExposureScrollListener? = null

    private var adapterDataObserver: RecyclerExposureAdapterObserver? = null

    /**
     * The scroll listener is attached before the adapter check, so it is attached even without an
     * adapter. A missing adapter throws only in debug builds; otherwise it is just logged.
     */
    init {
        LogUtils.i("$tag init")
        scrollListener = RecyclerExposureScrollListener(this)
        adapterDataObserver = RecyclerExposureAdapterObserver(this)
        // 添加滚动监听器
        recyclerView.addOnScrollListener(scrollListener!!)

        // 检查适配器是否存在
        if (adapter == null) {
            val msg = "RecyclerView must setting adapter before init RecyclerViewExposureHelper"
            if (BuildConfigFlags.INSTANCE.isDebug()) {
                throw IllegalStateException("$tag $msg")
            } else {
                Logger.e(tag, msg)
            }
        } else {
            // 添加适配器数据观察者
            adapter.registerAdapterDataObserver(adapterDataObserver!!)
        }
    }

    // 通过post异步记录曝光数据
    fun scheduleExposureRecord() {
        // Deferring via post reads positions later on the UI thread, not inside the calling
        // callback.
        recyclerView.post { recordExposureData() }
    }


    // 统计曝光
    fun dealExposure(positionRange: IntRange) {
        // Both ends are inclusive: a range of 3..7 checks positions 3, 4, 5, 6 and 7.
        val matchStart: Int = positionRange.first
        val matchEnd = positionRange.last

        // matchExposureData collects every item passing its threshold in this pass,
        // newInExposureData only those not tracked before, and outReportData the items that left.
        val matchExposureData = mutableListOf<ExposureItem>()
        val newInExposureData = mutableListOf<ExposureItem>()
        val outReportData = mutableListOf<ExposureItem>()

        if (searchChildViews) {
            try {
                // 遍历当前界面的item
                for (visiblePosition in matchStart..matchEnd) {
                    val currentPositionRootView =
                        recyclerView.layoutManager?.findViewByPosition(visiblePosition)
                    // A null root view is still passed on, and findExposureViews then returns
                    // nothing for that position.
                    if (currentPositionRootView == null) {
                        LogUtils.d(tag + " currentPositionRootView is null position = " + visiblePosition)
                    }
                    for (providedExpData in findExposureViews(currentPositionRootView)) {
                        handleItemExposure(
                            providedExpData,
                            visiblePosition,
                            matchExposureData,
                            newInExposureData
                        )
                    }
                }
            } catch (e: Exception) {
                // An exception stops the scan of the remaining positions, but the diff below still
                // runs, so tracked items at unscanned positions are reported as gone.
                LogUtils.e("$tag dealExposure Exception:%s", e)
            }
        } else {
            try {
                // 遍历当前界面的item
                for (visiblePosition in matchStart..matchEnd) {
                    val currentPositionRootView =
                        recyclerView.layoutManager?.findViewByPosition(visiblePosition)
                    val providedExpData: ExposureItem? =
                        findExposureView(currentPositionRootView)
                    handleItemExposure(
                        providedExpData,
                        visiblePosition,
                        matchExposureData,
                        newInExposureData
                    )
                }
            } catch (e: Exception) {
                LogUtils.e("$tag dealExposure Exception:%s", e)
            }
        }

        LogUtils.i(tag + " dealExposure ->inExposureDataList size = " + exposureDataList.size)

        // 取差集
        val userOutData = exposureDataList.filter { !matchExposureData.contains(it) }
        for (outItem in userOutData) {
            // Items without data get no callback and are not added to outReportData, yet removeAll
            // below still drops them.
            if (outItem.data == null) {
                continue
            }
            // The start timestamp is replaced by the elapsed time: a start of 1000 and a current
            // time of 4500 give 3500 ms.
            val exposureTime = System.currentTimeMillis() - outItem.exposureTime
            outItem.exposureTime = exposureTime
            outReportData.add(outItem)
            @Suppress("UNCHECKED_CAST")
            invokeExposureStateChange(
                outItem.data as BindExposureData,
                outItem.itemType.orEmpty(),
                outItem.position,
                false,
                outItem
            )
        }
        exposureDataList.removeAll(userOutData.toSet())
        LogUtils.i(tag + " dealReport ->inExposureDataList size = " + exposureDataList.size)

        reportListener?.reportMismatches(newInExposureData, outReportData)
    }

    private fun handleItemExposure(
        providedExpData: ExposureItem?,
        visiblePosition: Int,
        matchExposureData: MutableList<ExposureItem>,
        inExposureData: MutableList<ExposureItem>,
    ) {
        LogUtils.d(
            "$tag providedExpData: percent:%s   dircetion:%s",
            providedExpData?.visiblePercent,
            providedExpData?.visibilityFromDirection
        )

        // The position is set even when the item ends up failing the threshold.
        providedExpData?.position = visiblePosition
        // 曝光度
        val exposurePercent = if ((providedExpData?.exposurePercent ?: 0) > 0)
            providedExpData?.exposurePercent ?: 0 else visiblePercentThreshold

        if (providedExpData?.data != null && providedExpData.visiblePercent >= exposurePercent) {
            val currentData = providedExpData.data
            val currentItemType: String = providedExpData.itemType.orEmpty()

            matchExposureData.add(providedExpData)
            // An already tracked item is only added to the match list, which keeps it tracked
            // without resetting its start time.
            if (!exposureDataList.contains(providedExpData)) {
                inExposureData.add(providedExpData)
                LogUtils.d(tag + " visible %s", currentData.toString())
                providedExpData.exposureTime = System.currentTimeMillis()
                exposureDataList.add(providedExpData)
                @Suppress("UNCHECKED_CAST")
                invokeExposureStateChange(
                    currentData as BindExposureData,
                    currentItemType,
                    visiblePosition,
                    true,
                    providedExpData
                )
            }
        } else {
            val provideData = providedExpData?.data
            val percent = providedExpData?.visiblePercent
            LogUtils.i("${tag} visiblePosition=$visiblePosition, provideData=${provideData}, percent=${percent}")
        }
    }

    /**
     * Treats every tracked item as leaving: it computes durations, fires invisible callbacks,
     * reports all items as out with none in, then clears the list. The loop runs over a copy of
     * the list. If an exception occurs, the list is not cleared.
     */
    fun endExposure() {
        try {
            val outReportData = mutableListOf<ExposureItem>()
            LogUtils.i(tag + " endExposure data size=" + exposureDataList.size)
            val tempExposureDataList = exposureDataList.toList()
            for (inExposureData in tempExposureDataList) {
                val exposureTime = System.currentTimeMillis() - inExposureData.exposureTime
                inExposureData.exposureTime = exposureTime
                outReportData.add(inExposureData)
                LogUtils.d("$tag endExposure: inExposureData=$inExposureData")
                inExposureData.data?.let { data ->
                    @Suppress("UNCHECKED_CAST")
                    invokeExposureStateChange(
                        data as BindExposureData,
                        inExposureData.itemType.orEmpty(),
                        inExposureData.position,
                        false,
                        inExposureData
                    )
                }
            }
            reportListener?.reportMismatches(mutableListOf(), outReportData)
            exposureDataList.clear()
        } catch (e: Exception) {
            LogUtils.e("$tag endExposure error")
        }
    }


    /**
     * 查找符合曝光条件的当前可见ViewGroup中的子View
     * 从递归策略的角度看，这本质上是一种自底向上的搜索策略。从最深层的叶子节点开始，向上游收集结果，最终返回根节点处的结果。
     * 特点：
     *      分而治之：将复杂的树形结构问题分解为多个相似的子问题，然后将子问题的解合并得到整个问题的解。
     *      自底向上：从最深层的节点开始处理，逐层向上返回结果。
     *      全局视图：根节点能获得整个子树的完整信息。
     *
     */
    private fun findExposureViews(currentItemView: View?): List<ExposureItem> {
        // Walks the tree depth-first, adding a view before its descendants. The result can hold
        // several exposure items per row.
        val result = mutableListOf<ExposureItem>()
        if (currentItemView == null) {
            return result
        }

        if (currentItemView is ExposureItem) {
            if (currentItemView.data != null) {
                val visiblePercent = currentItemView.getVisibleAreaPercent(
                    shadedViews
                ) ?: return emptyList()
                val currentPercent = visiblePercent.percent
                // Zero-percent views are left out here, and this path does not set
                // visibilityFromDirection.
                if (currentPercent > 0) {
                    currentItemView.visiblePercent = currentPercent
                    result.add(currentItemView)
                }
            }
        }

        // 非ViewGroup不继续查找，返回已收集的结果
        if (currentItemView !is ViewGroup) {
            return result
        }
        for (i in 0 until currentItemView.childCount) {
            val child = currentItemView.getChildAt(i)
            result.addAll(findExposureViews(child))
        }
        return result
    }

    /**
     * 查找当前可见的View中符合曝光条件的View
     */
    private fun findExposureView(rootView: View?): ExposureItem? {
        // findViewWithTag matches the root itself or a descendant with the tag. A tagged view that
        // is not an ExposureItem yields null below.
        val exposureView = if (rootView is ExposureItem) {
            rootView
        } else {
            // 查找指定tag的子View
            rootView?.findViewWithTag<View>("Exposure_layout_tg")
        }
        LogUtils.d("$tag exposureView->$exposureView  rootView=$rootView")

        var visibilityFromDirection: ExposureItem? = null
        if (exposureView != null) {
            val visiblePercent = exposureView.getVisibleAreaPercent(shadedViews)
            if (visiblePercent != null) {
                if (exposureView is ExposureItem) {
                    val currentPercent = visiblePercent.percent
                    // Zero is accepted here, so a fully hidden item reaches handleItemExposure and
                    // is rejected there by the threshold.
                    if (currentPercent >= 0) {
                        exposureView.visiblePercent = currentPercent
                        exposureView.visibilityFromDirection = visiblePercent.direction
                        visibilityFromDirection = exposureView
                    }
                }
            }
        }
        return visibilityFromDirection
    }


    /**
     * For staggered grids, the first position is the smallest non-negative span start and the last
     * is the largest span end. Spans first [4, -1] and last [9, 7] give 4..9. A negative end, as
     * with no items, yields null.
     */
    private fun getVisibleRange(layoutManager: RecyclerView.LayoutManager?): VisibleRange2? {
        val visibleRange = when (layoutManager) {
            is LinearLayoutManager -> {
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                VisibleRange2(firstVisible, lastVisible)
            }
            is StaggeredGridLayoutManager -> {
                // 瀑布流处理
                val firstVisibleItems = IntArray(layoutManager.spanCount)
                layoutManager.findFirstVisibleItemPositions(firstVisibleItems)
                val firstVisible = firstVisibleItems.filter { it >= 0 }.minOrNull()
                val lastVisibleItems = IntArray(layoutManager.spanCount)
                layoutManager.findLastVisibleItemPositions(lastVisibleItems)
                val lastVisible = lastVisibleItems.maxOrNull()
                if (firstVisible != null && lastVisible != null) {
                    VisibleRange2(firstVisible, lastVisible)
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
        return if (visibleRange != null && visibleRange.firstVisiblePosition >= 0 && visibleRange.lastVisiblePosition >= 0) {
            visibleRange
        } else {
            null
        }
    }


    /**
     * exposureListener is called only when exposureCallback is null. The exposure time passed is
     * the start timestamp on entry and the duration on exit. Only ClassCastException is caught
     * here.
     */
    private fun invokeExposureStateChange(
        data: BindExposureData,
        cardName: String,
        position: Int,
        visible: Boolean,
        inExposureData: ExposureItem,
    ) {
        try {
            // 优先使用曝光绑定回调
            exposureCallback?.let {
                it.bindExposure(
                    data, cardName, position, visible,
                    inExposureData.exposureTime.toString(),
                    inExposureData.visiblePercent
                )
            } ?: run {
                // 否则使用曝光状态回调
                exposureListener?.onExposure(
                    data, cardName, position, visible, inExposureData
                )
            }
        } catch (e: ClassCastException) {
            LogUtils.e("$tag invokeExposureStateChange：ClassCastException")
        }
    }

    // 外部通知RecyclerView不可见
    fun onInvisible() {
        // When this flag is set, the items stay tracked and no exit is reported.
        if (ShortcutUtils.isTriggerDeskTop) {
            LogUtils.d("$tag---------onInvisible,,,ShortcutUtils.isTriggerDeskTop, return!")
            return
        }
        LogUtils.d("$tag external told RecyclerView can not be seen")
        isVisible = false
        endExposure()
    }


    fun recordExposureData() {
        try {
            LogUtils.d("$tag RVE : recordExposureData recyclerView=$recyclerView")
            // 获取LayoutManager
            val layoutManager = recyclerView.layoutManager ?: run {
                LogUtils.i("$tag layoutManager is null")
                return
            }

            // 获取当前可见范围
            val visibleRange = getVisibleRange(layoutManager) ?: run {
                LogUtils.i("$tag visibleRange is null")
                endExposure()
                return
            }
            val positionRange = IntRange(visibleRange.firstVisiblePosition, visibleRange.lastVisiblePosition)

            LogUtils.i(tag + " position area of current state: " + positionRange)
            dealExposure(positionRange)
        } catch (e: java.lang.Exception) {
            LogUtils.e("$tag recordExposureData error")
        }
    }

    // 清理资源
    fun destroy() {
        // All tracked items are reported out first, then the observer and scroll listener are
        // detached.
        endExposure()
        adapterDataObserver?.let { adapter?.unregisterAdapterDataObserver(it) }
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
    }
}
