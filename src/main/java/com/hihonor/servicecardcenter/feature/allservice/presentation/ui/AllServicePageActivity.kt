/*
 * Shows a grid of all services with a search bar, switching between three view states held in the
 * view model: "SEARCH_LIST" (title and list), and "SEARCH_DEFAULT" or "SEARCH_MATCHING" (search
 * bar expanded, results shown in a fragment inside search_frame_layout). onCreate wires the
 * binding, blur pattern, adapter and LiveData observers, and starts a background HandlerThread
 * whose Handler receives the typed query text from onQueryTextChange. Paging runs through
 * requestData, loadCurrentPage and onRetryLoad: each checks checkedItems against pageIndex and
 * then either sets pageState to LOADING or starts loadAllServices on an IO coroutine. Device type
 * and orientation choose screenMode, which sets the adapter layout mode and the search view's
 * width and placement. onDestroy removes the bus, list and LiveData observers added in onCreate,
 * quits the search thread and clears input method references to this activity.
 */
package com.hihonor.servicecardcenter.feature.allservice.presentation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.transition.Scene
import androidx.transition.TransitionManager
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import com.hihonor.servicecardcenter.NoticeView
import com.hihonor.servicecardcenter.activity.MvvmBaseActivity
import com.hihonor.servicecardcenter.feature.allservice.databinding.AllServicePageLayoutBinding
import com.hihonor.servicecardcenter.feature.allservice.search.presentation.ui.fragment.AllServiceSearchMatchingFragment
import com.hihonor.servicecenter.feature_all_service.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hwrecyclerview.widget.HwOnOverScrollListener
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AllServiceAdapter
import unnamed.AllServiceClickListener
import unnamed.AllServiceInfo
import unnamed.AllServiceInsetListener
import unnamed.AllServiceLiveDataObserver
import unnamed.AllServiceNoticeReset
import unnamed.AllServiceScrollListener
import unnamed.AllServiceStateHandler
import unnamed.AllServiceVisibilityListener
import unnamed.AppContext
import unnamed.AllServiceBlurCallback
import unnamed.EnterSearchTransitionListener
import unnamed.ExposureConfig
import unnamed.HeightChangedListener
import unnamed.HiboardUtils
import unnamed.KeyboardHeightObserver
import unnamed.LoadState2
import unnamed.LoadingStateHandler
import unnamed.LogMaskUtils2
import unnamed.NetworkStateManager
import unnamed.AllServicePageHost
import unnamed.RealTimeBlurSupport
import unnamed.RecyclerChangeListener
import unnamed.RecyclerViewExposureHelper3
import unnamed.SearchListener
import unnamed.SearchMatchingHelper
import unnamed.SearchRepositoryImpl
import unnamed.SearchResultCallback
import unnamed.SearchUseCase
import unnamed.SearchViewModel
import unnamed.ServiceListUpdater
import unnamed.ServicePageClickListener
import unnamed.ServiceRefreshTask
import androidx.transition.ChangeBounds
import unnamed.SpanCountUpdater
import unnamed.StatusBarUtils
import unnamed.SwapTransitionListener
import unnamed.LiveDataObserver6
import unnamed.TrackManagerImpl
import unnamed.ViewPositionClickListener

/**
 * Page listing all services, with search.
 */
class AllServicePageActivity : MvvmBaseActivity<AllServicePageLayoutBinding, SearchViewModel>(),
    AllServicePageHost, ViewTreeObserver.OnGlobalLayoutListener, HwOnOverScrollListener, SearchListener {

    /**
     * Starts at the navigation bar height and is overwritten by onApplyWindowInsets whenever the
     * reported height differs.
     */
    private var insetTop: Int = HiboardUtils.navigationBarHeight

    @JvmField
    var adapter: AllServiceAdapter? = null
    @JvmField
    var noticeView: NoticeView? = null
    private var blurPattern: HnBlurBasePattern? = null

    /**
     * Target of scrollToSavedPosition, where a negative value scrolls to 0. It is saved and
     * restored under "firstItemVisiblePosition" and reset to 0 on every configuration change.
     */
    @JvmField
    var firstItemPosition = 0
    /**
     * Set by adjustForOrientation to 1, 3, 4 or 5, and read by updateSearchViewLayout to pick the
     * search view width and its RelativeLayout rules.
     */
    private var screenMode = 0
    @JvmField
    var exposureInfo: ExposureConfig? = null
    /**
     * Built from exposureInfo for the main recycler. onPause marks it invisible only in the list
     * state, and onResume posts a ServiceRefreshTask for it.
     */
    @JvmField
    var scrollHelper: RecyclerViewExposureHelper3<Any>? = null
    @JvmField
    var searchScrollHelper: RecyclerViewExposureHelper3<Any>? = null
    /**
     * Set to true by onGlobalLayout when the grid has items that do not all fit fully on screen.
     * Nothing in this class sets it back to false.
     */
    @JvmField
    var hasContent = false
    @JvmField
    var isReady = false
    @JvmField
    var gridLayoutManager: GridLayoutManager? = null
    /**
     * Compared with allServices.size in onOverScrolled to decide whether an upward pull may
     * re-enable overscroll.
     */
    @JvmField
    var lastBoundCount = 0
    /**
     * The page request in flight. requestAllServices starts a new one only when this is null or
     * completed, so overlapping requests are logged and dropped.
     */
    private var loadJob: Job? = null
    /**
     * Bound to searchThread's looper in onCreate, so messages posted here are handled off the main
     * thread by handlerCallback.
     */
    private var searchHandler: Handler? = null
    @JvmField
    var oldContent: String? = null
    /**
     * Read as this.newContent by onQueryTextChange to choose between an immediate and a 500 ms
     * delayed post. It is distinct from that method's parameter of the same name.
     */
    @JvmField
    var newContent: String? = null
    /**
     * Holds whether the search has been cleared; not read or written in the code shown here.
     */
    @JvmField
    var searchCleared = false
    /**
     * Started in onCreate before searchHandler is created, and quit in onDestroy.
     */
    private var searchThread: HandlerThread? = null
    /**
     * Saved and restored with the instance state; it starts at DEFAULT_CODE (0).
     */
    @JvmField
    var lastHeight = DEFAULT_CODE
    /**
     * Read from the intent extras "from_tag" and "from_id", falling back to empty. exposure copies
     * them into exposureInfo and reports them as sp_name and sp_id.
     */
    private var fromTag: String = ""
    private var fromId: String = ""

    /**
     * Passed as the Handler.Callback of searchHandler, so it processes every Message that
     * onQueryTextChange posts on searchThread.
     */
    private val handlerCallback = SearchResultCallback(this)

    val viewModel: SearchViewModel get() = getViewModel()

    val binding: AllServicePageLayoutBinding get() = getBinding()

    override fun getVariableId(): Int? {
        return 7602177
    }

    override fun getLayoutId(): Int {
        return R.layout.all_service_page_layout
    }

    override fun getViewModelClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

    /**
     * The order here matters. Android only accepts requestWindowFeature before window content is
     * set, which is why it precedes super.onCreate.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        blurPattern = binding.allServiceRl
        // Phones, meaning devices that are neither tablets nor fully unfolded folding screens, are
        // locked to portrait.
        if (!DeviceUtils.isTablet() && !DeviceUtils.isFoldingScreenFull()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // After recreation, the fragment manager has already restored the search fragment. It is
        // handed back to the view model with the new blur pattern, together with the saved scroll
        // position and height.
        if (savedInstanceState != null) {
            val model = viewModel
            val pattern = blurPattern
            val manager = model.fragmentManager
            // Reattach the search fragment restored by the fragment manager
            if (manager != null && manager.findFragmentByTag("search_fragment_tag") != null) {
                val fragment =
                    manager.findFragmentByTag("search_fragment_tag") as AllServiceSearchMatchingFragment
                fragment.blurPattern = pattern
                model.searchFragment = fragment
            }
            firstItemPosition = savedInstanceState.getInt("firstItemVisiblePosition")
            lastHeight = savedInstanceState.getInt("lastHeight")
        }
        fromTag = intent?.getStringExtra("from_tag") ?: ""
        fromId = intent?.getStringExtra("from_id") ?: ""

        StatusBarUtils.setupStatusBar(this)
        // The Handler needs the thread's looper, which exists only after start(). That is why the
        // thread is started before the handler is built.
        searchThread = HandlerThread("allServiceSearchThread")
        searchThread?.start()
        searchThread?.let { searchHandler = Handler(it.looper, handlerCallback) }
        blurPattern?.setNeedAvoidHorizontal(false)
        blurPattern?.setShowStatusBarLandscape(true)
        val model = viewModel
        model.pageAdapter = SearchUseCase(SearchRepositoryImpl())
        model.searchMatchingHelper = SearchMatchingHelper()

        actionBar?.hide()
        exposureInfo = ExposureConfig()
        binding.imgBack.setOnClickListener(ServicePageClickListener(this))
        binding.searchClickLayout.setOnClickListener(AllServiceClickListener(this))

        viewModel.fragmentManager = supportFragmentManager
        viewModel.containerId = R.id.search_frame_layout
        binding.title.setText(R.string.all_service)

        // A restored search state reopens the keyboard and shows the search layout in place of the
        // title. The list state shows the title instead.
        if (viewModel.viewState != "SEARCH_LIST") {
            viewModel.toggleKeyboard(this, binding.allServiceSearchView, true)
            binding.title.visibility = View.GONE
            binding.searchClickLayout.visibility = View.VISIBLE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.searchClickLayout.visibility = View.GONE
        }

        // isSearchPending is set by onSearch after an empty submit with a non-default hint. On
        // recreation, clearSearch runs again so the fragment is shown and the list hidden.
        if (viewModel.isSearchPending) {
            clearSearch()
        }

        binding.viewModel = viewModel
        viewModel.dataSource = this
        viewModel.onKeywordChange = AllServiceVisibilityListener(this)
        viewModel.onRecyclerChange = RecyclerChangeListener(this)

        val bottomBarBackground = binding.lpTopView.background
        blurPattern?.setPaddingForView(binding.allServiceRecyclerview)
        blurPattern?.setSearchView(R.id.all_service_search_view)
        blurPattern?.setMaskAvoidTopContainer(true)
        // Real-time blur is used only where supported. The blur callback gets the lpTopView
        // background captured above; otherwise blur is turned off entirely.
        if (RealTimeBlurSupport.isSupported()) {
            HnPatternHelper.bindRecyclerView(binding.allServiceRecyclerview, blurPattern)
            blurPattern?.setBlurCallBack(AllServiceBlurCallback(this, bottomBarBackground))
        } else {
            blurPattern?.setBlurEnabled(false)
        }
        binding.lpTopView.setHeightChangedListener(HeightChangedListener(this))

        adapter = AllServiceAdapter(
            this,
            viewModel.allServices,
            this
        )
        binding.allServiceRecyclerview.adapter = adapter
        binding.allServiceRecyclerview.setOverScrollListener(this)
        // Overscroll starts enabled only when the checkedItems value at 1 is true; a missing value
        // counts as false.
        binding.allServiceRecyclerview.enableOverScroll(viewModel.checkedItems.value?.get(1) ?: false)
        binding.allServiceRecyclerview.addOnScrollListener(AllServiceScrollListener(this))
        // onGlobalLayout removes itself after its first run, so this layout check happens once per
        // registration.
        binding.allServiceRecyclerview.viewTreeObserver.addOnGlobalLayoutListener(this)
        scrollHelper = exposureInfo?.createExposureHelper(binding.allServiceRecyclerview)

        // exposureInfo was assigned just above, so this branch runs during onCreate. If reading
        // the orientation throws, the layout falls back to portrait.
        if (exposureInfo != null) {
            var orientation = Configuration.ORIENTATION_PORTRAIT
            try {
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    orientation = Configuration.ORIENTATION_LANDSCAPE
                }
            } catch (_: Exception) {
                LogUtils.e("get orientation error")
            }
            adjustForOrientation(orientation)
        }
        // Registers the adapter's scrollHelper so changes to allServices reach it. onDestroy
        // removes it with the same cast.
        viewModel.allServices.addOnListChangedCallback(
            adapter?.scrollHelper as ObservableList.OnListChangedCallback<ObservableList<AllServiceInfo>>?
        )
        viewModel.loadingState.observe(
            this,
            AllServiceLiveDataObserver(LoadingStateHandler(this))
        )
        viewModel.pageState.observe(
            this,
            AllServiceLiveDataObserver(ServiceListUpdater(this))
        )
        viewModel.tabIndex.observe(this, LiveDataObserver6(SpanCountUpdater(this)))
        val appStateModel = viewModel
        // These bus observers are registered with observeForever and are not tied to the
        // lifecycle. onDestroy must therefore remove both of them.
        LiveEventBus.get("android.intent.action.PACKAGE_ADDED", String::class.java)
            .observeForever(appStateModel.searchObserver)
        LiveEventBus.get("android.intent.action.PACKAGE_REMOVED", String::class.java)
            .observeForever(appStateModel.searchObserver)

        // The notice view is inflated from its stub, raised above the navigation bar, and wired so
        // a retry click calls onRetryLoad.
        noticeView = if (exposureInfo != null) {
            (binding.networkNoticeView.viewStub?.inflate() as NoticeView).apply {
                (layoutParams as RelativeLayout.LayoutParams).bottomMargin =
                    HiboardUtils.navigationBarHeight
                clickListener = ViewPositionClickListener { _, _, _ -> onRetryLoad() }
            }
        } else {
            null
        }
        NetworkStateManager.observeOnMain(viewModel.networkObserver.value)
        viewModel.viewMode.observe(
            this,
            AllServiceLiveDataObserver(AllServiceStateHandler(this))
        )
        // The first load starts only when availability is known to be true; a null value counts as
        // unavailable.
        if (NetworkStateManager.isNetworkAvailable == true) {
            requestData()
        }
    }

    /**
     * enter search mode
     */
    private fun enterSearchMode() {
        viewModel.isSearchVisible = false
        // requestData puts the notice view in state 1. Entering search returns it to 0.
        if (noticeView?.state == 1) {
            noticeView?.state = 0
        }
        // viewState must change before updateSearchViewLayout runs, because that method picks
        // widths and rules from it.
        viewModel.viewState = "SEARCH_DEFAULT"
        binding.searchClickLayout.visibility = View.VISIBLE
        // Shows searchClickLayout with the given timing list and alpha list from 0 to 1, while the
        // title below is animated out with alpha from 1 to 0.
        viewModel.startCustomAnimation(
            binding.searchClickLayout,
            View.VISIBLE,
            arrayListOf(150L, 0L),
            arrayListOf(0.0f, 1.0f)
        )
        viewModel.isSearchActive = true
        viewModel.startCustomAnimation(
            binding.title,
            View.GONE,
            arrayListOf(200L, 0L),
            arrayListOf(1.0f, 0.0f)
        )
        // The layout params are changed first. TransitionManager.go then animates the bounds
        // change with ChangeBounds, and EnterSearchTransitionListener handles the end of the
        // transition.
        updateSearchViewLayout()
        val scene = Scene(binding.allServiceRl)
        val transition = ChangeBounds()
        transition.addListener(
            EnterSearchTransitionListener(viewModel, this, binding.allServiceSearchView, transition)
        )
        TransitionManager.go(scene, transition)
        adapter?.notifyItemChanged(-1)
        // Reports event 880601116 for page S04 with event_type 1 and the search hint text
        // currently shown.
        val map = LinkedHashMap<String, String>()
        map.clear()
        map["tp_id"] = "S04"
        map["tp_name"] = "all_services_page"
        map["event_type"] = "1"
        map["search_hint_text"] = binding.allServiceSearchView.hintText.toString()
        TrackManagerImpl.getInstance().trackEvent(0, "880601116", map)
    }

    /**
     * request data
     */
    fun requestData() {
        // Nothing happens once the checkedItems value at 1 is true. Otherwise the outcome depends
        // on loadingState and the current page. Example: loadingState true, pageIndex 2 and no
        // true entry at 2 starts a fetch with AllServiceNoticeReset as the callback. loadingState
        // false marks the page state COMPLETE.
        if (viewModel.checkedItems.value?.get(1) != true) {
            noticeView?.state = 1
            if (viewModel.loadingState.value == false) {
                viewModel.pageState.value = LoadState2.COMPLETE
            } else if (viewModel.checkedItems.value?.get(viewModel.pageIndex) != true) {
                requestAllServices(AllServiceNoticeReset(this))
            } else {
                viewModel.pageState.value = LoadState2.LOADING
            }
        }
    }

    private fun requestAllServices(callback: (() -> Unit)?) {
        // A job that exists and has not completed blocks a second request.
        if (loadJob?.isCompleted != true && loadJob != null) {
            LogUtils.d("remoteAllService doing")
        } else {
            LogUtils.d("remoteAllService do")
            val model = viewModel
            // The page number is captured before launch. onResult increments viewModel.pageIndex
            // only on success and invokes the callback either way. Example: pageIndex 3 becomes 4
            // after a successful load but stays 3 after a failed one.
            val pageNumber = viewModel.pageIndex
            val onResult: (Boolean) -> Unit = { result ->
                if (result) {
                    viewModel.pageIndex++
                }
                callback?.invoke()
            }
            Logger.d("network connect success")
            loadJob = CoroutineScope(Dispatchers.IO).launch {
                model.loadAllServices(pageNumber, onResult)
            }
        }
    }

    /**
     * Clear the search bar and reset the interface
     */
    private fun clearSearch() {
        // The keyboard is hidden and focus cleared only when the decor view exists and is attached
        // to a window.
        window.peekDecorView()?.let {
            if (it.windowToken != null) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    it.windowToken, 0
                )
                it.clearFocus()
            }
        }
        // An empty keyword resets the search results. The fragment is then shown and the list
        // hidden through setContentVisibility.
        viewModel.searchAll("", emptyList(), 200)
        viewModel.showFragment(blurPattern)
        setContentVisibility(View.GONE)
    }

    /**
     * Returns false when loadingState is null or false, or when the page state is FAILURE.
     */
    fun isPageLoaded(): Boolean {
        return viewModel.loadingState.value == true && viewModel.pageState.value != LoadState2.FAILURE
    }

    /**
     * Load the data of the current page
     */
    fun loadCurrentPage() {
        LogUtils.d("baseViewModel.pageMap=%s  pageNumber=%s", viewModel.checkedItems.value, viewModel.pageIndex)
        // A page already marked in checkedItems only switches pageState to LOADING. Otherwise it
        // is fetched with no callback.
        if (viewModel.checkedItems.value?.get(viewModel.pageIndex) == true) {
            viewModel.pageState.value = LoadState2.LOADING
        } else {
            requestAllServices(null)
        }
    }

    /**
     * Adjust layout based on orientation
     *
     * @param orientation current orientation
     */
    private fun adjustForOrientation(orientation: Int) {
        // Picks the tab index and screenMode. Example: a pad in landscape gets tabIndex 2 and mode
        // 4, and a phone in portrait gets tabIndex 1 and mode 1. A fully unfolded screen gets mode
        // 5, and a pad in portrait gets mode 3.
        if (DeviceUtils.isOpenTahitiOrPad() &&
            (DeviceUtils.isFoldingScreenFull() || orientation == Configuration.ORIENTATION_LANDSCAPE)
        ) {
            viewModel.tabIndex.value = 2
            if (DeviceUtils.isOpenTahitiOrPad()) {
                screenMode = if (DeviceUtils.isPad()) 4 else 5
                applySpanCount(screenMode)
            }
        } else {
            viewModel.tabIndex.value = 1
            if (DeviceUtils.isPad() || DeviceUtils.isFoldingScreenFull()) {
                screenMode = if (DeviceUtils.isFoldingScreenFull()) 5 else 3
                applySpanCount(
                    if (DeviceUtils.isFoldingScreenFull()) 5 else 3
                )
            } else {
                screenMode = 1
                applySpanCount(1)
            }
        }

        // The search listener and hint are set again on every orientation change. viewMode 1 hides
        // the search view.
        binding.allServiceSearchView.setOnSearchListener(this)
        binding.allServiceSearchView.setHintText(getString(R.string.search_card_service))
        if (viewModel.viewMode.value == 1) {
            binding.allServiceSearchView.visibility = View.GONE
        }
        // Rebinds every item so the layoutMode set in applySpanCount takes effect.
        adapter?.notifyDataSetChanged()
    }

    /**
     * apply spanCount
     *
     * @param spanCount span count
     */
    private fun applySpanCount(spanCount: Int) {
        // Relies on screenMode having been set before the call, since updateSearchViewLayout reads
        // it.
        updateSearchViewLayout()
        // Adds 8 dp to the current side padding, so each call widens it by another 8 dp per side.
        if (HiboardUtils.isCardModeThree()) {
            val linearLayout = binding.lpTopView
            linearLayout.setPadding(dp2px(8f) + linearLayout.paddingLeft,
                linearLayout.paddingTop,
                dp2px(8f) + linearLayout.paddingRight,
                linearLayout.paddingBottom)
        }
        // The adapter's layoutMode carries the mode value (1, 3, 4 or 5) that this method
        // receives.
        adapter?.let {
            (binding.allServiceRecyclerview.layoutManager as? GridLayoutManager)?.spanCount
            it.layoutMode = spanCount
        }

        // A new KeyboardHeightObserver is created on each call, with AllServiceInsetListener as
        // its listener.
        KeyboardHeightObserver(this).listener = AllServiceInsetListener(this)
    }

    private fun updateSearchViewLayout() {
        val layoutParams = binding.allServiceSearchView.layoutParams
        // Each mode passes its column counts and dp offsets. A screenMode outside 1, 3, 4 and 5
        // leaves the width unchanged.
        when (screenMode) {
            1 -> applySearchViewWidth(layoutParams, 4, 4, 0.0f, -40.0f)
            3 -> applySearchViewWidth(layoutParams, 4, 6, 12.0f, 24.0f)
            4 -> applySearchViewWidth(layoutParams, 6, 8, 12.0f, 24.0f)
            5 -> applySearchViewWidth(layoutParams, 4, 6, 0.0f, 24.0f)
        }
        // RelativeLayout keeps rules until they are removed, so each branch first removes the
        // rules of the other layout. In mode 1, the list state puts the search view centred below
        // title_topView, while search states align it to the parent end. Other modes align it to
        // the end of title_topView in the list state and centre it while searching.
        if (layoutParams is RelativeLayout.LayoutParams) {
            if (screenMode == 1 && viewModel.viewState == "SEARCH_LIST") {
                layoutParams.removeRule(RelativeLayout.ALIGN_END)
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
                layoutParams.addRule(RelativeLayout.BELOW, R.id.title_topView)
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            } else if (screenMode == 1 && (viewModel.viewState == "SEARCH_DEFAULT" || viewModel.viewState == "SEARCH_MATCHING")) {
                layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL)
                layoutParams.removeRule(RelativeLayout.BELOW)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            } else if (viewModel.viewState == "SEARCH_LIST") {
                layoutParams.removeRule(RelativeLayout.BELOW)
                layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL)
                layoutParams.addRule(RelativeLayout.ALIGN_END, R.id.title_topView)
            } else if (viewModel.viewState == "SEARCH_DEFAULT" || viewModel.viewState == "SEARCH_MATCHING") {
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
                layoutParams.removeRule(RelativeLayout.ALIGN_END)
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
        }
        // Reassigning the params makes the view request a new layout, so the rule and width
        // changes take effect.
        binding.allServiceSearchView.layoutParams = layoutParams
    }

    private fun applySearchViewWidth(
        layoutParams: ViewGroup.LayoutParams,
        listModeDivide: Int,
        searchModeDivide: Int,
        listModeOffset: Float,
        searchModeOffset: Float
    ) {
        // Width is the column width for the given count plus a dp offset. Example: mode 1 in a
        // search state uses getColumnWidth(4) plus dp2px(-40). Any other viewState leaves the
        // width and RTL flag untouched.
        if (viewModel.viewState == "SEARCH_LIST") {
            val columnSystem = HwColumnSystem(AppContext.getAppContext())
            layoutParams.width = columnSystem.getColumnWidth(listModeDivide).toInt() + dp2px(listModeOffset)
        } else if (viewModel.viewState == "SEARCH_DEFAULT" || viewModel.viewState == "SEARCH_MATCHING") {
            val columnSystem = HwColumnSystem(this)
            layoutParams.width = columnSystem.getColumnWidth(searchModeDivide).toInt() + dp2px(searchModeOffset)
            binding.allServiceSearchView.setRtL(isRTL())
        }
    }

    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        // fromTag and fromId are copied in before the event is built, so they land in sp_name and
        // sp_id.
        super.exposure(eventMap)
        exposureInfo?.let {
            it.emptyText = fromTag
            it.subtitle = fromId
        }

        exposureInfo?.let {
            val exposureTime = exposureDuration
            // eventMap is cleared after super.exposure, so only the keys set here go with event
            // 880601101, along with the exposure duration.
            eventMap.clear()
            eventMap["tp_id"] = "S04"
            eventMap["tp_name"] = "all_services_page"
            eventMap["sp_id"] = it.subtitle
            eventMap["sp_name"] = it.emptyText
            eventMap["exposure_duration"] = exposureTime.toString()
            TrackManagerImpl.getInstance().trackEvent(0, "880601101", eventMap)
        }
    }

    override fun scrollToSavedPosition() {
        // Scrolls only when the adapter has at least one item; the log line is written either way.
        val itemCount = (adapter?.itemCount ?: 0).takeIf { it > 0 }
        if (itemCount != null) {
            binding.allServiceRecyclerview.smoothScrollToPosition(
                if (firstItemPosition >= 0) firstItemPosition else 0
            )
        }
        LogMaskUtils2.debugLog(
            "loadAllServices",
            "allServiceOb smoothScrollToPosition:$firstItemPosition"
        )
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        // Focus in the list state opens search mode, and focus in a search state only reopens the
        // keyboard. Losing focus is ignored.
        if (hasFocus && viewModel.viewState == "SEARCH_LIST") {
            enterSearchMode()
        } else if (hasFocus && (viewModel.viewState == "SEARCH_DEFAULT" || viewModel.viewState == "SEARCH_MATCHING")) {
            viewModel.toggleKeyboard(this, binding.allServiceSearchView, true)
        }
    }

    /**
     * Scroll state notification
     *
     * @param state scroll state
     */
    override fun onScrollIdle(state: Int) {}

    override fun onScrollDisabled() {
        // While loadingState is true, both overscroll and fling are turned off.
        if (viewModel.loadingState.value == true) {
            binding.allServiceRecyclerview.enableOverScroll(false)
            binding.allServiceRecyclerview.enablePhysicalFling(false)
        }
    }

    override fun onRetryLoad() {
        // Does nothing without a network. Otherwise pageState becomes LOADING before the check,
        // and a fetch starts only if the current page is not already marked.
        if (NetworkStateManager.isNetworkAvailable != true) {
            return
        }
        viewModel.pageState.value = LoadState2.LOADING
        if (viewModel.checkedItems.value?.get(viewModel.pageIndex) != true) {
            requestAllServices(null)
        }
    }

    override fun onOverScrollStart() {}
    override fun onOverScrollEnd() {}
    override fun onOverScrolled(offset: Float) {
        // A positive offset always re-enables overscroll. A negative one does so only when every
        // item is bound and loadingState is false. Example: lastBoundCount 20, size 20,
        // loadingState false and offset -5 re-enables it.
        val result = lastBoundCount == viewModel.allServices.size &&
                viewModel.loadingState.value == false &&
                offset < 0
        if (offset > 0 || result) {
            binding.allServiceRecyclerview.enableOverScroll(true)
        }
    }

    /**
     * search alter listener
     *
     * @param newContent new text content
     */
    override fun onQueryTextChange(newContent: CharSequence, direction: Int) {
        // Text changes are ignored until enterSearchMode sets isSearchActive.
        if (!viewModel.isSearchActive) {
            return
        }
        // Empty text brings the list back unless an empty submit is pending. Non-empty text stores
        // the keyword, shows the result fragment and clears the pending flag.
        if (newContent.isNullOrEmpty()) {
            if (viewModel.isSearchPending) return
            viewModel.searchFragment?.clearKeyword()
            viewModel.resetSearch()
            setContentVisibility(View.VISIBLE)
            searchScrollHelper?.onInvisible()
        } else {
            viewModel.keyword = newContent
            viewModel.showFragment(blurPattern)
            setContentVisibility(View.GONE)
            viewModel.isSearchPending = false
        }
        // Trimmed text goes to the search thread at once while newContent is empty, else after
        // 500 ms; null text is sent as a null obj.
        if (this.newContent.isNullOrEmpty()) {
            searchHandler?.let {
                val msg = Message.obtain()
                msg.obj = newContent?.trim()
                it.sendMessage(msg)
            }
        } else {
            searchHandler?.let {
                val msg = Message.obtain()
                msg.obj = newContent?.trim()
                it.sendMessageDelayed(msg, 500L)
            }
        }
        LogUtils.d(
            "postEditContent,newContent=${this.newContent},content=$newContent"
        )
    }

    override fun onSearch(keyword: String, hint: String?, searchView: View?, text: CharSequence?, extra: String?) {
        // While searching, an empty keyword clears the search only when the hint is not the
        // default one, and then marks it pending. A non-empty keyword runs searchAll and hides the
        // keyboard.
        if (viewModel.isSearchActive) {
            if (keyword.isEmpty()) {
                if (hint != null && hint != baseContext.resources.getString(R.string.feature_search_default_hint)) {
                    clearSearch()
                    viewModel.isSearchPending = true
                }
            } else {
                viewModel.searchAll(keyword, emptyList(), 200)
                window.peekDecorView()?.let {
                    if (it.windowToken != null) {
                        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            it.windowToken, 0
                        )
                        it.clearFocus()
                    }
                }
                viewModel.isSearchPending = false
            }
        } else if (searchView?.id == com.hihonor.servicecenter.R.id.search_view_sv) {
            if (!viewModel.isSearchVisible) {
                binding.allServiceSearchView.editText?.clearFocus()
                LogUtils.d(" is notCanToClick gotoActivityTransition")
            } else {
                enterSearchMode()
            }
        }
    }

    fun onBackIconClick(view: View) {}

    override fun onBackPressed() {
        // A repeated press within the double-click window is ignored.
        if (DoubleClickUtils.isDoubleClick()) {
            return
        }
        handleBackState()
    }

    fun handleBackState() {
        // SEARCH_DEFAULT returns to the list with the reverse animation and transition.
        // SEARCH_MATCHING clears the text but keeps focus and shows the list again. SEARCH_LIST
        // closes the page, and any other state does nothing.
        when (viewModel.viewState) {
            "SEARCH_DEFAULT" -> {
                viewModel.viewState = "SEARCH_LIST"
                viewModel.isSearchVisible = false
                viewModel.startCustomAnimation(
                    binding.searchClickLayout,
                    View.GONE,
                    arrayListOf(150L, 0L),
                    arrayListOf(1.0f, 0.0f)
                )
                viewModel.isSearchActive = false
                updateSearchViewLayout()
                val scene = Scene(binding.allServiceRl)
                val transition = ChangeBounds()
                transition.addListener(
                    SwapTransitionListener(
                        binding.title, viewModel, this, binding.allServiceSearchView, transition
                    )
                )
                TransitionManager.go(scene, transition)
                adapter?.notifyItemChanged(-1)
                // Rebinds the recycler to the blur pattern, since the list becomes the blurred
                // content again.
                HnPatternHelper.bindRecyclerView(binding.allServiceRecyclerview, blurPattern)
            }

            "SEARCH_MATCHING" -> {
                binding.allServiceSearchView.editText?.setText("")
                binding.allServiceSearchView.editText?.requestFocus()
                binding.allServiceSearchView.setCursorVisibleDelayed(true)
                viewModel.isSearchPending = false
                viewModel.resetSearch()
                setContentVisibility(View.VISIBLE)
            }

            "SEARCH_LIST" -> finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtils.d("onConfigurationChanged orientation=" + newConfig.orientation)
        // The grid and search view are recomputed for the new orientation, and the saved scroll
        // target is reset.
        adjustForOrientation(newConfig.orientation)
        firstItemPosition = 0
    }

    override fun onGlobalLayout() {
        // Example: with 8 items, last visible 7 and first completely visible 0, the whole list
        // fits. The load-more footer is then hidden, and if the page is loaded, loadCurrentPage
        // asks for more. With no items, the first completely visible position is -1, so allScreen
        // stays false.
        var fullyVisibleItems = -1
        var fullyFirstItem = -1
        val layoutManager = binding.allServiceRecyclerview.layoutManager
        if (layoutManager is GridLayoutManager) {
            fullyVisibleItems = layoutManager.findLastVisibleItemPosition()
            fullyFirstItem = layoutManager.findFirstCompletelyVisibleItemPosition()
        }
        val itemCount = layoutManager?.itemCount
        val allScreen = itemCount != null && fullyVisibleItems + 1 == itemCount && fullyFirstItem == 0
        // A null item count also counts as content here.
        if (itemCount != 0 && !allScreen) {
            hasContent = true
        }
        (binding.allServiceRecyclerview.adapter as AllServiceAdapter).isLoadMoreHidden = allScreen
        if (allScreen && isPageLoaded()) {
            loadCurrentPage()
        }
        binding.allServiceRecyclerview.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    override fun onPause() {
        // The visibility flag is cleared before super.onPause; onResume sets it back before
        // super.onResume.
        viewModel.isSearchVisible = false
        super.onPause()
        if (viewModel.viewState == "SEARCH_LIST") {
            scrollHelper?.onInvisible()
        }
        binding.allServiceRecyclerview.setScrollTopEnable(false)
    }

    override fun onResume() {
        viewModel.isSearchVisible = true
        super.onResume()
        scrollHelper?.let {
            binding.allServiceRecyclerview.post(ServiceRefreshTask(it))
        }
        binding.allServiceRecyclerview.setScrollTopEnable(true)
        // The notice view's bottom margin is set to the navigation bar height again on every
        // resume.
        if (exposureInfo != null && noticeView != null) {
            val layoutParams = noticeView?.layoutParams as RelativeLayout.LayoutParams
            layoutParams.bottomMargin = HiboardUtils.navigationBarHeight
        }
    }

    override fun onDestroy() {
        binding.allServiceSearchView.setOnSearchListener(null)
        val appStateModel = viewModel
        LiveEventBus.get("android.intent.action.PACKAGE_ADDED", String::class.java)
            .removeObserver(appStateModel.searchObserver)
        LiveEventBus.get("android.intent.action.PACKAGE_REMOVED", String::class.java)
            .removeObserver(appStateModel.searchObserver)
        exposureInfo = null
        viewModel.allServices.removeOnListChangedCallback(
            adapter?.scrollHelper as ObservableList.OnListChangedCallback<ObservableList<AllServiceInfo>>?
        )
        viewModel.loadingState.removeObservers(this)
        viewModel.pageState.removeObservers(this)
        viewModel.tabIndex.removeObservers(this)
        viewModel.checkedItems.removeObservers(this)
        viewModel.viewMode.removeObservers(this)
        NetworkStateManager.distinctAvailableLiveData.removeObserver(viewModel.networkObserver.value)
        // Quitting the thread and removing queued messages stops search text that is still pending
        // from being handled after destruction.
        searchThread?.quit()
        searchHandler?.removeCallbacksAndMessages(null)
        adapter = null
        // Drop the input method manager's references to this activity's views to avoid leaking it
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Each field is cleared only when it holds a View whose context is this activity. A field
        // missing on this platform throws, is caught and is logged.
        val arr = arrayOf("mCurRootView", "mServedView", "mNextServedView")
        for (param in arr) {
            try {
                val declaredField = imm.javaClass.getDeclaredField(param)
                if (!declaredField.isAccessible) {
                    declaredField.isAccessible = true
                }
                val obj = declaredField[imm]
                if (obj != null && obj is View && obj.context === this) {
                    declaredField[imm] = null
                }
            } catch (th: Exception) {
                LogUtils.d("e=${th.message}")
            }
        }
        val model = viewModel
        // The search fragment is released and the view model's references cleared before
        // super.onDestroy.
        model.searchFragment?.release()
        model.searchFragment = null
        model.viewData = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back in onCreate.
        outState.putInt("firstItemVisiblePosition", firstItemPosition)
        outState.putInt("lastHeight", lastHeight)
    }

    private fun setContentVisibility(viewStatus: Int) {
        binding.allServiceRecyclerview.visibility = viewStatus
        binding.searchClickLayout.visibility = viewStatus
        // The search frame always takes the opposite visibility. Example: GONE hides the list and
        // search layout and shows the frame.
        binding.searchFrameLayout.visibility =
            if (viewStatus == View.VISIBLE) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * Initial value of lastHeight when no saved state exists.
         */
        const val DEFAULT_CODE = 0
    }

    override fun onApplyWindowInsets(navigationBarH: Int, insets: WindowInsets) {
        // Padding is recomputed from the insets on every call, while insetTop is written only when
        // the height changes.
        binding.allServiceRl.computeAroundPadding(insets)
        if (insetTop != navigationBarH) {
            insetTop = navigationBarH
        }
    }
}
