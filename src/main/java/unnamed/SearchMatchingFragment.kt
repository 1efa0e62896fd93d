/*
 * Shows search association matches in a RecyclerView and refreshes them when the HiBoard agreement
 * state or a package changes. It also reports exposure tracking. initView assigns the binding
 * first, then wires the adapter, column padding, blur binding and finally the exposure helper,
 * each of which reads that binding. Hide, pause and resume callbacks stop or schedule exposure
 * recording. The view model is the shared state: it holds the agreement flag, the notice state and
 * the running matching job.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hihonor.servicecardcenter.feature.search.databinding.FragmentSearchMatchingBinding
import com.hihonor.servicecenter.feature_search.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import org.kodein.type.TypeReference
import org.kodein.di.instanceOrNull
import com.hihonor.servicecardcenter.feature.search.presentation.ui.fragment.SearchMatchingNetworkClickListener
import com.hihonor.servicecardcenter.feature.search.presentation.ui.fragment.SearchMatchingNoticeClickListener

class SearchMatchingFragment :
    BaseDataBindingFragment() {

    /**
     * Kept so that clearMatchingData can reattach and reset the same adapter instance; it is null
     * until initView runs.
     */
    var matchingAdapter: SearchMatchingAdapter? = null
    var blurPattern: HnBlurBasePattern? = null
    var binding: FragmentSearchMatchingBinding? = null

    //曝光上报相关
    var searchParams: SearchParams? = null
    /**
     * Created in initExposureHelper only when the list view exists; otherwise it stays null, so
     * every visibility callback calls it with safe calls.
     */
    private var exposureHelper: RecyclerViewExposureHelper3<Any>? = null
    /**
     * Lazy, so each observer is built once on first use in initView and then reused.
     */
    private val networkObserver by lazy {
        SearchMatchingNetworkStateObserver(this)
    }

    private val hiBoardObserver by lazy {
        SearchMatchingDataObserver(this)
    }
    var sessionHelper: SearchSessionHelper? = null
    /**
     * Resolved from Kodein and null when no BlurFragmentHost is bound, in which case no HiBoard
     * dialog is requested.
     */
    private val fastAppManager: BlurFragmentHost? by instanceOrNull()
    val searchViewModel: SearchMatchingViewModel by viewModels()

    //监听HiBoard状态变化
    override fun onVisibilityChanged(agree: Boolean) {
        Logger.d(
            "SearchMatchingFragment->",
            "activityRestart isHiBoardProtocolAgree:" + agree + ",currentHiBoardProtocol:" + searchViewModel.isHiBoardAgreed
        )
        //当前状态和修改后的状态不一致
        if (searchViewModel.isHiBoardAgreed != agree) {
            // The flag is stored before refreshing so the refresh sees the new state; repeated
            // calls with an unchanged value do nothing.
            searchViewModel.isHiBoardAgreed = agree
            searchViewModel.refreshMatchingData()
        }
    }

    override fun onPackageChanged(packageName: String) {
        val activity = requireHostActivity()
        // Only the HiBoard package asks for the agreement dialog, whose answer comes back through
        // onVisibilityChanged. Any other package name refreshes the matches directly.
        when (packageName) {
            "com.hihonor.hiboard" -> {
                fastAppManager?.requestDialog(activity) { agree -> onVisibilityChanged(agree) }
            }
            else -> {
                searchViewModel.refreshMatchingData()
            }
        }
    }

    /**
     * A new config is built on every read and hands the layout resource, a numeric id and the view
     * model to the base class.
     */
    override val layoutConfig: BindingConfig get() {
        return ViewHolderState(
            R.layout.fragment_search_matching,
            7667715,
            searchViewModel
        )
    }

    override fun reportEvents(trackMap: LinkedHashMap<String, String>) {
        // The map is cleared first so that keys left from an earlier use of the same map are not
        // sent with this event.
        trackMap.clear()
        trackMap["tp_id"] = "S82"
        trackMap["tp_name"] = "search_page_association"
        // A missing searchParams, subtitle or summary is sent as an empty string rather than
        // omitted.
        val keyId = searchParams?.subtitle ?: ""
        trackMap["sp_id"] = keyId
        val keyName = searchParams?.summary ?: ""
        trackMap["sp_name"] = keyName
        trackMap["exposure_duration"] = durationMs.toString()
        TrackManagerImpl.instance.trackEvent(0, "880601101", trackMap)

    }

    override fun initView() {
        NetworkMonitor.observeNetworkChange(networkObserver, this)
        searchViewModel.noticeState.clickListener.value = SearchMatchingNetworkClickListener(this)
        searchViewModel.matchingNames.observe(this, hiBoardObserver)
        // The binding has to be set here, before the adapter, padding, blur and exposure steps
        // below, because all of them read it.
        binding = requireBinding() as FragmentSearchMatchingBinding
        binding?.searchMatchingRv?.layoutManager = LinearLayoutManager(context)
        val adapter =
            SearchMatchingAdapter(requireContext(), SearchAssociationClickHandler(this), searchParams?.title)
        matchingAdapter = adapter
        binding?.searchMatchingRv?.adapter = adapter
        updateColumnPadding()
        bindBlurPattern()
        searchViewModel.noticeState.status.observe(
            this,
            NetworkStatusHandler(this)
        )
        searchViewModel.noticeState.clickListener.value = SearchMatchingNoticeClickListener(this)
        initExposureHelper()
    }

    private fun initExposureHelper() {
        // Returns early when there is no list view, which leaves exposureHelper null.
        val rv = binding?.searchMatchingRv ?: return
        val shadedViews = mutableListOf<View>()
        // The top and bottom blur containers are passed to the helper as shaded views when the
        // activity has them; a container that is not found is skipped.
        val topBlurView = activity?.findViewById<View>(R.id.hn_blur_top_container)
        topBlurView?.let { shadedViews.add(it) }
        val bottomBlurView = activity?.findViewById<View>(R.id.hn_blur_bottom_container)
        bottomBlurView?.let { shadedViews.add(it) }
        exposureHelper = RecyclerViewExposureHelper3(
            recyclerView = rv,
            exposureCallback = SearchMatchingExposureReporter(),
            shadedViews = shadedViews
        )
    }

    private fun bindBlurPattern() {
        // Also called when the fragment is shown again, so the list is rebound to the blur pattern
        // after being hidden.
        HnPatternHelper.bindRecyclerView(binding?.searchMatchingRv, blurPattern)
        Logger.d("SearchMatchingFragment->", "bindRecyclerView")
    }

    override fun initData() {
        Logger.d("SearchMatchingFragment->", "initViewModel")
    }

    // Centers the list within the suggested column width.
    private fun updateColumnPadding() {
        val screenWidth = ScreenSize.getScreenWidth()
        val screenHeight = ScreenSize.getScreenHeight()
        val density = Resources.getSystem().displayMetrics.density
        // The column result depends on the current screen size and density, which is why padding
        // is recomputed on configuration change.
        val columns = HwColumnSystem(
            AppContext.getAppContext(),
            "c4m12g12-c6m12g12-c8m12g12",
            screenWidth,
            screenHeight,
            density
        )
        val columnSizeDisplayWidth = columns.suggestWidth
        // Splits the leftover width equally: a 1080 px screen with a 960 px suggested width gives
        // 60 px per side. Card mode three adds 8 dp per side.
        var padding = (screenWidth - columnSizeDisplayWidth) / 2
        if (HiboardUtils.isCardModeThree()) {
            context?.let {
                padding += it.dp2px(8f)
            }
        }
        // Only the start and end padding change; the top and bottom padding keep their current
        // values.
        binding?.searchMatchingFl?.let { searchMatchingFl ->
            searchMatchingFl.setPaddingRelative(
                padding,
                searchMatchingFl.paddingTop,
                padding,
                searchMatchingFl.paddingBottom
            )
        }
        Logger.d(
            "SearchMatchingFragment->",
            "initColumn_inputWidth:$screenWidth, inputHeight:$screenHeight, DisplayColumnWidth $columnSizeDisplayWidth,  padding $padding, TotalColumnCount():${columns.totalColumnCount}, density $density"
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Screen width can change on rotation or resize, so the padding is recomputed.
        updateColumnPadding()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Logger.d("SearchMatchingFragment->", "onHiddenChanged, $hidden")
        // Hiding stops exposure recording, while showing rebinds the blur and schedules a new
        // exposure record.
        if (hidden) {
            exposureHelper?.onInvisible()
        } else {
            bindBlurPattern()
            exposureHelper?.scheduleExposureRecord()
        }
    }

    override fun onPause() {
        super.onPause()
        exposureHelper?.onInvisible()
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment still resumes with its activity, so exposure is scheduled only when it
        // is visible, matching onHiddenChanged.
        if (!isHidden) {
            exposureHelper?.scheduleExposureRecord()
        }
    }

    fun dispatchResetAction() {
        // Dispatches ContentEmpty to the view model and cancels any running matching job; a null
        // job is skipped.
        searchViewModel.dispatch(SearchErrorViewModel.SearchErrorIntent.ContentEmpty)
        searchViewModel.searchMatchingJob?.cancel()
    }

    fun clearMatchingData() {
        // Reattaches the adapter to the list, drops its data and forces a full redraw with
        // notifyDataSetChanged.
        binding?.searchMatchingRv?.adapter = matchingAdapter
        matchingAdapter?.let {
            it.matchingData = null
            it.notifyDataSetChanged()
            Logger.d("SearchMatchingAdapter->", "setMatchingData")
        }
        Logger.d("SearchMatchingFragment->", "clearData")
    }

    /**
     * Kodein TypeReference capturing the BlurFragmentHost type.
     */
    class FastAppManagerType : TypeReference<BlurFragmentHost>()
}
