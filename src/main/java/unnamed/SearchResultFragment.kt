/*
 * Hosts the search result page: a pager of result tabs whose adapter receives each SearchFullInfo
 * emitted by the view model's searchResultState. initView must run first, because it wires the
 * pager, the tab widget, the adapter and the lifecycle and network observers; while those fields
 * are still null, most other methods skip their work. Column padding is recomputed from the screen
 * size at start, on configuration changes and on every network change. Hiding or destroying the
 * fragment goes through clearSearchResults, which removes child fragments and empties tabs and
 * list data; hiding also posts an empty result and may cancel the running search.
 */
package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Looper
import android.widget.LinearLayout
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.NoticeView
import com.hihonor.servicecardcenter.contract.fastapp.IFastAppManager
import com.hihonor.servicecardcenter.feature.search.databinding.FragmentSearchResultBinding
import com.hihonor.servicecardcenter.feature.search.domain.model.SearchFullInfo
import com.hihonor.servicecardcenter.feature.search.presentation.ui.view.ChildViewPager
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget
import com.hihonor.uikit.hwviewpager.widget.HwViewPager
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.servicecenter.feature_search.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.kodein.di.instanceOrNull
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.asLiveData

/**
 * 功能介绍：搜索结果页
 */
class SearchResultFragment : BaseDataBindingFragment() {
    private var columnContainer: LinearLayout? = null
    var noticeView: NoticeView? = null
    var blurBasePattern: HnBlurBasePattern? = null
    private var dataLoaded: Boolean = false
    /**
     * Read from the arguments in initView; it is null when the argument is missing or not a
     * SearchParams, and reportEvents then sends empty strings for it.
     */
    var searchInfo: SearchParams? = null
    private var subTabWidget: HwSubTabWidget? = null
    private var viewPager: ChildViewPager? = null
    private var resultAdapter: SearchResultPagerAdapter? = null
    val viewModel: SearchResultViewModel by viewModels()
    /**
     * Resolved with instanceOrNull, so it is null when no binding exists, and every call made
     * through it is then skipped.
     */
    val fastAppManager: BlurFragmentHost? by instanceOrNull()
    /**
     * Set to true on each ON_RESUME and after each hide; onHiddenChanged reads it to decide
     * whether to cancel the search.
     */
    var resumed: Boolean = true
    /**
     * Emptied by clearSearchResults together with the tabs and child fragments.
     */
    private val pendingEventParams = LinkedHashMap<String, String>()
    private val childFragments = ArrayMap<String, Fragment>()
    /**
     * The Boolean value is ignored: any network change simply reruns the padding calculation.
     */
    private val networkObserver by lazy {
        Observer<Boolean?> { updateColumnPadding() }
    }
    /**
     * A null info is passed on to the adapter as it is.
     */
    private val resultObserver by lazy {
        Observer<SearchFullInfo?> { info -> resultAdapter?.setContentInfo(info) }
    }

    override fun initData() {
        Logger.d(TAG, "initViewModel")
    }

    override fun initView() {
        // as? yields null for a missing value or the wrong type instead of throwing.
        searchInfo = arguments?.getSerializable("search_info_key") as? SearchParams
        val binding = requireBinding() as FragmentSearchResultBinding
        columnContainer = binding.root.findViewById<LinearLayout>(R.id.hwColumnParent)
        subTabWidget = binding.subtabLayout
        viewPager = binding.hwViewPager
        viewPager?.apply {
            setDynamicSpringAnimaitionEnabled(false)
        }
        // The adapter is only created when both the pager and the tab widget exist; otherwise
        // resultAdapter stays null, results are never shown, and clearSearchResults stops early.
        viewPager?.let {
            subTabWidget?.let { it1 ->
                resultAdapter = SearchResultPagerAdapter(
                    childFragmentManager,
                    it,
                    it1
                )
            }
        }
        noticeView = binding.root.findViewById<NoticeView>(R.id.notice)
        lifecycle.addObserver(LifecycleEventObserver { _, state: Lifecycle.Event ->
            if (state == Lifecycle.Event.ON_RESUME) {
                // Marks the fragment as resumed, so the next hide will cancel the search.
                resumed = true
                onVisibilityChanged(viewModel.hiBoardAgreed)
            }
        })
        // The fragment is the lifecycle owner, so LiveData delivers results only while it is at
        // least started and drops the observer on destroy.
        viewModel.searchResultState.asLiveData().observe(this, resultObserver)
        updateColumnPadding()
        // blurBasePattern is set from outside; when it is null, the header registration is
        // skipped.
        blurBasePattern?.addFragmentContentHeaderInfo(1, binding.subtabContainer)
        binding.contentContainer.setBlurBasePattern(blurBasePattern)
        Logger.d(TAG, "initView")
        // No loading-view provider exists in this build: the loading state shows through the notice view (noticeState.status 1).
        // viewModel.loadingController.loadingViewProvider.value = {
        //     SearchResultViewManager.SearchDefaultLoadingView("SearchResultFragment")
        // }
        viewPager?.addOnPageChangeListener(object : HwViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // getOrNull ignores positions beyond the tab list, and the return below skips
                // tracking for an empty eventInfo.
                resultAdapter?.tabs?.getOrNull(position)?.eventInfo?.let { eventInfo ->
                    if (eventInfo.isNullOrEmpty()) { return }
                    val eventMap = LinkedHashMap<String, String>()
                    // Position 0 gives S8, position 1 gives S82 and position 2 gives S83;
                    // eventInfo entries copied afterwards overwrite these keys if the names match.
                    eventMap.put("tp_id", if (position == 0) "S8" else "S8${position + 1}")
                    eventMap.put("tp_name", "search_page_result")
                    eventInfo.forEach { (key, value) ->
                        eventMap[key] = value
                    }
                    TrackManagerImpl.instance.trackEvent(0, "880601101", eventMap)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        Logger.d(TAG, "searchInfo=" + searchInfo?.title)
        NetworkMonitor.observeNetworkChange(
            networkObserver,
            this
        )
    }

    override val layoutConfig: BindingConfig get() {
        return BindingConfig(
            R.layout.fragment_search_result,
            7667716,
            viewModel
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        fastAppManager?.onDestroyBlur()
        updateColumnPadding()
        Logger.d(TAG, "onConfigurationChanged")
    }

    // 控制控件Padding。
    fun updateColumnPadding() {
        // Screen width and height are the input size for the column system; the suggested content
        // width is derived from them.
        val gutter = ScreenSize.getScreenWidth()
        val outter = ScreenSize.getScreenHeight()
        val density = Resources.getSystem().getDisplayMetrics().density
        val columnSystem = HwColumnSystem(
            AppContext.getContext(),
            "c4m12g12-c6m12g12-c8m12g12",
            gutter,
            outter,
            density
        )
        val width = columnSystem.getSuggestWidth()
        // Example: a width of 1080 and a suggested width of 1000 give (1080 - 1000) / 2 = 40 px on
        // each side; integer division drops an odd remainder.
        val padding = (gutter - width) / 2
        var horizontalPadding = padding
        if (HiboardUtils.isCardModeThree()) {
            // Card mode three adds 8dp on each side, but only while a context is attached.
            context?.let { horizontalPadding += it.dp2px(8F) }
        }
        columnContainer?.let {
            // Only the start and end padding change; the relative form follows the layout
            // direction, and top and bottom are kept.
            it.setPaddingRelative(horizontalPadding, it.paddingTop, horizontalPadding, it.paddingBottom)
        }
        Logger.d(TAG, "initColumn_"
            + "inputWidth:" + gutter + ", inputHeight:" + outter
            + ", DisplayColumnWidth:" + width + ""
            + ",  padding " + horizontalPadding
            + ", TotalColumnCount():" + columnSystem.getTotalColumnCount()
            + ", density " + density
        )
    }

    override fun onVisibilityChanged(isHiBoardProtocolAgree: Boolean) {
        Logger.d(TAG, "activityRestart isHiBoardProtocolAgree:"
                + isHiBoardProtocolAgree + ","
                + "currentHiBoardProtocol:" + viewModel.hiBoardAgreed)
        // Refreshes only on an actual change; passing the same value again just logs.
        if (viewModel.hiBoardAgreed != isHiBoardProtocolAgree) {
            viewModel.hiBoardAgreed = isHiBoardProtocolAgree
            viewModel.refreshView()
        }
    }

    override fun onPackageChanged(packageName: String) {
        if (packageName == "com.hihonor.hiboard") {
            // The dialog result is run directly on the main looper; otherwise it is relaunched
            // through MainScope, so the view model update and refresh happen on the main thread.
            fastAppManager?.requestDialog(requireHostActivity()) { protocolState: Boolean ->
                val action = { onVisibilityChanged(protocolState) }
                // Deliver the result on the main thread
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    LogUtils.d("MainThreadUtils launch in main looper")
                    action()
                } else {
                    LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                    MainScope().launch { action() }
                }
            }
        } else {
            // Any other package triggers a refresh unconditionally.
            viewModel.refreshView()
        }
    }

    override fun shouldTrackVisit(): Boolean {
        // Returns true only when blur is enabled and the fragment is visible, and it tears down
        // the blur before doing so.
        if (fastAppManager?.isBlurEnabled() == true && isVisible) {
            fastAppManager?.onDestroyBlur()
            return true
        }
        return false
    }

    /**
     * 进入插页埋点。
     */
    override fun reportEvents(eventMap: LinkedHashMap<String, String>) {
        // The caller's map is cleared and refilled, so any earlier entries are lost; durationMs is
        // sent as text.
        eventMap.clear()
        eventMap["tp_id"] = "S81"
        eventMap["tp_name"] = "search_page_result"
        eventMap["sp_id"] = searchInfo?.subtitle ?: ""
        eventMap["sp_name"] = searchInfo?.summary ?: ""
        eventMap["exposure_duration"] = durationMs.toString()
        TrackManagerImpl.instance.trackEvent(0, "880601101", eventMap)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super; inside, child fragment removal is skipped if the state is already
        // saved.
        clearSearchResults()
        childFragments.clear()
        Logger.d(TAG, "onDestroy")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Logger.d(TAG, "onHiddenChanged,hidden=" + hidden)
        // Only hiding does work here; showing the fragment again changes nothing.
        if (hidden) {
            clearSearchResults()
            // postValue delivers the empty result later on the main thread and can be called from
            // any thread.
            viewModel.searchResultLiveData.postValue(SearchFullInfo(emptyList(), emptyList(), emptyList()))
            // The search is cancelled only when resumed is true; resumed is then reset to true, so
            // the next hide cancels again.
            if (resumed) {
                cancelSearch()
            }
            resumed = true
        }
    }

    fun clearSearchResults() {
        resultAdapter?.reselectReady = false
        // Committing after the state is saved throws IllegalStateException, so removal is skipped
        // then; the data clearing below still runs.
        if (!isStateSaved) {
            Logger.d(TAG, "removeFragment")
            // commit is asynchronous, so the removed fragments are still listed by
            // childFragmentManager.fragments in the loop below.
            childFragmentManager.commit {
                childFragmentManager.fragments.forEach { remove(it) }
            }
        }
        // Without a result adapter, tabs and child fragment data are left as they are.
        if (resultAdapter == null) return
        resultAdapter?.let {
            // Tabs are emptied before notifyDataSetChanged, so the pager sees zero pages.
            it.tabs.clear()
            it.subTabWidget?.let { widget ->
                widget.removeAllSubTabs()
            }
            it.notifyDataSetChanged()
        }
        pendingEventParams.clear()
        (childFragments.values + childFragmentManager.fragments).distinct().forEach { entry ->
            val fragment = entry
            if (fragment is SearchResultChildFragment) {
                fragment.adapter?.let {
                    Logger.d("SearchResultChildAdapter->", "clearData")
                    // Each present holder gets its list emptied with submitList(null); missing
                    // holders are skipped.
                    it.fastHolder?.let { holder ->
                        holder.innerAdapter.submitList(null)
                        holder.innerRecyclerView.adapter = holder.innerAdapter
                    }
                    it.gameHolder?.let { holder ->
                        holder.innerAdapter.submitList(null)
                        holder.innerRecyclerView.adapter = holder.innerAdapter
                    }
                    it.cardHolder?.let { holder ->
                        holder.innerAdapter.submitList(null)
                        holder.innerRecyclerView.adapter = holder.innerAdapter
                    }
                    // After the inner lists, the adapter receives an empty SearchFullInfo as its
                    // search data.
                    it.setSearchData(SearchFullInfo(emptyList(), emptyList(), emptyList()))
                }
            }
        }
        childFragments.clear()
    }

    fun cancelSearch() {
        // ContentEmpty is dispatched before the job is cancelled; a null searchJob leaves nothing
        // to cancel.
        viewModel.dispatch(SearchErrorViewModel.SearchErrorIntent.ContentEmpty)
        viewModel.searchJob?.cancel()
    }
    companion object {
        private const val TAG = "SearchResultFragment->"
    }
}
