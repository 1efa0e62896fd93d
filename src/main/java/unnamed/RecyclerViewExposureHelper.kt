/*
 * Tracks which list items are on screen enough to count as exposed, and reports each item's entry
 * and exit to an optional listener. A record pass starts in triggerExposureDataRecord. It waits
 * recordDelayMillis on the main thread, restarting on each call, then asks getVisibleRange for the
 * visible adapter positions and hands them to dealExposure. dealExposure reads exposure data
 * stored as a view tag on each item, measures its visible share, and passes qualifying items to
 * addExposureData. Tracked items that no longer qualify get an end time, an exit report and are
 * dropped. inExposureDataList is the state kept between passes, and endExposure reports and clears
 * everything in it at once.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Vector

/**
 * The RecyclerView must already have an adapter and be an HwRecyclerView when this is constructed,
 * because init casts it and registers the scroll, over-scroll and data observers on it; clipViews
 * is passed to every visible-ratio calculation.
 */
class RecyclerViewExposureHelper(
    val recyclerView: RecyclerView,
    val clipViews: List<View>,
    val exposureListener: SelectionListener?,
) {
    /**
     * Holds the pending or running record pass; each trigger cancels it and replaces it, so only
     * the last call within the delay window does work.
     */
    var recordJob: Job? = null
    /**
     * Items currently counted as exposed, each carrying its start time; dealExposure compares it
     * with the set found in each pass, and Vector makes single add and remove calls synchronized.
     */
    val inExposureDataList: Vector<ProvideExposureData> = Vector()
    val isNested = false
    /**
     * Debounce window in milliseconds: with 200, triggers at 0 and 150 ms cancel the first pass
     * and run one at 350 ms; zero or less skips the wait.
     */
    var recordDelayMillis = 200L
    var hasPendingRecord = false
    /**
     * When false, triggerExposureDataRecord returns at once and leaves any already scheduled pass
     * running.
     */
    var isPageVisible: Boolean = true
    val scope: CoroutineScope by lazy { MainScope() }

    companion object {
        private const val TAG = "RecyclerViewExposureHelper2->"
    }

    /**
     * Created without synchronization on first access, which happens in init when an adapter is
     * present; each factory receives this helper.
     */
    val scrollListener by lazy(LazyThreadSafetyMode.NONE) {
        ScrollListenerFactory(this)
    }
    val overScrollListener by lazy(LazyThreadSafetyMode.NONE) {
        OverScrollListenerFactory(this)
    }
    val dataObserver by lazy(LazyThreadSafetyMode.NONE) {
        DataObserverFactory(this)
    }

    init {
        // Stores the helper on the view so code holding only the RecyclerView can retrieve it by
        // this id.
        recyclerView.setTag(R.id.bound_exposure_helper_id, this)
        val adapter = recyclerView.adapter
        adapter?.let {
            recyclerView.addOnScrollListener(scrollListener)
            (recyclerView as HwRecyclerView).setOverScrollListener(overScrollListener)
            it.registerAdapterDataObserver(dataObserver)
        } ?: kotlin.run {
            // Without an adapter nothing is registered: debug builds fail fast with an exception,
            // other builds only log.
            if (BuildConfigFlags.isDebug()) {
                throw IllegalStateException("RecyclerView must setting adapter before init RecyclerViewExposureHelper")
            } else {
                Logger.e(
                    TAG,
                    "RecyclerView must setting adapter before init RecyclerViewExposureHelper",
                )
            }
        }
    }

    /**
     * oc gives the first and last visible adapter positions, inclusive; after this call
     * inExposureDataList holds exactly the items that qualified in this pass.
     */
    fun dealExposure(oc: MatchResult) {
        // Items qualifying in this pass; anything in inExposureDataList missing from it is treated
        // as having left.
        val currentExposureDataList = ArrayList<ProvideExposureData>()
        val enteredDataList = ArrayList<ProvideExposureData>()
        val data = ArrayList<ProvideExposureData>()

        // Nested mode collects data from each item root and its tagged descendants through
        // findExposureData; a missing root view is logged and contributes nothing, since
        // findExposureData returns an empty list for null.
        if (isNested) {
            try {
                for (i in oc.first..oc.last) {
                    val currentPositionRootView = recyclerView.layoutManager?.findViewByPosition(i)
                    if (currentPositionRootView == null) {
                        Logger.e(TAG, "currentPositionRootView is null position = $i")
                    }
                    findExposureData(currentPositionRootView).forEach {
                        addExposureData(it, currentExposureDataList, enteredDataList)
                    }
                }
            } catch (e: Exception) {
                Logger.e(TAG, "dealExposure Exception:%s", e)
            }
        } else {
            try {
                // Flat mode: each position contributes at most one data object, taken from the
                // first view in its item tagged Exposure_view_tg, which findViewWithTag may also
                // match on the root itself.
                for (i in oc.first..oc.last) { // recyclerView 不是嵌套时
                    recyclerView.layoutManager?.findViewByPosition(i)?.let { positionRootView ->
                        val currentPositionView =
                            positionRootView.findViewWithTag<View>("Exposure_view_tg")

                        currentPositionView?.let { currentView ->
                            val lm = currentView.getTag(R.id.bound_exposure_data_id) as? ProvideExposureData
                            // A threshold of zero or less opts the item out of tracking.
                            if (lm != null
                                && lm.effectiveExposurePercent > 0
                            ) {
                                MainMenuManager.calculateVisibleRatio(
                                    view = currentView,
                                    clipViews = clipViews,
                                )?.let {
                                    // A null result or a zero percent means not visible; otherwise
                                    // the percent and direction are stored on lm before
                                    // addExposureData checks the threshold.
                                    if (it.percent > 0) {
                                        lm.visibleCount = it.percent
                                        lm.reportedCount = it.direction
                                        addExposureData(
                                            lm = lm,
                                            currentExposureDataList = currentExposureDataList,
                                            enteredDataList = enteredDataList,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception stops the loop, so positions after it are absent from
                // currentExposureDataList and their tracked entries are reported as exits below.
                Logger.e(TAG, "dealExposure Exception:%s", e)
            }
        }

        Logger.i(
            TAG,
            "dealExposure ->inExposureDataList size = ${inExposureDataList.size}",
        )
        //  inExposureDataList计算差集
        inExposureDataList.filter {
            // Set difference: an entry exposed last pass but absent now, for example scrolled out
            // or below its threshold, gets endTime and an exit notification, then is removed.
            // Membership uses ProvideExposureData equality.
            currentExposureDataList.contains(it).not()
        }.forEach {
            it.endTime = System.currentTimeMillis()
            data.add(it)
            notifyExposureStateChange(it, false)
        }

        // 过滤
        inExposureDataList.removeAll(data)
        Logger.i(
            TAG,
            "dealReport ->inExposureDataList size = ${inExposureDataList.size}",
        )
    }

    /**
     * Registers one measured item; the caller must already have written visibleCount and
     * reportedCount. A first sighting fires an enter event, and a repeat sighting only refreshes
     * the tracked entry.
     */
    fun addExposureData(
        lm: ProvideExposureData,
        currentExposureDataList: ArrayList<ProvideExposureData>,
        enteredDataList: ArrayList<ProvideExposureData>,
    ) {
        Logger.d(
            TAG,
            "providedExpData: percent:%s   direction:%s",
            lm.visibleCount,
            lm.reportedCount,
        )
        // 最小有效曝光判断
        if (lm.visibleCount < lm.effectiveExposurePercent) {
            // Below threshold, for example 30 visible against 50 required, the item stays out of
            // currentExposureDataList, so if it was exposed before, the difference in dealExposure
            // ends it.
            return
        }
        currentExposureDataList.add(lm)
        val inExposureData =
            inExposureDataList.firstOrNull { inExposureItem ->
                inExposureItem == lm
            }
        if (inExposureData != null) {
            //  曝光已在inExposureDataList   更新方向数据
            inExposureDataList.remove(inExposureData)
            // Already exposed: the entry is swapped for a new object with lm's payload and latest
            // percent and direction, but with the original startTime, flag, threshold and type.
            // Duration therefore runs from first entry, and no new enter event fires.
            inExposureDataList.add(
                ProvideExposureData(
                    provideData = lm.provideData,
                    uniqueFlag = inExposureData.uniqueFlag,
                    effectiveExposurePercent = inExposureData.effectiveExposurePercent,
                    itemType = inExposureData.itemType,
                ).apply {
                    visibleCount = lm.visibleCount
                    reportedCount = lm.reportedCount
                    startTime = inExposureData.startTime
                },
            )
        } else {
            // 第一次曝光
            enteredDataList.add(lm)
            // First sighting: the start time is stamped on lm itself, which becomes the tracked
            // entry and is also passed to the enter notification.
            lm.startTime = System.currentTimeMillis()
            inExposureDataList.add(lm)
            notifyExposureStateChange(lm, true)
        }
    }

    /**
     * Ends every tracked exposure at once, for example when no visible range exists; each entry
     * gets an endTime and an exit notification, then the list is emptied.
     */
    fun endExposure() {
        try {
            var list = ArrayList<ProvideExposureData>()
            Logger.i(TAG, "endExposure data size=${inExposureDataList.size}")
            // Iterates a copy, so listener callbacks run over a snapshot rather than the live
            // Vector.
            inExposureDataList.toList().forEach {
                it.endTime = System.currentTimeMillis()
                list.add(it)
                notifyExposureStateChange(it, false)
            }
            inExposureDataList.clear()
        } catch (e: Exception) {
            Logger.e(TAG, "endExposure error")
        }
    }

    /**
     * Returns the root's own data when it qualifies, followed by data found on tagged descendants.
     * Qualifying needs a positive threshold and a positive visible percent, which is written into
     * the data before it is returned.
     */
    fun findExposureData(root: View?): List<ProvideExposureData> {
        if (root == null) return emptyList()
        val data = mutableListOf<ProvideExposureData>()
        val lm = root.getTag(R.id.bound_exposure_data_id) as? ProvideExposureData
        if (lm != null && lm.effectiveExposurePercent > 0) {
            MainMenuManager.calculateVisibleRatio(
                view = root,
                clipViews = clipViews,
            )?.let {
                if (it.percent > 0) {
                    lm.visibleCount = it.percent
                    lm.reportedCount = it.direction
                    data.add(lm)
                }
            }
        }

        val viewsById = ArrayList<View>()
        // A failing tree walk is logged, and any views collected before the failure are still
        // examined.
        try {
            findViewsByTag(root, viewsById)
        } catch (e: Exception) {
            LogUtils2.logMessage("findViewsByTag: hasError,msg = ", e.message, Logger, TAG)
        }

        for (value in viewsById) {
            val lm = value.getTag(R.id.bound_exposure_data_id) as? ProvideExposureData
            if (lm != null && lm.effectiveExposurePercent > 0) {
                MainMenuManager.calculateVisibleRatio(
                    view = root,
                    clipViews = clipViews,
                )?.let {
                    if (it.percent > 0) {
                        lm.visibleCount = it.percent
                        lm.reportedCount = it.direction
                        data.add(lm)
                    }
                }
            }
        }
        return data
    }

    /**
     * Depth-first, pre-order walk that adds every descendant whose tag equals Exposure_view_tg,
     * but never the starting view itself; recursion depth follows how deeply the views are nested.
     */
    fun findViewsByTag(
        view: View,
        viewsById: MutableList<View>,
    ) {
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val childView = view.getChildAt(i)
                // 检查子视图的tag是否等于目标字符串
                val tag = childView.tag
                if (tag != null && tag == "Exposure_view_tg") {
                    viewsById.add(childView)
                }

                // 递归调用以检查子视图的子视图
                findViewsByTag(childView, viewsById)
            }
        }
    }

    /**
     * Returns an inclusive range of visible adapter positions, or null when the layout manager is
     * of another type or reports no position.
     */
    fun getVisibleRange(
        manager: RecyclerView.LayoutManager,
    ): VisibleRange? {
        val range: VisibleRange? =
            when (manager) {
                is LinearLayoutManager -> {
                    // LinearLayoutManager and subclasses such as GridLayoutManager report -1 when
                    // nothing is visible, and the check below turns that into null.
                    VisibleRange(
                        manager.findFirstVisibleItemPosition(),
                        manager.findLastVisibleItemPosition(),
                    )
                }
                is StaggeredGridLayoutManager -> {
                    val firstArray = IntArray(manager.spanCount)
                    manager.findFirstVisibleItemPositions(firstArray)
                    // Empty spans report -1: firsts of [-1, 3, 4] give 3 and lasts of [7, 9, -1]
                    // give 9, so the range is 3..9.
                    val first = firstArray.filter { it >= 0 }.minOrNull()
                    val lastArray = IntArray(manager.spanCount)
                    manager.findLastVisibleItemPositions(lastArray)
                    val last = lastArray.maxOrNull()
                    if (first == null || last == null) null else VisibleRange(first, last)
                }
                else -> null
            }
        // Both ends must be non-negative; a null result makes triggerExposureDataRecord end all
        // exposures.
        if (range != null && range.first >= 0 && range.last >= 0) {
            return range
        }
        return null
    }

    /**
     * Listener failures are caught and logged, so one throwing callback does not abort the pass
     * partway through updating the list.
     */
    fun notifyExposureStateChange(
        lm: ProvideExposureData,
        isEnter: Boolean,
    ) {
        try {
            exposureListener?.onItemResult(lm, isEnter)
        } catch (e: Exception) {
            ThrowableLogUtils.logThrowable("invokeExposureStateChange: has error: ", e, Logger, TAG)
        }
    }

    /**
     * Debounced entry point for a record pass, to be called whenever item visibility may have
     * changed.
     */
    fun triggerExposureDataRecord() {
        if (!isPageVisible) {
            Logger.i(TAG, "triggerExposureDataRecord break: The page is not visible")
            return
        }
        recordJob?.cancel()
        recordJob =
            scope.launch(Dispatchers.Main.immediate) {
                if (recordDelayMillis > 0) {
                    delay(recordDelayMillis)
                }
                try {
                    Logger.d(TAG, "RVE : recordExposureData")
                    val layoutManager = recyclerView.layoutManager
                    // Without a layout manager the pass stops, and current exposures stay tracked.
                    if (null == layoutManager) {
                        Logger.i(TAG, "layoutManager is null recyclerView = $recyclerView")
                        return@launch
                    }
                    getVisibleRange(layoutManager)?.let { visibleRange ->
                        val oc = MatchResult(visibleRange.first, visibleRange.last)
                        Logger.i(TAG, "position area of current state: $oc")
                        dealExposure(oc)
                    } ?: let {
                        Logger.i(TAG, "visibleRange is null recyclerView = $recyclerView")
                        endExposure()
                    }
                } catch (e: Exception) {
                    Logger.e(TAG, "recordExposureData error")
                }
            }
    }
}
