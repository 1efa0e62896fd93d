/*
 * Shows one search result tab in a RecyclerView and measures how long it stays visible. initView
 * builds the adapter and item handler for tabType and keyword, then attaches an exposure helper
 * that takes the blurred top, bottom and sub-tab containers into account. setMenuVisibility(true)
 * opens a timing window and schedules exposure records. onPause or a loss of visibility closes the
 * window, reports its duration with the tab's id and tells the helper the list is invisible.
 * tabType must be set before initView, because the adapter, the handler and the report id all read
 * it.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hihonor.servicecardcenter.feature.search.databinding.FragmentSearchResultChildBinding
import com.hihonor.servicecenter.feature_search.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView

class SearchResultChildFragment : BaseDataBindingFragment() {
    private var mRecyclerView: HwRecyclerView? = null
    @JvmField var adapter: SearchResultChildAdapter? = null
    var blurPattern: HnBlurBasePattern? = null

    /**
     * Start of the current timing window in epoch ms. A value of 0 means no start has been
     * recorded, and reportExposureDuration then reports nothing.
     */
    private var mResumeTime: Long = 0
    private var mExposureDuration: Long = 0
    /**
     * Set only by setMenuVisibility and cleared on report, so each window is reported at most once
     * even when onPause and a visibility change both fire.
     */
    private var hasExposureBegin: Boolean = false

    //表示tab类型
    @JvmField var tabType: String = ""

    //表示键盘输入的关键词
    private var mKeyword: String =""

    //首次加载显示
    @JvmField var firstLoad = true

    override fun onDestroyView() {
        super.onDestroyView()
        adapter?.let { it.callback?.destroy() }
    }

    companion object {
        private const val TAG = "SearchResultChildFragment->"
        private const val ID_HEADER = 1
    }

    override fun onPause() {
        super.onPause()
        reportExposureDuration()
        adapter?.let { it.callback?.onInvisible() }
        Logger.d(TAG, "onPause $this")
    }

    /**
     * 初始化页面
     */
    override fun initView() {
        val binding = requireBinding() as FragmentSearchResultChildBinding
        mRecyclerView = binding.searchResultChildRecyclerView
        binding.searchResultChildRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = SearchResultChildAdapter(requireActivity(),tabType, binding.searchResultChildRecyclerView,mKeyword )
        adapter?.actionListener = SearchResultItemHandler(requireActivity(), tabType)
        binding.searchResultChildRecyclerView.adapter = adapter
        adapter?.let {
            // 顶部、底部及子tab容器
            val blurViews = ArrayList<View>()
            // The tracker is built from the adapter's activity and subId, and its keyword comes
            // from the adapter's pageName.
            val tracker = SearchExposureTracker(it.activity, it.subId)
            tracker.keyword = it.pageName
            // Containers not found in the activity are left out of blurViews rather than added as
            // null.
            it.activity.findViewById<View>(R.id.hn_blur_top_container)?.let { view -> blurViews.add(view) }
            it.activity.findViewById<View>(R.id.hn_blur_bottom_container)?.let { view -> blurViews.add(view) }
            it.activity.findViewById<View>(R.id.subtab_container)?.let { view -> blurViews.add(view) }
            it.callback = tracker.let { exposureTracker ->
                RecyclerViewExposureHelper3<Any>(
                    it.recyclerView, 0, exposureTracker,
                    null, true, blurViews
                )
            }
        }
        Logger.d(TAG, "initView mRecyclerView=$mRecyclerView")
        adapter?.let {
            // Schedules the first exposure record once the helper exists.
            it.callback?.scheduleExposureRecord() }
        blurPattern?.setForbidDrawTopDivider(false)
    }

    /**
     * 初始化Bottom view层
     */
    fun bindBlurRecyclerView() {
        // Does nothing useful before initView, since mRecyclerView is null until then.
        mRecyclerView?.setTag(com.hihonor.servicecenter.R.id.content_header_id, ID_HEADER)
        HnPatternHelper.bindRecyclerView(mRecyclerView, blurPattern)
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        Logger.d(TAG, "initViewModel, $blurPattern")
    }

    override val layoutConfig: BindingConfig get() {
        return ViewHolderState(R.layout.fragment_search_result_child)
    }

    /**
     * 曝光结束消息
     */
    private fun reportExposureDuration() {
        val current = System.currentTimeMillis()
        mExposureDuration = current - mResumeTime
        // Reports only if a window was opened by setMenuVisibility and a start time exists. For
        // example, opening at 10000 ms and pausing at 13500 ms reports "3500".
        if ((mResumeTime > 0) && hasExposureBegin) {
            hasExposureBegin = false
            var id = ""
            // Maps the tab to its report id, for example SEARCH_GAME to "3". Any unlisted tab type
            // sends an empty search_tab_id.
            when (tabType) {
                "SEARCH_ALL" -> id=  "0"
                "SEARCH_GAME" -> id= "3"
                "SEARCH_FAST" -> id=  "4"
                "SEARCH_CARD" -> id= "5"
            }
            val map = LinkedHashMap<String, String>()
            map["search_tab_id"] = id
            map["event_type"] = "0"
            map["exposure_duration"] = mExposureDuration.toString()
            TrackManagerImpl.INSTANCE.trackEvent(0, "880601115", map)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets the start time but does not reopen a window: after a pause, hasExposureBegin
        // stays false until setMenuVisibility(true) runs again.
        mResumeTime = System.currentTimeMillis()
        Logger.d(TAG, "onResume $this")
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // A hidden fragment counts as not visible even when menuVisible is true, so it closes the
        // window instead of opening one.
        if (!isHidden && menuVisible) {
            hasExposureBegin = true
            mResumeTime = System.currentTimeMillis()
            adapter?.let {
                it.callback?.scheduleExposureRecord() }
        } else {
            reportExposureDuration()
            adapter?.let { it.callback?.onInvisible() }
        }
        Logger.d(TAG, "setMenuVisibility----$menuVisible,,,,$isHidden")
    }


}
