/*
 * Hosts the recommendation home feed: a RecyclerView backed by a ConcatAdapter that joins
 * category, hot, shelf and load-more adapters, plus a notice view for empty, loading and offline
 * states. The first lazy load wires everything once: LiveData observers on the view model, bubble
 * results, network changes and package install, remove and change events, then item-type proxies,
 * exposure tracking and auto-play. Later loads only scroll back to the top for some tabs. Showing
 * and hiding the page switches exposure timing, foreground reporting, card visibility and playback
 * on and off. The view and destroy callbacks undo the listeners, ad views and download callbacks
 * that were set up.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.NoticeView
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecardcenter.base.weiget.CustomerNestScrollParent
import com.hihonor.servicecardcenter.bean.LauncherTrackParams
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isWxGame
import com.hihonor.servicecardcenter.commonui.category.model.UiService
import com.hihonor.servicecardcenter.eventreport.domain.model.EventInfo
import com.hihonor.servicecardcenter.feature.mainpage.databinding.FragmentRecommendCategoryBinding
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.MiniGameModel
import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.RecommendCategoryRecyclerView
import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.fragment.RecommendCategoryFragmentClickListener
import com.hihonor.servicecardcenter.player.AutoPlayHelperV2
import com.hihonor.servicecardcenter.player.PlayerManager
import com.hihonor.servicecardcenter.weiget.EventBadgeBottomNavigationView
import com.hihonor.servicecenter.feature_mainpage.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.liveeventbus.core.Observable
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.extension.screenDirection
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurTopContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import org.kodein.di.instance
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import com.hihonor.servicecardcenter.contracts.fastapp.IFastServiceManager
import unnamed.TrackManagerImpl as AnalyticsReporter

/**
 * The shelf proxies written in Java implement RecyclerViewCallbacks as a raw type; they bind
 * HomeShelfModel items, so they are registered under the list's own item type.
 */
@Suppress("UNCHECKED_CAST")
private fun MultiTypeAdapter<HomeShelfModel>.registerItemType(itemViewType: Int, binder: RecyclerViewCallbacks<*, *>) =
    registerItemType(itemViewType, binder as RecyclerViewCallbacks<HomeShelfModel, RecyclerView.ViewHolder>)

/**
 * Receives mismatch reports from the exposure helper through MemberPairListener; onLazyLoad
 * assigns this fragment as that helper's reportListener.
 */
class RecommendCategoryFragment : BaseDataBindingLazyLoadFragment(), MemberPairListener {
    // Built once on the first lazy load and run at most once, from ensureDataIsEmpty, the first
    // time it sees that data is present.
    private var firstShowCallback: BubbleLoadingCallback? = null
    // Makes sure firstShowCallback runs only once per fragment instance.
    private var hasNotifiedFirstShow = false
    // Set true by every lazy load and false when the page is hidden. onShowingChanged loads page
    // data only while it is false, so a show that directly follows a lazy load does not load
    // twice.
    private var isHotAndComparison = false
    // markHomePageDataEmpty invokes this with false, only when data arrives for the first time and
    // the stored flag has never been saved.
    var bubbleDisplayListener: ((Boolean) -> Unit)? = null
    private var recyclerViewExposureHelper: RecyclerViewExposureHelper3<Any>? = null
    private lateinit var autoPlayerHelper: AutoPlayHelperV2
    // Copied into bubbleManager.topContainerHeight, so the bubble code can allow for the blur top
    // container.
    private var blurTopHeightEx = 0
    @JvmField var recommendBinding: FragmentRecommendCategoryBinding? = null
    private var noticeView: NoticeView? = null
    @JvmField var recyclerView: RecommendCategoryRecyclerView? = null
    private var nestScrollParent: CustomerNestScrollParent? = null
    // Tab ids for which a repeated lazy load scrolls the list back to the top and replays the
    // hot-item animation.
    private val backdropTopNavigationIntroduceTabIdList =
        listOf("hiboard_more", "hiboard_plus", "hiboard_more_no_return", "hiboard_plus_no_return")
    val viewModel: RecommendCategoryViewModel by viewModels()
    val mFastAppManager: IFastServiceManager by instance()
    // The item view cache size last set. setRecycleViewCacheSize only ever raises it, and never
    // above 30.
    private var mRecycleViewCacheViewCount = 2
    private var needsLazyLoads = true
    val bubbleManager: RecentBubbleManager by lazy { RecentBubbleManager() }
    private val pageHelper = HomePageHelper()
    // Falls back to the application context when the fragment has no activity at the moment of
    // first use.
    private val hotLayoutScroller by lazy { HotLayoutScroller(activity ?: AppContext.get()) }

    //首页数据是否为空
    @JvmField var homePageDataIsEmpty = true
    /**
     * True only while the stored "has data" flag has never been saved. markHomePageDataEmpty
     * saves it once and then clears this, so the save and the bubble callback happen at most once
     * per instance.
     */
    private var hadNoCachedData: Boolean = !SPUtils.getBoolean(
        AppContext.get(),
        "sp_recommend_category",
        "key_recommend_category_has_data",
        false
    )
    // Initialised with the fragment context at first use. onLazyInitFinished later casts
    // recyclerView.layoutManager to this type.
    val layoutManager by lazy { LinearLayoutManager(context) }
    // The adapter calls back to record exposure data again. The helper is null until the first
    // lazy load creates it, so earlier calls do nothing.
    val hotAdapter by lazy { KingKongAdapter { recyclerViewExposureHelper?.recordExposureData() } }
    // Uses requireActivity, so it must first be read while the fragment is attached. NONE skips
    // locking, which is sound only because it is always used on the main thread.
    val categoryAdapter: MainPageRecentFloorAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MainPageRecentFloorAdapter(requireActivity())
    }
    // Has no item types until the first lazy load registers the shelf proxies. Numbers 4 to 13 are
    // registered there, depending on whether a context, an activity and the root ViewGroup were
    // present.
    val shelfAdapter: MultiTypeAdapter<HomeShelfModel> by lazy {
        MultiTypeAdapter(
            HomeShelfDiffCallback(),
            HomeShelfLayoutTypeProvider.INSTANCE
        )
    }
    // Load-more footer. Its action holds this fragment.
    val iconServiceAdapter: HomeLoadMoreFooterAdapter by lazy {
        HomeLoadMoreFooterAdapter(RecommendCategoryLoadMoreAction(this)::invoke)
    }
    // With isolateViewTypes set to false, the child adapters share one view-type space and one
    // view pool. Equal type numbers in different adapters are treated as the same kind of
    // ViewHolder. Adapters appear in the list in the order given: category, hot, shelf, then the
    // footer.
    private val concatAdapter: ConcatAdapter by lazy {
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        ConcatAdapter(config, categoryAdapter, hotAdapter, shelfAdapter, iconServiceAdapter)
    }
    // Reads viewLifecycleOwner, so it must first be read while the fragment's view exists. If
    // context is null at that moment, null is cached for good and every player feature stays off.
    val playerManager: PlayerManager? by lazy {
        val context = context
        if (context != null) PlayerManager(context, viewLifecycleOwner) else null
    }
    // Runs on the main looper. MSG_CONFIG_REFRESH messages sent to it go to MainHandlerCallback.
    val handler: Handler by lazy { Handler(Looper.getMainLooper(), MainHandlerCallback(this)) }
    // The same instance is registered in onLazyLoad and removed in onDestroy, so it must not be
    // replaced.
    private val eventListener: ChangeObserver = ChangeObserver(RecommendNetworkChangeHandler(this))

    // The first call does all one-time wiring. Later calls only do the tab-based scroll back to
    // the top. Every call marks the page as just loaded, refreshes the fast-service manager and
    // pushes the current empty state to the view model.
    override fun onLazyLoad(isFirstLoad: Boolean) {
        Logger.i(TAG, "lazyLoad firstLoad:$isFirstLoad")
        isHotAndComparison = true
        mFastAppManager.refresh()
        if (isFirstLoad) {
            Logger.i(TAG, "lazyLoad firstLoad2:$isFirstLoad")
            // The binding is cast once and kept; every view lookup below goes through
            // recommendBinding.
            recommendBinding = binding as FragmentRecommendCategoryBinding
            BubbleManager.instance.getBubbleResultEveryTime().observe(this, Observer(BubbleDataObserver(this)))
            NetworkMonitor.observeAvailability(RecommendNetworkChangeHandler(this)::invoke, this)
            viewModel.shelfStateView.observe(this, Observer(RecommendShelfStateHandler(this)))
            viewModel.refreshStateView.observe(this, Observer(CategoryDataObserver(this)))
            viewModel.recentServices.observe(this, Observer(IconServiceDataObserver(this)))

            //应用卸载
            val removedScope: CoroutineScope = viewLifecycleOwner.lifecycleScope
            if (removedScope is GlobalScope) {
                LogUtils.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
            }
            val removedObservable: Observable<Any> = LiveEventBus.get("android.intent.action.PACKAGE_REMOVED")
            val removedData = MutableLiveData<Any>()
            // Bus events are forwarded into a local LiveData so that delivery follows
            // correctedLifecycleOwner. Each package event is posted to the main thread on its own,
            // so several events arriving before the main thread runs all reach the observer.
            val removedObserver = Observer<Any> { value -> handler.post { removedData.value = value } }
            // observeForever ignores lifecycles, so the observer stays registered until the job
            // hook below removes it.
            removedObservable.observeForever(removedObserver)
            // The view lifecycle scope is cancelled when the view is destroyed. Its job then
            // completes and unregisters the bus observer, so no observer outlives the view.
            removedScope.coroutineContext.job.invokeOnCompletion {
                removedObservable.removeObserver(removedObserver)
            }
            // LiveData delivers only while correctedLifecycleOwner is at least started; values
            // that arrive earlier wait until then. The value is cast to String, so bus payloads
            // must be package-name strings.
            removedData.observe(correctedLifecycleOwner, Observer { AppInstallStateChangedHandler(this).invoke(it as String) })

            //应用安装
            val addedScope: CoroutineScope = viewLifecycleOwner.lifecycleScope
            if (addedScope is GlobalScope) {
                LogUtils.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
            }
            val addedObservable: Observable<Any> = LiveEventBus.get("android.intent.action.PACKAGE_ADDED")
            val addedData = MutableLiveData<Any>()
            // postValue keeps only the latest pending value. If several install events arrive
            // before the main thread runs, only the last one reaches PackageAddedHandler.
            val addedObserver = Observer<Any> { addedData.postValue(it) }
            addedObservable.observeForever(addedObserver)
            addedScope.coroutineContext.job.invokeOnCompletion {
                addedObservable.removeObserver(addedObserver)
            }
            addedData.observe(correctedLifecycleOwner, Observer(PackageAddedHandler(this)::invoke))

            //应用变更
            val changedScope: CoroutineScope = viewLifecycleOwner.lifecycleScope
            if (changedScope is GlobalScope) {
                LogUtils.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
            }
            val changedObservable: Observable<Any> = LiveEventBus.get("android.intent.action.PACKAGE_CHANGED")
            val changedData = MutableLiveData<Any>()
            // As with install events, postValue can merge events that arrive in a burst into the
            // last one.
            val changedObserver = Observer<Any> { changedData.postValue(it) }
            changedObservable.observeForever(changedObserver)
            changedScope.coroutineContext.job.invokeOnCompletion {
                changedObservable.removeObserver(changedObserver)
            }
            changedData.observe(correctedLifecycleOwner, Observer(PackageChangedHandler(this)::invoke))

            NetworkMonitor.observeNetworkChange(eventListener, this)
            recyclerView = recommendBinding?.mainpageRecyclerview
            nestScrollParent = recommendBinding?.nestScrollParent
            // The preload cache is shared by all instances through the companion, so it is cleared
            // before this view preloads its own layouts.
            layoutRegistry.clearCache()
            recyclerView?.let {
                configureLayoutTypes(it)
                // Guarded so that a later first load on a recreated view keeps the first helper
                // rather than building a second one.
                if (!::autoPlayerHelper.isInitialized) {
                    autoPlayerHelper = AutoPlayHelperV2(it, viewLifecycleOwner, playerManager)
                }
            }

            noticeView = recommendBinding?.noticeView
            noticeView?.let {
                // Empty-data look for the notice view, stored under 5. ensureDataIsEmpty sets that
                // same state when there is no data, the network is up and the view model is idle.
                val dataEmptyOption = ConfigValues().also { config ->
                    config.defaultValue = com.hihonor.servicecenter.R.drawable.ic_empty_data
                    config.count = R.string.check_network_service_data_empty_tips
                }
                it.putOption(5, dataEmptyOption)
            }
            noticeView?.clickListener = RecommendCategoryFragmentClickListener(this)
            mSearchViewAnimation?.let { nestScrollParent?.searchViewAnim = it }
            // The nested-scroll animation is set up on phones only, not on pads.
            if (DeviceUtils.isPad().not()) {
                setupNestScrollAnimation(nestScrollParent, recyclerView)
            }
            bindRecyclerView(recyclerView)
            // The category adapter hands each introduce icon view to the bubble manager, which
            // anchors its bubble to that view.
            categoryAdapter.iconBindListener = bubbleManager::setIntroduceIconView

            //绑定气泡相关的滑动监听
            val manager = bubbleManager
            val currentActivity = activity
            val bubbleRecyclerView = recyclerView
            // The bubble manager keeps this list and these listeners until onDestroyView clears
            // all of them.
            manager.recommendRecyclerView = bubbleRecyclerView
            bubbleRecyclerView?.setDownEventListener(BubbleDownEventListener(manager))
            bubbleRecyclerView?.scrollStopListener = BubbleScrollStopListener(manager, currentActivity)
            bubbleRecyclerView?.onOverScrollEndListener = RecentBubbleOverScrollCallback(manager, currentActivity)::invoke

            categoryAdapter.retryAction = { bubbleManager.showIntroduceBubble(activity) }
            firstShowCallback = BubbleLoadingCallback(this)

            // Item animations are turned off before the layout manager and the concat adapter are
            // attached.
            recyclerView?.setItemAnimator(null)
            recyclerView?.setLayoutManager(layoutManager)
            recyclerView?.setAdapter(concatAdapter)

            // Views that cover the list: the bottom navigation and the blur top container. The
            // exposure helper receives them as shaded views.
            val excludeViews = ArrayList<View>()
            activity?.findViewById<EventBadgeBottomNavigationView>(com.hihonor.servicecenter.R.id.bottomView)
                ?.let { excludeViews.add(it) }
            activity?.findViewById<HnBlurTopContainer>(R.id.hn_blur_top_container)?.let {
                excludeViews.add(it)
                blurTopHeightEx = it.measuredHeight
                bubbleManager.topContainerHeight = blurTopHeightEx
            }
            // Created only when the list view exists; otherwise every exposureHelper assignment
            // below stores null.
            recyclerView?.let {
                val exposureHelper = RecyclerViewExposureHelper3<Any>(
                    it,
                    exposureListener = RecommendExposureListener(this),
                    shadedViews = excludeViews,
                )
                exposureHelper.reportListener = this
                recyclerViewExposureHelper = exposureHelper
            }

            val currentContext = WeakReference(context).get()
            val hiBoardTitleHolder: CardShelfTypeProxy?
            val hiBoardServiceCardHolder: CardShelfTypeProxy?
            val videoCardProxy: VideoCardProxy?
            if (currentContext != null) {
                // Two separate proxy instances, one for view type 4 and one for view type 5.
                hiBoardTitleHolder = CardShelfTypeProxy(currentContext, viewLifecycleOwner)
                hiBoardServiceCardHolder = CardShelfTypeProxy(currentContext, viewLifecycleOwner)
                shelfAdapter.registerItemType(4, hiBoardTitleHolder)
                shelfAdapter.registerItemType(5, hiBoardServiceCardHolder)
                videoCardProxy = VideoCardProxy(currentContext, playerManager)
                shelfAdapter.registerItemType(11, videoCardProxy)
            } else {
                videoCardProxy = null
                hiBoardTitleHolder = null
                hiBoardServiceCardHolder = null
            }
            // Each proxy stays null when its view type cannot be registered, and the null-safe
            // assignments below then skip it.
            var slideshowMaterialViewHolderProxy: IconServiceMaterialViewHolderProxy? = null
            var styleThreeFloorAdapter: IconServiceShelfProxy? = null
            var weWorkActivityProxy: GridItemProxy? = null
            var miniGameShelfAdapter: MiniGameShelfAdapter? = null
            var iconServiceHorizontalTypeProxy: IconServiceHorizontalTypeProxy? = null
            var videoFloorAdapter: VideoShelfTypeProxy? = null
            val rootGroup = recommendBinding?.root as? ViewGroup
            if (rootGroup != null) {
                val hostActivity = activity
                if (hostActivity != null) {
                    slideshowMaterialViewHolderProxy = IconServiceMaterialViewHolderProxy(hostActivity, rootGroup)
                    shelfAdapter.registerItemType(6, slideshowMaterialViewHolderProxy)
                    styleThreeFloorAdapter = IconServiceShelfProxy(hostActivity, rootGroup)
                    shelfAdapter.registerItemType(7, styleThreeFloorAdapter)
                    weWorkActivityProxy = GridItemProxy(hostActivity, rootGroup)
                    shelfAdapter.registerItemType(8, weWorkActivityProxy)
                    val wxGameSubjectProxy = WxGameSubjectProxy(hostActivity, rootGroup)
                    shelfAdapter.registerItemType(10, wxGameSubjectProxy)
                    miniGameShelfAdapter = MiniGameShelfAdapter(playerManager, rootGroup)
                    shelfAdapter.registerItemType(9, miniGameShelfAdapter)
                    iconServiceHorizontalTypeProxy = IconServiceHorizontalTypeProxy(hostActivity, rootGroup)
                    shelfAdapter.registerItemType(12, iconServiceHorizontalTypeProxy)
                    videoFloorAdapter = VideoShelfTypeProxy(
                        hostActivity, rootGroup,
                        playerManager
                    )
                    shelfAdapter.registerItemType(13, videoFloorAdapter)
                }
            }
            // Runs after the exposure helper has been created, so the proxies receive the real
            // instance, or null when the list view is missing.
            hiBoardTitleHolder?.exposureHelper = recyclerViewExposureHelper
            hiBoardServiceCardHolder?.exposureHelper = recyclerViewExposureHelper
            slideshowMaterialViewHolderProxy?.exposureHelper = recyclerViewExposureHelper
            styleThreeFloorAdapter?.exposureHelper = recyclerViewExposureHelper
            weWorkActivityProxy?.exposureHelper = recyclerViewExposureHelper
            miniGameShelfAdapter?.exposureHelper = recyclerViewExposureHelper
            videoCardProxy?.exposureHelper = recyclerViewExposureHelper
            iconServiceHorizontalTypeProxy?.exposureHelper = recyclerViewExposureHelper
            videoFloorAdapter?.exposureHelper = recyclerViewExposureHelper

            categoryAdapter.exposureHelper = recyclerViewExposureHelper
            context?.let {
                // Tells the binders the current screen direction. onConfigurationChanged repeats
                // this with the new orientation.
                shelfAdapter.notifyBindersPosition(it.screenDirection())
            }
        } else {
            if (backdropTopNavigationIntroduceTabIdList.contains(TabUtil.currentTabId)) {
                // Scrolls back by exactly the current offset. An offset of 1200 px gives
                // smoothScrollBy(0, -1200) over 500 ms.
                var optVerticalScrollOffset = recyclerView?.computeVerticalScrollOffset() ?: 0
                recyclerView?.smoothScrollBy(0, -optVerticalScrollOffset, null, 500)
                viewLifecycleOwner.lifecycleScope.launch {
                    // Waits 600 ms, longer than the 500 ms scroll, then replays the animation on
                    // the first hot item through a payload, so the item is not fully rebound.
                    delay(600)
                    hotAdapter.notifyItemChanged(0, "kkPlayAnimatorHot")
                }
            }
        }
        // Runs on every lazy load, first or not.
        viewModel.updateDataEmptyState(homePageDataIsEmpty)
    }

    // The shared preload cache is cleared before the superclass is destroyed. The handler message
    // is dropped so MainHandlerCallback cannot run on a destroyed fragment.
    override fun onDestroy() {
        layoutRegistry.clearCache()
        super.onDestroy()
        handler.removeMessages(MSG_CONFIG_REFRESH)
        Logger.d(TAG, "onDestroy")
        NetworkMonitor.removeAvailabilityObserver(eventListener)
        PermanentFactory.destroyView("homePage", -1)
        // Goes through every package that has a registered download callback. Null or empty names
        // are only logged. Each valid name is unregistered through a connection callback from the
        // download manager.
        DownloadCallbackCache.callbacks.clear()

        //注销下载回调
        val packageNameList = AgdDownloadManager.instance.callbacks.keys
        for (packageName in packageNameList) {
            val downloadManager = AgdDownloadManager.instance
            Logger.d("AgdDownloadManager", "unregisterDownloadCallback, packageName=$packageName")
            if (packageName.isNullOrEmpty()) {
                Logger.d("AgdDownloadManager", "unregisterDownloadCallback, packageName is empty")
                continue
            }
            downloadManager.agdConnect { DownloadCallbackUnregisterAction(packageName, downloadManager).invoke(it) }
        }
    }

    // Undoes onLazyLoad's bubble wiring, so the bubble manager no longer holds the destroyed list
    // or icon view. Pending bubble messages are dropped and every view-model ad is released.
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeMessages(MSG_CONFIG_REFRESH)
        val manager = bubbleManager
        Logger.d("RecentBubbleManager->", "introduce bubble :unbindBubbleListener")
        manager.recommendRecyclerView?.onOverScrollEndListener = null
        manager.recommendRecyclerView?.setDownEventListener(null)
        manager.recommendRecyclerView?.scrollStopListener = null
        manager.recommendRecyclerView = null
        manager.introduceIconView = null
        manager.handler.removeCallbacksAndMessages(null)

        viewModel.adSdkModels.forEach { adSdk ->
            adSdk.expressAd.release()
            // Each ad view is taken out of its parent container and loses its click listener, so
            // the container does not keep it after release.
            adSdk.expressAd.expressAdView?.apply {
                val container = parent as? ViewGroup
                container?.removeAllViews()
                setOnClickListener(null)
            }
        }
        // The exposure cache is cleared together with the view.
        HomeExposureCache.records.clear()
    }

    // Runs only when the page is not hidden, is visible to the user and the tap is not a double
    // click. Scrolling is ignored while the list moves. If recyclerView is null, its null
    // scrollState differs from idle, so the method returns before the cast.
    override fun onLazyInitFinished() {
        bubbleManager.onFragmentShow()
        if (!isHidden) {
            if (!DoubleClickUtils.isDoubleClick() && isVisibleToUser) {
                if (recyclerView?.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }
                val lm = recyclerView?.layoutManager as LinearLayoutManager
                val firstVisibleItem = lm.findFirstCompletelyVisibleItemPosition()
                Logger.d(TAG, "onTabMoreClickScrollToTop firstVisibleItem:$firstVisibleItem")
                // Position 0 fully visible means the list is already at the top, so it moves
                // forward instead. With items 0 to 3 fully visible, it smooth-scrolls to position
                // 4 and reports the tap.
                if (firstVisibleItem == 0) {
                    // 已在首屏位置
                    val lastVisibleItem = lm.findLastCompletelyVisibleItemPosition()
                    hotLayoutScroller.smoothScrollToPosition(lm, lastVisibleItem + 1)
                    val eventMap = LinkedHashMap<String, String>()
                    eventMap["tp_id"] = "SB7"
                    eventMap["tp_name"] = "home_new_page"
                    eventMap["bottom_tab_id"] = "3"
                    AnalyticsReporter.instance.trackEvent(0, "880601164", eventMap)
                    return
                }
                // 未在首屏位置，滚动至顶部
                recyclerView?.scrollToTop()
                return
            }
        }
        Logger.d(TAG, "isHidden or isDoubleClick or fragmentNotShowing, return!")
    }

    override fun onStart() {
        super.onStart()
        viewModel.onPageStart()
    }

    // Builds one EventInfo for each new exposure item that qualifies and sends the batch. Items of
    // other types, and mini-game items whose track data fails the check, add nothing.
    // oldExposureDataSet is not read.
    override fun reportMismatches(
        oldExposureDataSet: List<ExposureItem>,
        newExposureDataSet: List<ExposureItem>
    ) {
        val context = AppContext.get()
        val exposureRecomCategoryList = ArrayList<EventInfo>()
        for (item in newExposureDataSet) {
            val data = item.data
            var eventInfo: EventInfo? = null
            // A MiniGameModel counts only when its track data is valid and it is isWxGame. The
            // exposure time and visible percent decide the report flag.
            if (data is MiniGameModel) {
                //小游戏集合卡片
                val exposureTime = item.exposureTime
                val visiblePercent = item.visiblePercent
                if (MiniGameTrackChecker.isValidTrackData(data.uniformModel.monitorInfo?.trackData) && data.isWxGame) {
                    val trackData = data.uniformModel.monitorInfo?.trackData
                    eventInfo = EventInfo(
                        "exposure",
                        System.currentTimeMillis(),
                        data.category?.categoryCode,
                        data.positionInList,
                        data.position,
                        WxGameReportUtils.shouldReportExposure(exposureTime.toString(), visiblePercent),
                        trackData ?: ""
                    )
                }
            } else if (data is EventParams) {
                val innerData = data.data
                // For a single shelf service the position passed is categoryIndex plus 2. Index 0
                // becomes 2; a null index stays null.
                if (innerData is UiService.ShelfService) {
                    if (innerData.service.isWxGame()) {
                        //小游戏卡片
                        if (MiniGameTrackChecker.isValidTrackData(innerData.service.monitorInfo?.trackData)) {
                            val trackData = innerData.service.monitorInfo?.trackData
                            eventInfo = EventInfo(
                                "exposure",
                                System.currentTimeMillis(),
                                innerData.category?.categoryCode,
                                innerData.categoryIndex?.plus(2),
                                innerData.position,
                                WxGameReportUtils.shouldReportExposure(
                                    item.exposureTime.toString(),
                                    item.visiblePercent
                                ),
                                trackData ?: ""
                            )
                        }
                    }
                } else {
                    // Any other EventParams payload is converted by CategoryNavigator.factory. A
                    // null result is skipped below.
                    eventInfo = CategoryNavigator.factory.invoke(item)
                }
            }

            eventInfo?.let { exposureRecomCategoryList.add(it) }
        }
        Logger.d("IconServiceClickUtils", "exposureMiniGameList size:${exposureRecomCategoryList.size}")
        WxGameReportUtils.reportToWxService(context, exposureRecomCategoryList)
    }

    // recyclerView and autoPlayerHelper are set together on the first lazy load. The null check on
    // rv therefore also ensures that the lateinit helper is initialized before use.
    fun playerHelperProcess() {
        val rv = recyclerView
        if (rv != null && isVisibleToUser) {
            autoPlayerHelper.attemptAutoPlay(rv)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mFastAppManager.refresh()
        layoutRegistry.clearCache()
        recyclerView?.run {
            configureLayoutTypes(this)
        }
        shelfAdapter.notifyBindersPosition(newConfig.orientation)
        shelfAdapter.notifyDataSetChanged()
        categoryAdapter.notifyItemChanged(0)
        playerManager?.stopPlay()
        // The message is removed before it is sent again, so several configuration changes within
        // 500 ms result in only one delayed message.
        handler.removeMessages(MSG_CONFIG_REFRESH)
        handler.sendEmptyMessageDelayed(MSG_CONFIG_REFRESH, 500L)
        val manager = bubbleManager
        if (manager.introduceBubble?.isShowing() == true) {
            manager.introduceIconView?.post(ClosePopupRunnable(manager))
        }
    }

    // Fills the lazy-load report with fixed page ids, the jump source and the visible duration.
    // page_state is mapped from the notice state: 0 gives "1", 2 gives "2", 5 gives "3", and any
    // other value, including null, gives "0". The jump source is reset to "0" after sending, so
    // later reports do not repeat it.
    override fun reportLazyLoadEvent(eventMap: LinkedHashMap<String, String>) {
        eventMap["event_type"] = "0"
        eventMap["tp_id"] = "SB7"
        eventMap["tp_name"] = "home_new_page"
        eventMap["top_tab_id"] = "9"
        eventMap["top_tab_name"] = "newRecommendedService"
        eventMap["bottom_tab_id"] = "3"
        eventMap["bottom_tab_name"] = "home"
        eventMap["main_page_jump_source"] =
            LauncherTrackParams.getJumpSourceByMainPage((activity as? LauncherActivity)?.jumpSource)
        eventMap["exposure_duration"] = visibleDuration.toString()
        val pageState = when (recommendBinding?.noticeView?.state) {
            0 -> "1"
            2 -> "2"
            5 -> "3"
            else -> "0"
        }
        eventMap["page_state"] = pageState
        AnalyticsReporter.instance.trackEvent(0, "880601119", eventMap)
        (activity as? LauncherActivity)?.jumpSource = "0"
    }

    // Showing reloads data unless a lazy load just happened, restarts exposure timing, marks the
    // page as foreground, resumes auto-play, requests data on a background dispatcher and shows
    // the introduce bubble. Hiding reverses each of these and clears isHotAndComparison, so the
    // next show reloads.
    override fun onShowingChanged(shown: Boolean, isFromUser: Boolean) {
        super.onShowingChanged(shown, isFromUser)

        val manager = bubbleManager
        Logger.d("RecentBubbleManager->", "introduce bubble :setCurrentFragmentIsShow = $shown")
        manager.isCurrentFragmentShow = shown

        Logger.d(TAG, "isFragmentShowing==$shown isHotAndColdStart = $isHotAndComparison")
        if (shown) {
            if (isHotAndComparison.not()) {
                viewModel.loadHomeRecommendPageData(homePageDataIsEmpty)
            }
            recyclerViewExposureHelper?.apply { isVisible = true; scheduleExposureRecord() }
            LumosProvider.setForeground(
                true,
                LauncherTrackParams.getJumpSourceByMainPage((activity as? LauncherActivity)?.jumpSource)
            )
            PermanentFactory.setCardVisibleByPage(true, "homePage")
            playerHelperProcess()
            lifecycleScope.launch(Dispatchers.Default) {
                viewModel.requestHosData()
            }
            bubbleManager.showIntroduceBubble(activity)
        } else {
            isHotAndComparison = false
            val exposureHelper = recyclerViewExposureHelper
            // Exposure ends only if the helper exists; before the first lazy load it does not.
            if (exposureHelper != null) {
                exposureHelper.isVisible = false
                exposureHelper.endExposure()
            } else {
                Logger.i(TAG, "recyclerViewExposureHelper not initialized")
            }
            LumosProvider.setForeground(false, null)
            PermanentFactory.setCardVisibleByPage(false, "homePage")

            playerManager?.stopPlay()
        }
    }

    // Copies a fixed set of keys into a new map. The first seven are always present and default to
    // "" when missing. The rest are copied only when present. category_code is written under
    // category_id, so {"tp_id":"SB7","category_code":"c1"} becomes tp_id "SB7", category_id "c1"
    // and six empty keys.
    fun filterReportParams(map: LinkedHashMap<String, String>): LinkedHashMap<String, String> {
        val result = LinkedHashMap<String, String>()
        result["tp_id"] = map["tp_id"] ?: ""
        result["service_id"] = map["service_id"] ?: ""
        result["event_type"] = map["event_type"] ?: ""
        result["app_scan_install"] = map["app_scan_install"] ?: ""
        result["card_id"] = map["card_id"] ?: ""
        result["card_type"] = map["card_type"] ?: ""
        result["card_size"] = map["card_size"] ?: ""
        map["card_name"]?.let { result["card_name"] = it }
        map["floor"]?.let { result["floor"] = it }
        map["kingkong_id"]?.let { result["kingkong_id"] = it }
        map["algo_id"]?.let { result["algo_id"] = it }
        map["algo_trace_id"]?.let { result["algo_trace_id"] = it }
        map["subject_id"]?.let { result["subject_id"] = it }
        map["banner_id"]?.let { result["banner_id"] = it }
        map["channel_id"]?.let { result["channel_id"] = it }
        map["category_code"]?.let { result["category_id"] = it }
        return result
    }

    // Both pattern callbacks bind the list to the blur pattern only once the list view exists.
    override fun onBindPattern(pattern: HnBlurBasePattern) {
        recyclerView?.let { HnPatternHelper.bindRecyclerView(it, pattern) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?, source: String?) {
        super.onNewIntent(intent, source)
    }

    // The decision is left to handleHeaderTouch, which receives the event together with the
    // current list.
    override fun onTouchIntercept(event: MotionEvent): Boolean {
        return handleHeaderTouch(event, recyclerView)
    }

    // Same guards as onLazyInitFinished: double clicks and moving lists are ignored, and a null
    // list returns early.
    override fun onStatusBarClick() {
        val message: String
        if (DoubleClickUtils.isDoubleClick()) {
            message = "isDoubleClick"
        } else {
            if (recyclerView?.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                return
            }
            recyclerView?.scrollToTop()
            message = "onStatusBarClickListener"
        }
        Logger.d(TAG, message)
    }

    // The pending delayed message is dropped before pausing, so it does not run while the fragment
    // is paused.
    override fun onPause() {
        handler.removeMessages(MSG_CONFIG_REFRESH)
        super.onPause()
    }

    override fun onBlurPatternBound(pattern: HnBlurBasePattern) {
        recyclerView?.let { HnPatternHelper.bindRecyclerView(it, pattern) }
    }

    override fun onResume() {
        super.onResume()
        playerHelperProcess()
    }

    // Chooses the notice state in order: data present gives 0 and shows the list; otherwise a
    // working network gives 1 while the view model is busy or 5 once it is idle; no network gives
    // 2. The list is hidden in every empty case. Data present also runs the first-show callback,
    // but only the first time.
    fun ensureDataIsEmpty() {
        lifecycleScope.launch {
            if (!homePageDataIsEmpty) {
                noticeView?.state = 0
                recyclerView?.visibility = View.VISIBLE
                if (!hasNotifiedFirstShow) {
                    hasNotifiedFirstShow = true
                    firstShowCallback?.invoke()
                }
                return@launch
            }

            if (homePageDataIsEmpty && NetworkMonitor.isNetworkAvailable2() && viewModel.isIdle.not()) {
                noticeView?.state = 1
                recyclerView?.visibility = View.INVISIBLE
                return@launch
            }

            if (homePageDataIsEmpty && NetworkMonitor.isNetworkAvailable2() && viewModel.isIdle) {
                noticeView?.state = 5
                recyclerView?.visibility = View.INVISIBLE
                return@launch
            }

            if (homePageDataIsEmpty && NetworkMonitor.isNetworkAvailable2().not()) {
                noticeView?.state = 2
                recyclerView?.visibility = View.INVISIBLE
                return@launch
            }
        }
    }

    // 预加载推荐流各类型的item布局
    fun configureLayoutTypes(view: RecyclerView) {
        // Preloads each list layout into the shared registry, passing a number per layout, and is
        // called again after every configuration change.
        val preloader = layoutRegistry
        preloader.preload(view, R.layout.category_layout_grid, 2)
        preloader.preload(view, R.layout.category_layout_list, 2)
        preloader.preload(view, R.layout.category_item_grid, 4)
        preloader.preload(view, R.layout.category_item_list, 3)
        preloader.preload(view, R.layout.category_item_list_ads, 1)
        preloader.preload(view, R.layout.category_item_list_top, 3)
        preloader.preload(view, R.layout.category_item_list_bottom, 3)
        preloader.preload(view, R.layout.icon_service_floor_layout_grid, 3)
        preloader.preload(view, R.layout.icon_service_floor_layout_list, 3)
        preloader.preload(view, R.layout.icon_service_floor_layout_material_hor, 2)
        preloader.preload(view, R.layout.wxgame_floor_layout_subject, 1)
        preloader.preload(view, R.layout.category_item_subject_icon, 4)
    }

    // Called when data has arrived. It clears homePageDataIsEmpty, and on the first call where the
    // stored flag was never saved it saves the flag and tells the bubble listener false.
    // hadNoCachedData is then cleared, so later calls only reset the empty flag.
    fun markHomePageDataEmpty() {
        homePageDataIsEmpty = false
        Logger.d(TAG, "homePageDataIsEmptyCopy, value = false field = $hadNoCachedData")
        if (hadNoCachedData) {
            SPUtils.save(
                AppContext.get(),
                "sp_recommend_category",
                "key_recommend_category_has_data",
                true
            )
            bubbleDisplayListener?.invoke(false)
        }
        hadNoCachedData = false
    }

    // The cache only grows, up to 30. Starting from 2, size 10 sets it to 10; a later 5 or a 31
    // leaves it at 10.
    fun setRecycleViewCacheSize(size: Int) {
        Logger.d(TAG, "setRVCacheViewSize size:$size mRecycleViewCacheViewCount: $mRecycleViewCacheViewCount")
        //设置recycleView缓存大小
        val recycleViewCacheSize = if (size <= 30 && size > mRecycleViewCacheViewCount) {
            mRecycleViewCacheViewCount = size
            recyclerView?.setItemViewCacheSize(size)
            size
        } else {
            mRecycleViewCacheViewCount
        }
        mRecycleViewCacheViewCount = recycleViewCacheSize
    }

    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_recommend_category, 0, null)
    }

    override fun onBeforeBinding() {}

    companion object {
        private const val TAG = "RecommendCategoryFragment->"
        /**
         * What() value of the delayed message that onConfigurationChanged sends and that onPause,
         * onDestroyView and onDestroy remove.
         */
        private const val MSG_CONFIG_REFRESH = 1138
        /**
         * One preload registry shared by every instance, so clearing it in one fragment clears it
         * for all.
         */
        @JvmField val layoutRegistry = PreInflateHelper()
    }
}
