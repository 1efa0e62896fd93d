/*
 * Tracks which RecyclerView items count as exposed and reports when each enters and leaves
 * exposure. recordExposureData reads the visible position range from the layout manager and passes
 * it to dealExposure. Each position is resolved to an ExposureItem view and checked against a
 * visibility threshold. Newly qualifying items get a start time, join inExposureDataList and are
 * reported as exposed. Items that drop out, or every item on endExposure, are reported as no
 * longer exposed, with their elapsed time.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.hihonor.express.presentation.utils.getVisibleAreaPercent
import com.hihonor.servicecore.utils.LogUtils
import java.util.Vector

class RecyclerViewExposureHelper2<BindExposureData>(
    val recyclerView: RecyclerView, private val exposureCallback: ExposureStateCallback<BindExposureData>?
) {
    private var nestedExposure = false // 是否支持内部曝光，默认false
    val logPrefix = "RecyclerViewExposureH->"

    // 曝光打点的比例：可见比例不小于百分之50算曝光
    private var minVisiblePercent = 50

    // "正在"曝光中的数据
    private val inExposureDataList = Vector<ExposureItem>()
    var enabled = true
    var isVisible = true

    private var excludedViews: List<View>? = null
    var scrollListener = ExposureScrollListener2(this)
    private var adapterDataObserver = ExposureAdapterDataObserver(this)
    private val exposureStateCallback: ExposureStateCallback<BindExposureData>? = null

    init {
        val adapter = recyclerView.adapter
        LogUtils.i("log_express->${logPrefix} init")
        recyclerView.addOnScrollListener(scrollListener)
        // The adapter must already be attached. Without it, only an error is logged and the data
        // observer is never registered, while the scroll listener is still added.
        if (adapter == null) {
            LogUtils.e("log_express->${logPrefix} RecyclerView must setting adapter before init RecyclerViewExposureHelper")
        } else {
            adapter.registerAdapterDataObserver(adapterDataObserver)
        }
    }

    /**
     * 处理曝光
     * @param oc 可见区域范围 [start, end]
     */
    private fun dealExposure(oc: IntRange) {
        // 当前可见item曝光数据
        val visibleData = mutableListOf<ExposureItem>()
        // 新增曝光item
        val exposureData = mutableListOf<ExposureItem>()
        // 移出屏幕的曝光item数据
        val removeData = mutableListOf<ExposureItem>()
        // Nested mode scans every descendant of each item view for ExposureItem views, so one
        // position can yield several exposures. The default mode takes at most one view per
        // position.
        if (nestedExposure) {
            try {
                // 获取rootView
                for (position in oc.first..oc.last) {
                    val currentPositionRootView = recyclerView.layoutManager?.findViewByPosition(position)

                    if (currentPositionRootView == null) {
                        LogUtils.d("log_express->$logPrefix currentPositionRootView is null position = $position")
                    }

                    // 找到所有可见的ItemView
                    collectExposureViews(currentPositionRootView).forEach {
                        checkItemExposure(it, position, visibleData, exposureData)
                    }
                }
            } catch (e: Exception) {
                // An exception ends the scan at that position. The removal step below still runs
                // with whatever visibleData holds so far.
                LogUtils.e("log_express->$logPrefix dealExposure Exception:%s", e)
            }
        } else {
            try {
                for (position in oc.first..oc.last) {
                    val currentPositionRootView = recyclerView.layoutManager?.findViewByPosition(position)
                    val exposureView = findExposureView(currentPositionRootView)
                    checkItemExposure(exposureView, position, visibleData, exposureData)
                }
            } catch (e: Exception) {
                LogUtils.e("log_express->$logPrefix dealExposure Exception:%s", e)
            }
        }
        LogUtils.i("log_express->${logPrefix} dealExposure ->inExposureDataList size = ${inExposureDataList.size}")

        // 上一次的曝光数据
        val lastExposureData = inExposureDataList

        // 取出移出屏幕的曝光item数据
        val filterList = lastExposureData.filter { it !in visibleData }
        filterList.forEach {
            if (it.data != null) {
                // While an item is in inExposureDataList, exposureTime holds its start timestamp.
                // Here it is overwritten with the duration: an item started at 10,000 ms that
                // leaves at 13,500 ms gets 3,500.
                it.exposureTime = System.currentTimeMillis() - it.exposureTime
                removeData.add(it)
                // 处理上一次在屏幕中的曝光item
                invokeExposureStateChange(
                    statusData = it.data as BindExposureData,
                    tag = it.itemType,
                    position = it.position,
                    isExposure = false,
                    exposureData = it
                )
            }
        }

        // 移出已经不在屏幕中的数据
        inExposureDataList.removeAll(filterList.toList())
        LogUtils.i("log_express->${logPrefix} dealReport ->inExposureDataList size = ${inExposureDataList.size}")

    }

    /**
     * 清空上报数据
     */
    fun endExposure() {
        try {
            val removeData = mutableListOf<ExposureItem>()
            // 埋点
            LogUtils.i("log_express->${logPrefix} endExposure data size=${inExposureDataList.size}")

            // Iterating over a snapshot lets the list be cleared afterwards. Every item gets its
            // duration computed, but only items with data are reported. An exception mid-loop
            // skips the clear.
            inExposureDataList.toList().forEach {
                // 计算曝光时长
                it.exposureTime = System.currentTimeMillis() - it.exposureTime

                // 先记录下当前所有信息
                removeData.add(it)

                LogUtils.d("log_express->${logPrefix} endExposure: inExposureData=$it")

                // 通知曝光状态改变
                it.data?.let { notData ->
                    invokeExposureStateChange(
                        statusData = notData as BindExposureData,
                        tag = it.itemType,
                        position = it.position,
                        isExposure = false,
                        exposureData = it
                    )
                }

            }
            inExposureDataList.clear()
        } catch (e: Exception) {
            LogUtils.e("log_express->${logPrefix} endExposure error")
        }
    }

    /**
     * 递归收集当前ViewGroup中的ExposureItem
     */
    private fun collectExposureViews(parent: View?): List<ExposureItem> {
        if (parent == null) return mutableListOf()
        val result = mutableListOf<ExposureItem>()
        // An ExposureItem whose visible area cannot be measured makes this whole subtree return
        // empty, so its children are never searched. One measured at 0 percent is skipped, but its
        // children are still visited.
        if (parent is ExposureItem) {
            val visibleAreaPercent = parent.getVisibleAreaPercent(
                excludedViews
            ) ?: return emptyList()
            if (visibleAreaPercent.percent > 0) {
                parent.visiblePercent = visibleAreaPercent.percent
                result.add(parent)
            }
        }
        if (parent !is ViewGroup) {
            return result
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            result.addAll(collectExposureViews(parent.getChildAt(i)))
        }
        return result
    }

    /**
     * 找到曝光图层的根View
     */
    private fun findExposureView(rootView: View?): ExposureItem? {
        var exposureView: View? = null
        // An item view that is itself an ExposureItem is used directly. Otherwise findViewWithTag
        // searches the view and its descendants for the tagged layout.
        if (rootView is ExposureItem) {
            exposureView = rootView
        } else {
            exposureView = rootView?.findViewWithTag("Exposure_layout_tg")
        }

        LogUtils.d("log_express->$logPrefix exposureView->$exposureView  rootView=$rootView")

        if (exposureView == null) return null
        val visibleAreaPercent = exposureView.getVisibleAreaPercent(
            excludedViews
        ) ?: return null
        return if (exposureView is ExposureItem) {
            // Unlike nested mode, a view at 0 percent is returned here. checkItemExposure then
            // rejects it, because its threshold is always at least 1.
            if (visibleAreaPercent.percent >= 0) {
                exposureView.visiblePercent = visibleAreaPercent.percent
                exposureView.visibilityFromDirection = visibleAreaPercent.direction
                exposureView
            } else {
                null
            }
        } else {
            null
        }
    }

    private fun getVisibleRange(layoutManager: RecyclerView.LayoutManager?): VisibleRange2? {
        // Layout managers other than these two give null, as does any range with a negative end.
        // recordExposureData treats either case as nothing visible.
        return when (layoutManager) {
            is LinearLayoutManager -> {
                VisibleRange2(
                    layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition()
                )
            }

            is StaggeredGridLayoutManager -> {
                // Each span reports its own first and last visible position, with -1 for a span
                // that shows nothing. The range runs from the lowest non-negative first to the
                // highest last, so firsts [-1, 4] and lasts [3, 9] give 4..9.
                val firstPositionArray = IntArray(layoutManager.spanCount)
                layoutManager.findFirstVisibleItemPositions(firstPositionArray)
                val first = firstPositionArray.filter { it >= 0 }.minOrNull()

                val lastPositionArray = IntArray(layoutManager.spanCount)
                layoutManager.findLastVisibleItemPositions(lastPositionArray)
                val last = lastPositionArray.maxOrNull()

                if (first == null || last == null) {
                    null
                } else {
                    VisibleRange2(first, last)
                }
            }

            else -> null
        }?.takeIf { it.firstVisiblePosition >= 0 && it.lastVisiblePosition >= 0 }
    }


    fun recordExposureData() {
        try {
            LogUtils.d("${logPrefix} RVE : recordExposureData recyclerView=$recyclerView")
            val layoutManager = recyclerView.layoutManager
            // Without a layout manager, the method returns and current exposures are left
            // untouched. A null range, by contrast, ends them all.
            if (layoutManager == null) {
                LogUtils.i("${logPrefix} layoutManager is null")
                return
            }

            val visibleRange = getVisibleRange(layoutManager)
            if (visibleRange == null) {
                LogUtils.i("${logPrefix} visibleRange is null")
                endExposure()
                return
            }

            val oc: IntRange = IntRange(visibleRange.firstVisiblePosition, visibleRange.lastVisiblePosition)
            LogUtils.i("${logPrefix} position area of current state: $oc")
            dealExposure(oc)
        } catch (e: Exception) {
            LogUtils.e("log_express->${logPrefix} recordExposureData error")
        }
    }


    private fun checkItemExposure(
        providedExpData: ExposureItem?,
        visiblePosition: Int,
        visibleData: MutableList<ExposureItem>,
        exposureData: MutableList<ExposureItem>,
    ) {
        LogUtils.d(
            "${logPrefix} providedExpData: percent:%s   dircetion:%s",
            providedExpData?.visiblePercent,
            providedExpData?.visibilityFromDirection
        )
        // The position is written onto the view before any check, so even a rejected item carries
        // the position where it was last seen.
        providedExpData?.position = visiblePosition

        val minPercent = providedExpData?.exposurePercent ?: 0
        // A per-item exposurePercent above 0 overrides the default of 50. With 80, a view at 70
        // percent is rejected; with 0, the view needs at least 50.
        val minVisiblePercent = if (minPercent > 0) {
            providedExpData?.exposurePercent ?: 0
        } else {
            this.minVisiblePercent
        }

        if (providedExpData == null || providedExpData.data == null || providedExpData.visiblePercent < minVisiblePercent) {
            LogUtils.i("$logPrefix visiblePosition=$visiblePosition, provideData=${providedExpData?.data}, percent=${providedExpData?.visiblePercent}")
        } else {
            val statusData = providedExpData.data
            val tag = providedExpData.itemType
            // Every accepted item goes into visibleData, even if it is already exposed, so
            // dealExposure keeps it instead of ending it.
            visibleData.add(providedExpData)
            // 通知曝光状态改变
            if (!inExposureDataList.contains(providedExpData)) {
                // Only items not yet in inExposureDataList are reported, so a view that stays on
                // screen across scrolls is reported once. contains relies on ExposureItem
                // equality.
                exposureData.add(providedExpData)
                LogUtils.d("$logPrefix visible %s", statusData.toString())
                // The start time must be set before the callback. The callback receives
                // exposureTime as a string: a start timestamp on entry and a duration on exit.
                providedExpData.exposureTime = System.currentTimeMillis()
                inExposureDataList.add(providedExpData)
                invokeExposureStateChange(
                    statusData as BindExposureData, tag, visiblePosition, true, exposureData = providedExpData
                )
            }
        }
    }

    private fun invokeExposureStateChange(
        statusData: BindExposureData,
        tag: String?,
        position: Int,
        isExposure: Boolean,
        exposureData: ExposureItem,
    ) {
        try {
            // The constructor callback gets the data, the state and the time. Without it, the
            // exposureStateCallback field is used instead, and its onStateChanged carries no item
            // details.
            if (exposureCallback != null) {
                exposureCallback?.onExposureStateChanged(statusData, isExposure, exposureData.exposureTime.toString())
            } else {
                exposureStateCallback?.onStateChanged()
            }
        } catch (e: ClassCastException) {
            LogUtils.e("log_express->$logPrefix invokeExposureStateChange：ClassCastException")
        }
    }
}
