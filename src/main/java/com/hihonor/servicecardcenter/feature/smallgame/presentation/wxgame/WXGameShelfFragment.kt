/*
 * Shows the mini-game shelf as a RecyclerView whose single ConcatAdapter wraps itemTracker, with
 * four item types registered on the first lazy load. The activity-scoped WXGameShelfViewModel
 * drives the screen: loadData publishes a Loading state and launches refreshShelfData, and the
 * uiState observer submits the list, maps each load state to a notice-view state and schedules
 * auto-play. Auto-play runs through main-looper Handler message 4096, which is posted one second
 * after each state update and removed on pause and view teardown. Exposure mismatches become
 * EventInfo reports, and page exposure is tracked only for tpId SE4. Lifecycle timings go to
 * PageLoadMonitor or StartupStatsRecorder depending on kingKongLoadTime.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.bean.LauncherTrackParams
import com.hihonor.servicecardcenter.eventreport.domain.model.EventInfo
import com.hihonor.servicecardcenter.feature.smallgame.databinding.FragmentWxGameShelfBinding
import com.hihonor.servicecardcenter.player.AutoPlayHelperV2
import com.hihonor.servicecardcenter.player.PlayerManager
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NumberUtils
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import kotlinx.coroutines.launch
import unnamed.TrackManagerImpl
import unnamed.WxGameInstallStateHandler
import unnamed.refreshShelfData
import unnamed.MainPageTrackHelper
import unnamed.AppContext
import unnamed.BaseDataBindingLazyLoadFragment
import unnamed.BaseUiState
import unnamed.BindingConfig
import unnamed.BottomViewHeightProvider
import unnamed.ConfigValues
import unnamed.ExposureItem
import unnamed.WxGameExposureCallback
import unnamed.GameFeaturedPageTrackUtils
import unnamed.GameVideoItemViewHolder
import unnamed.LoadState
import unnamed.MainMenuManager
import kotlinx.coroutines.MainScope
import unnamed.MemberPairListener
import unnamed.MiniGameTrackModel
import unnamed.NetworkMonitor
import unnamed.HiboardUtils
import unnamed.ViewPositionClickListener as NoticeViewClickListener
import unnamed.PageInfo
import unnamed.PageLoadMonitor
import unnamed.RankingListProxy
import unnamed.FirstItemSpacingDecoration
import unnamed.RecyclerViewExposureHelper3
import unnamed.BatchVerticalCategoryBinder
import unnamed.StartupStatsRecorder
import androidx.lifecycle.Observer
import unnamed.WXGameShelfViewModel
import unnamed.SubjectLayoutDelegate
import unnamed.PageInfo2
import unnamed.RecyclerViewCallbacks
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel

class WXGameShelfFragment() : BaseDataBindingLazyLoadFragment(), MemberPairListener {

    var viewList: List<View>? = null
    var pageInfo: PageInfo? = null
    var blurPattern: HnBlurBasePattern? = null
    var shelfBinding: FragmentWxGameShelfBinding? = null

    /**
     * The framework re-creates fragments through the no-argument constructor, so after such
     * re-creation these four values stay null unless they are set again; a null pageInfo later
     * means no item types are registered.
     */
    constructor(
        viewList: List<View>?,
        blurPattern: HnBlurBasePattern?,
        searchViewAnimation: HnSearchViewAutoHideAnimation?,
        pageInfo: PageInfo?
    ) : this() {
        this.viewList = viewList
        this.mSearchViewAnimation = searchViewAnimation
        this.blurPattern = blurPattern
        this.pageInfo = pageInfo
        Logger.i("SmallGameTag-> wxGameShelfFragment,current pageInfo = $pageInfo")
    }

    /**
     * Uses the activity's store and factory, so fragments in the same activity share one
     * WXGameShelfViewModel and it outlives this view.
     */
    val viewModel: WXGameShelfViewModel by createViewModelLazy(
        WXGameShelfViewModel::class,
        ViewModelStoreProvider(this),
        factoryProducer = ViewModelFactoryProvider(this)
    )

    /**
     * Exposure tracker over rvCategories that also checks child views and treats viewList as
     * covering views; reportListener = this routes mismatch results to reportMismatches. The lazy
     * value is computed once, so a read before shelfBinding is set caches null for the fragment's
     * life.
     */
    val categoryAdapter: RecyclerViewExposureHelper3<Any>? by lazy {
        shelfBinding?.rvCategories?.let { recyclerView ->
            val extraViews = viewList ?: emptyList()
            RecyclerViewExposureHelper3<Any>(
                recyclerView = recyclerView,
                exposureListener = WxGameExposureCallback(this),
                searchChildViews = true,
                shadedViews = extraViews
            ).also {
                it.reportListener = this
            }
        }
    }

    /**
     * Built once with the view lifecycle owner that is current at first read; reading it before a
     * view exists throws, since viewLifecycleOwner requires a view.
     */
    val playerManager: PlayerManager? by lazy {
        context?.let { PlayerManager(it, viewLifecycleOwner) }
    }
    /**
     * Handles only message 4096: it runs startAutoPlay and reports the message as consumed.
     * scheduleAutoPlay posts the message, and onPause, onDestroyView and onDestroy remove pending
     * copies.
     */
    val handler by lazy {
        Handler(Looper.getMainLooper()) { msg -> if (msg.what == 4096) startAutoPlay(); true }
    }
    /**
     * Computed once, so a later change to the page-load region does not switch timing between
     * PageLoadMonitor and StartupStatsRecorder.
     */
    val kingKongLoadTime by lazy(KingKongLoadTimeCheck)
    val httpErrorMapper = HttpErrorMapper
    /**
     * Only the first argument reaches the notice view; the second is logged and otherwise unused.
     */
    val noticeStateListener: (Int, Int) -> Unit = { noticeViewState, netWorkNoticeTipViewState ->
        Logger.d(
            "SmallGameTag-> noticeViewState = $noticeViewState , netWorkNoticeTipViewState = $netWorkNoticeTipViewState"
        )
        shelfBinding?.noticeView?.state = noticeViewState
    }
    /**
     * State 2, which the code sets when the network is unavailable and there is no data, opens
     * mobile data settings for a non-negative index. States 4 and 5 retry loadData, and other
     * states do nothing.
     */
    val mNoticeViewClickListener = object : NoticeViewClickListener {
        override fun onClick(view: View, index: Int, state: Int) {
            if (state == 2 && index >= 0) {
                HiboardUtils.openMobileDataSettings(activity ?: AppContext.appContext())
                return
            }
            if (state == 4 || state == 5) {
                loadData()
            }
        }
    }
    /**
     * Read once, so a later switch change does not affect loads made by this fragment instance.
     */
    val recommendEnabled by lazy(RecommendEnabledCheck)
    /**
     * Holds itemTracker as its only adapter and is attached to rvCategories on the first lazy
     * load.
     */
    val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(itemTracker)
    }
    val itemTracker by lazy(ItemTrackerFactory)
    lateinit var autoPlayerHelper: AutoPlayHelperV2
    /**
     * Shows notice state 2 when availability is false or null and the current state has no data;
     * with data on screen the notice is left as it is. It is unregistered in onDestroyView.
     */
    val networkObserver = Observer<Boolean?> { available -> if (available != true && viewModel.uiState.value?.data.isNullOrEmpty()) noticeStateListener(2, 0) }
    var savedState: Parcelable? = null
    var mIsViewDestroyed = false

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    override fun onBeforeBinding() {
    }

    /**
     * Binds the blur pattern to rvCategories; does nothing before shelfBinding is set on the first
     * lazy load.
     */
    override fun onBindPattern(pattern: HnBlurBasePattern) {
        shelfBinding?.rvCategories?.let { HnPatternHelper.bindRecyclerView(it, pattern) }
    }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(
            com.hihonor.servicecenter.feature_small_game.R.layout.fragment_wx_game_shelf
        )
    }

    /**
     * Header touch handling is delegated to the base class with rvCategories, which is null until
     * the first lazy load.
     */
    override fun onTouchIntercept(event: MotionEvent): Boolean {
        return handleHeaderTouch(event, shelfBinding?.rvCategories)
    }

    /**
     * Performs the same binding as onBindPattern when the pattern is bound later.
     */
    override fun onBlurPatternBound(pattern: HnBlurBasePattern) {
        shelfBinding?.rvCategories?.let { HnPatternHelper.bindRecyclerView(it, pattern) }
    }

    /**
     * Scrolls the list to the top only when the fragment is visible, the tap is not a double click
     * and the list is idle. A scrolling list returns without logging, as does a null binding,
     * because its null scroll state does not equal idle; the other two branches log their message.
     */
    override fun onLazyInitFinished() {
        val doubleClickResult = if (isHidden ||
            DoubleClickUtils.isDoubleClick() ||
            !isFragmentShowing
        ) {
            "isHidden or isDoubleClick or fragmentNotShowing, return!"
        } else if (shelfBinding?.rvCategories?.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        } else {
            shelfBinding?.rvCategories?.scrollToTop()
            "onTabMoreClickScrollToTop"
        }
        Logger.d(doubleClickResult)
    }

    /**
     * Becoming visible re-arms exposure recording and starts auto-play; becoming hidden marks
     * exposure items invisible and stops playback.
     */
    override fun onShowingChanged(isShowing: Boolean, checkPageShowing: Boolean) {
        Logger.i("SmallGameTag-> isFragmentShowing = $isShowing")
        super.onShowingChanged(isShowing, checkPageShowing)
        if (isShowing) {
            categoryAdapter?.scheduleExposureRecord()
            startAutoPlay()
        } else {
            categoryAdapter?.onInvisible()
            playerManager?.stopPlay()
        }
    }

    /**
     * View setup and observer registration run only on the first load; every call then reloads
     * data, and the time from entry to the end is recorded.
     */
    override fun onLazyLoad(isFirstLoad: Boolean) {
        val startTime = System.currentTimeMillis()
        Logger.d("SmallGameTag-> lazyLoad firstLoad = $isFirstLoad")
        if (isFirstLoad) {
            // When the KingKong region is not active, this start mark pairs with
            // recordTabLazyloadTime at the end.
            if (!kingKongLoadTime) {
                StartupStatsRecorder.INSTANCE.markPageStart("home_wxgames_loadtime")
            }
            // Must be set before categoryAdapter, autoPlayerHelper and the item delegates are
            // created, since each of them reads the binding.
            shelfBinding = binding as? FragmentWxGameShelfBinding
            shelfBinding?.rvCategories?.adapter = concatAdapter
            // Disables item animations, so resubmitted lists are not animated.
            shelfBinding?.rvCategories?.itemAnimator = null
            // 设置刷新 top 条数
            shelfBinding?.rvCategories?.setScrollTopPageCount(1)
            // Created only when rvCategories exists; startAutoPlay reads it only under the same
            // condition, so it is never read uninitialized.
            if (!::autoPlayerHelper.isInitialized) {
                shelfBinding?.rvCategories?.let {
                    autoPlayerHelper = AutoPlayHelperV2(it, viewLifecycleOwner, playerManager)
                }
            }

            shelfBinding?.rvCategories?.addItemDecoration(FirstItemSpacingDecoration.INSTANCE)

            // set for noticeView use
            shelfBinding?.noticeView?.putOption(
                5,
                ConfigValues().apply {
                    limit = com.hihonor.servicecenter.R.drawable.ic_empty_data
                    count = com.hihonor.servicecenter.feature_small_game.R.string.check_network_service_data_empty_tips
                }
            )
            shelfBinding?.noticeView?.clickListener = mNoticeViewClickListener
            // For SE4 the bottom padding follows the shared bottom view height, using 0 for null;
            // other pages take the navigation bar height once.
            if (pageInfo?.tpId == "SE4") {
                BottomViewHeightProvider.bottomViewHeightLiveData
                    .observe(correctedLifecycleOwner) { height ->
                        shelfBinding?.noticeView?.let { it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, height ?: 0) }
                    }
            } else {
                shelfBinding?.noticeView?.let {
                    it.setPadding(
                        it.paddingLeft,
                        it.paddingTop,
                        it.paddingRight,
                        BarUtils.getNavigationBarHeight(activity ?: AppContext.appContext())
                    )
                }
            }
            setupNestScrollAnimation(shelfBinding?.nestScrollParent, shelfBinding?.rvCategories)
            bindRecyclerView(shelfBinding?.rvCategories)

            // The local copy lets the null check smart-cast; with a null pageInfo no item types
            // are registered.
            val pageInfo = this.pageInfo
            if (pageInfo == null) {
                Logger.i("pageInfo must not be null.there is some error.")
            } else {
                // Registers delegates for item types 2, 10, 30 and 9. The binder, subject and
                // video delegates get itemTracker as their adapter, and the binder, ranking and
                // video delegates receive categoryAdapter.
                NumberUtils.toIntSafely("2")?.let {
                    itemTracker.registerItemType(it, BatchVerticalCategoryBinder(requireActivity(), categoryAdapter, pageInfo).also {
                        it.adapter = itemTracker
                    } as RecyclerViewCallbacks<ShelfCategoryServicesFitModel, RecyclerView.ViewHolder>)
                }
                NumberUtils.toIntSafely("10")?.let {
                    itemTracker.registerItemType(it, SubjectLayoutDelegate(requireActivity(), pageInfo).also {
                        it.adapter = itemTracker
                    } as RecyclerViewCallbacks<ShelfCategoryServicesFitModel, RecyclerView.ViewHolder>)
                }
                NumberUtils.toIntSafely("30")?.let {
                    itemTracker.registerItemType(it, RankingListProxy(requireActivity(), with(pageInfo) { PageInfo2(tpId, tpName, bizDomain, kingKongId, kingKongName, spId, spName, activity, 0) }).also {
                        it.callback = categoryAdapter
                    } as RecyclerViewCallbacks<ShelfCategoryServicesFitModel, RecyclerView.ViewHolder>)
                }
                NumberUtils.toIntSafely("9")?.let {
                    itemTracker.registerItemType(it, GameVideoItemViewHolder(playerManager, pageInfo).also {
                        it.diHolder = categoryAdapter
                        it.adapter = itemTracker
                    } as RecyclerViewCallbacks<ShelfCategoryServicesFitModel, RecyclerView.ViewHolder>)
                }
            }

            // Observers are bound to correctedLifecycleOwner. Package added and removed events share one
            // callback.
            // The list takes the state's data; the notice view maps the state as the sort list does.
            viewModel.uiState.observe(correctedLifecycleOwner) { state ->
                itemTracker.submitList(state.data)
                // Example: RefreshFailure with no data, while online and with an HttpException
                // error, maps to 4 through httpErrorMapper. Any other error, or a null error,
                // gives 5, and being offline without data gives 2. With data the notice is 0, and
                // being offline only changes the logged second value to 2. Loading or Refreshing
                // with data leaves the notice unchanged.
                val hasData = !state.data.isNullOrEmpty()
                val online = NetworkMonitor.isNetworkAvailable2()
                when (state.loadingState) {
                    is LoadState.Loading, is LoadState.Refreshing -> if (!hasData) noticeStateListener(1, 0)
                    is LoadState.RefreshSuccess ->
                        noticeStateListener(if (hasData) 0 else if (online) 5 else 2, if (hasData && !online) 2 else 0)
                    is LoadState.RefreshFailure -> noticeStateListener(
                        if (hasData) 0 else if (!online) 2 else state.error?.let(httpErrorMapper) ?: 5,
                        if (hasData && !online) 2 else 0
                    )
                    else -> {}
                }
                // Runs after every emission, including loading states, so several pending 4096
                // messages can queue; each one calls startAutoPlay.
                scheduleAutoPlay("refresh")
            }
            // Install changes reload the first page so install states refresh.
            val iAction = Observer<String> { viewModel.viewModelScope.launch { WxGameInstallStateHandler(viewModel)() } }
            LiveEventBus.get("android.intent.action.PACKAGE_REMOVED", String::class.java)
                .observe(correctedLifecycleOwner, iAction)
            LiveEventBus.get("android.intent.action.PACKAGE_ADDED", String::class.java)
                .observe(correctedLifecycleOwner, iAction)
            // Reloads when the network comes back while the fragment is showing.
            NetworkMonitor.observeNetworkState(correctedLifecycleOwner, false) { available -> if (available == true && isFragmentShowing) loadData() }
            NetworkMonitor.observeNetworkChange(networkObserver, correctedLifecycleOwner)
        }
        // Runs on every lazy load, not just the first.
        loadData()
        // For SE4 the list is reset to the first position after each lazy load.
        if (pageInfo?.tpId == "SE4") {
            shelfBinding?.rvCategories?.scrollToPosition(DEFAULT_POSITION)
        }
        if (kingKongLoadTime) {
            PageLoadMonitor.getPageLoadInfo().fragmentLazyloadTime = (System.currentTimeMillis() - startTime).toString()
        } else {
            StartupStatsRecorder.INSTANCE.recordTabLazyloadTime("home_wxgames_loadtime", startTime)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Measures only super.onCreate; kingKongLoadTime decides which recorder receives the time.
        val startTime = System.currentTimeMillis()
        super.onCreate(savedInstanceState)
        if (kingKongLoadTime) {
            PageLoadMonitor.getPageLoadInfo().fragmentOnCreateTime = (System.currentTimeMillis() - startTime).toString()
        } else {
            StartupStatsRecorder.INSTANCE.recordOnCreateTime("home_wxgames_loadtime", startTime)
        }
    }

    /**
     * Does nothing until rvCategories exists, and autoPlayerHelper is created together with it, so
     * the lateinit is initialized whenever autoPlay is reached. Hidden fragments skip playback.
     */
    fun startAutoPlay() {
        shelfBinding?.rvCategories?.let {
            if (isFragmentShowing) {
                autoPlayerHelper.autoPlay(it)
            }
        }
    }

    fun loadData() {
        // On SD5 pages the ViewModel decides whether a load is needed; other pages always load.
        if (pageInfo?.tpId == "SD5" && !(viewModel.shouldLoad())) {
            return
        }
        val viewModel = viewModel
        val recommendEnabled = recommendEnabled
        val uiState = viewModel.uiState
        // Copies the current state with LoadState.Loading, or uses a default BaseUiState when
        // there is none, so the observer sees Loading while existing data stays in the state.
        val loadingState = (uiState.value ?: BaseUiState()).copy(LoadState.Loading)
        val showLoading = { uiState.value = loadingState }
        // LiveData values may only be set on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            showLoading()
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            MainScope().launch { showLoading() }
        }
        // The refresh runs in the scope of the activity-scoped ViewModel, so it continues if this
        // view is destroyed; its result reaches the list through the uiState observer.
        viewModel.viewModelScope.launch { refreshShelfData(viewModel, recommendEnabled) }
    }

    fun scheduleAutoPlay(autoPosition: String) {
        Logger.d("WXGameShelfFragment", "auto play $autoPosition")
        // Posts message 4096 with a 1000 ms delay, after which the handler calls startAutoPlay.
        // Earlier pending messages are not removed.
        handler.sendEmptyMessageDelayed(4096, 1000)
    }

    /**
     * 异常曝光上报实现
     *
     * @param wrongData
     * @param rightData
     */
    override fun reportMismatches(
        wrongData: List<ExposureItem>,
        rightData: List<ExposureItem>
    ) {
        // Only rightData becomes events; wrongData is not read. Items that are neither game-type
        // entries nor MiniGameTrackModel are skipped, and the report is sent even when the list is
        // empty.
        val exposureData: ArrayList<EventInfo> = ArrayList()
        for (item in rightData) {
            val data = item.data
            // Game-type items carry a LinkedHashMap. A missing or non-numeric "position" gives 0.
            // For example "3" yields ItemSeq(itemTracker.countItemsBefore(item.position), 3).
            if (item.itemType == "track_item_type_game") {
                val map = data as? LinkedHashMap<String, Any?> ?: return
                val position = NumberUtils.toIntSafely(map["position"] as String? ?: "0") ?: 0
                val trackData = map["customData"] as String?
                val categoryCode = map["category_code"] as String?
                exposureData.add(
                    GameFeaturedPageTrackUtils.createEventInfo(
                        trackData = trackData,
                        categoryCode = categoryCode,
                        exposureConfig = Pair(itemTracker.countItemsBefore(item.position), position),
                        operateTime = System.currentTimeMillis(),
                        exposureType = GameFeaturedPageTrackUtils.checkExposureCondition(
                            viewModel.uiStateFlow.value,
                            item.exposureTime.toString(),
                            item.visiblePercent
                        ),
                        isClick = false
                    )
                )
            } else if (data is MiniGameTrackModel) {
                val trackData = data.model.monitorInfo?.trackData
                val categoryCode = data.category?.categoryCode
                // Positions come from the model itself, unlike the game branch, which counts the
                // items before the adapter position.
                val itemSeq = Pair(data.posCategory, data.posCardInCategory)
                exposureData.add(
                    GameFeaturedPageTrackUtils.createEventInfo(
                        trackData = trackData,
                        categoryCode = categoryCode,
                        exposureConfig = itemSeq,
                        operateTime = System.currentTimeMillis(),
                        exposureType = GameFeaturedPageTrackUtils.checkExposureCondition(
                            viewModel.uiStateFlow.value,
                            item.exposureTime.toString(),
                            item.visiblePercent
                        ),
                        isClick = false
                    )
                )
            }
        }
        // Falls back to the application context when the fragment is detached.
        GameFeaturedPageTrackUtils.reportToWxGameService(activity ?: AppContext.appContext(), exposureData)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Stops the current video and restarts auto-play against the new configuration.
        playerManager?.stopPlay()
        startAutoPlay()
    }

    override fun reportLazyLoadEvent(params: LinkedHashMap<String, String>) {
        // Page exposure is tracked only for SE4; other pages log and skip.
        if (pageInfo?.tpId != "SE4") {
            Logger.i("SmallGameTag-> break report page exposure track  tpId = ${pageInfo?.tpId}")
            return
        }
        params["event_type"] = "0"
        params["tp_id"] = "SE4"
        params["tp_name"] = "home_game_page"
        params["top_tab_id"] = "11"
        params["top_tab_name"] = "newGameService"
        params["bottom_tab_id"] = "3"
        params["bottom_tab_name"] = "home"
        params["main_page_jump_source"] = LauncherTrackParams.getJumpSourceByMainPage(
            MainPageTrackHelper.jumpSource
        )
        params.put("exposure_duration", visibleDuration.toString())
        // Maps the notice state to page_state: 0 gives 1, 2 gives 2, 5 gives 3, and anything else,
        // including 1, 4 or a null binding, gives 0.
        val pageState = when (shelfBinding?.noticeView?.state) {
            0 -> "1"
            2 -> "2"
            5 -> "3"
            else -> "0"
        }
        params["page_state"] = pageState
        TrackManagerImpl.instance.trackEvent(0, "880601119",
            params)
        // Reset after each report, so the next report sends 0 unless the jump source is set again.
        MainPageTrackHelper.jumpSource = "0"
    }

    override fun onPause() {
        super.onPause()
        // Cancels a pending auto-play so it cannot start while paused; onResume starts it again.
        handler.removeMessages(4096)
    }

    override fun onDestroy() {
        handler.removeMessages(4096)
        Logger.i("SmallGameTag-> onDestroy")
        super.onDestroy()
    }

    override fun onDestroyView() {
        Logger.i("SmallGameTag-> onDestroyView")
        handler.removeMessages(4096)
        // Unregisters networkObserver by hand; the other observers are tied to
        // correctedLifecycleOwner.
        NetworkMonitor.removeAvailabilityObserver(networkObserver)
        mIsViewDestroyed = true
        super.onDestroyView()
    }

    override fun onDetach() {
        Logger.i("SmallGameTag-> onDetach")
        super.onDetach()
    }

    override fun onResume() {
        val startTime = System.currentTimeMillis()
        super.onResume()
        // Playback restarts on every resume if the fragment is showing; the recorded time covers
        // super.onResume and this call.
        startAutoPlay()
        if (kingKongLoadTime) {
            PageLoadMonitor.getPageLoadInfo().fragmentOnResumeTime = (System.currentTimeMillis() - startTime).toString()
        } else {
            StartupStatsRecorder.INSTANCE.recordOnResumeTime("home_wxgames_loadtime", startTime)
        }
    }

    override fun handleBackPressed(): Boolean {
        Logger.d("handleBackPressed")
        val menuManager = MainMenuManager.instance
        // Consumes back only to close an open main menu; otherwise returns false.
        return if (menuManager.isMenuOpen()) {
            menuManager.hideMenu()
            true
        } else {
            false
        }
    }
}
