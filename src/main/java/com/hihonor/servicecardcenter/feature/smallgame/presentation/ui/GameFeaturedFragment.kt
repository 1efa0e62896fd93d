/*
 * Runs the featured tab of the small-game page. On the first lazy load it builds a RecyclerView
 * fed by a ConcatAdapter (header spacer, recent categories, game categories), attaches exposure
 * tracking, auto-play and the notice view, and subscribes to view-model state, network,
 * recommend-switch and package events. Every lazy load then asks GameFeaturedViewModel for
 * categories. Category rows are drawn by item proxies that createHolderForModel builds once per
 * (resourceType, layoutType) pair and caches, and that createHolderForType finds again by item
 * layout type. Showing or hiding the page toggles exposure recording, card visibility, playback
 * and a refetch; configuration changes clear the shared view caches and post a delayed refresh to
 * a main-thread handler.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.base.weiget.CustomerNestScrollParent
import com.hihonor.servicecardcenter.bean.LauncherTrackParams
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.commonui.category.model.UiService
import com.hihonor.servicecardcenter.feature.smallgame.databinding.FragmentGameFeaturedBinding
import com.hihonor.servicecardcenter.widget.recycleview.WrapContentLinearLayoutManager
import com.hihonor.servicecardcenter.player.AutoPlayHelperV2
import com.hihonor.servicecardcenter.player.PlayerManager
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecardcenter.weiget.EventBadgeBottomNavigationView
import com.hihonor.servicecenter.R as AppR
import com.hihonor.servicecenter.feature_small_game.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.liveeventbus.core.Observable
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern as PhoneHnBlurBasePattern
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurTopContainer
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import unnamed.AppContext
import unnamed.BaseDataBindingLazyLoadFragment
import unnamed.CardViewCache
import unnamed.BindingConfig
import unnamed.EventParams
import unnamed.ExposureItem
import unnamed.MemberPairListener
import unnamed.GameFeaturedViewModel
import unnamed.GameLayoutTwelveProxy
import unnamed.HeaderSpaceAdapter
import unnamed.MainPageTrackHelper
import unnamed.RegionLoadInfo
import unnamed.MainMenuManager
import unnamed.HiboardUtils
import unnamed.ConfigValues
import unnamed.ViewPositionClickListener as NoticeViewClickListener
import unnamed.StartupStatsRecorder
import unnamed.PreInflateHelper
import unnamed.RecentCategoryAdapter
import unnamed.SmallGameManager
import unnamed.GameEventPosition
import androidx.lifecycle.Observer
import unnamed.BasePageAdapter
import unnamed.BottomViewHeightProvider
import unnamed.GameFeaturedCategoryAdapter
import unnamed.CategoryFitDiffCallback
import unnamed.CategoryServiceFitProvider
import unnamed.ChangeBatchHorizontalCategoryAdapter
import unnamed.ExposureDataHandler
import unnamed.FeaturedStateObserver
import unnamed.FixedSpeedSmoothScroller
import unnamed.GameCardGroupAdapter
import unnamed.HorizontalBigPicLayoutProxy
import unnamed.ItemProxyCacheKey
import unnamed.LoadMoreChildAdapter
import unnamed.NetworkMonitor
import unnamed.ObserverWrapper
import unnamed.PackageRemovedCallback
import unnamed.PageInfo2
import unnamed.GameFeaturedRecommendSwitchListener
import unnamed.RecommendSwitchManager
import unnamed.RecyclerViewExposureHelper3
import unnamed.GroupedServiceCategoryAdapter
import unnamed.ShelfServiceGroupAdapter
import unnamed.TrackManagerImpl
import unnamed.VerticalBatchDelegate
import unnamed.ViewHolderFactory

class GameFeaturedFragment(
    searchViewAnimation: HnSearchViewAutoHideAnimation?,
    val stateCallback: (Boolean) -> Unit
) : BaseDataBindingLazyLoadFragment(), ViewHolderFactory, MemberPairListener {

    /**
     * Runs at construction and stores the search-view animation in the mSearchViewAnimation field,
     * which is not declared in this class.
     */
    init {
        mSearchViewAnimation = searchViewAnimation
    }

    @JvmField val logTag = "SmallGameTag->GameFeaturedFragment"

    /**
     * Obtained through activityViewModels, so every fragment of the same activity gets the same
     * instance and state.
     */
    val viewModel: GameFeaturedViewModel by activityViewModels()

    /**
     * Network-availability observer that resumes auto-play only when the value is exactly true and
     * the page is showing; null or false does nothing. onLazyLoad registers it through
     * observeNetworkChange and onDestroy removes it.
     */
    private val stateListener = Observer<Boolean?> { available -> if (available == true && isFragmentShowing) resumeAutoPlay() }

    /**
     * Built on first read and then kept by lazy, including a null result: if the fragment has no
     * context at that moment, playerManager stays null for the rest of the fragment's life. It
     * captures viewLifecycleOwner, which Fragment only provides while a view exists, so the first
     * read has to come after the view is created.
     */
    private val playerManagerLazy = lazy {
        val hostContext = context
        if (hostContext != null) {
            PlayerManager(hostContext, viewLifecycleOwner)
        } else {
            null
        }
    }

    /**
     * Main-thread handler whose only handled message, 1138, redraws the whole list and rechecks
     * auto-play. onConfigurationChanged posts it with a delay, and onPause, onDestroyView and
     * onDestroy remove any pending copy. The callback returns true for every message, so
     * Handler.handleMessage is never reached.
     */
    private val handlerLazy = lazy { Handler(Looper.getMainLooper()) { msg -> if (msg.what == 1138) { concatAdapter.notifyDataSetChanged(); resumeAutoPlay() }; true } }
    private val scrollerLazy = lazy {
        // Falls back to the application context when the fragment is not attached at first use.
        FixedSpeedSmoothScroller(activity ?: AppContext.appContext())
    }

    private val layoutManagerLazy =
        lazy {
            WrapContentLinearLayoutManager(activity)
        }

    /**
     * Applies only the first value to the notice view; the network tip state is logged and
     * otherwise unused. Nothing happens while the binding is unset.
     */
    val noticeStateHandler: (Int, Int) -> Unit = { noticeViewState, netWorkNoticeTipViewState ->
        Logger.d(
            logTag,
            "noticeViewState = $noticeViewState , netWorkNoticeTipViewState = $netWorkNoticeTipViewState"
        )
        featuredBinding?.noticeView?.state = noticeViewState
    }

    /**
     * Maps an HttpException to notice state 4, which is one of the states noticeViewClickListener
     * answers with a refetch; any other error gives null.
     */
    val exceptionMapper: (Throwable) -> Int? = { e1 ->
        val isHttpException = e1 is HttpException
        Logger.d(logTag, "isHttpException = $isHttpException")
        if (isHttpException) {
            4
        } else {
            null
        }
    }

    private val noticeViewClickListener = object : NoticeViewClickListener {
        // State 2 with a non-negative which opens the mobile-data settings and stops there. States
        // 4 and 5 refetch the categories with isFirst false. Every other state, and state 2 with a
        // negative which, is ignored.
        override fun onClick(view: View, which: Int, state: Int) {
            if (state == 2 && which >= 0) {
                HiboardUtils.openMobileDataSettings(activity)
                return
            }
            if (state == 4 || state == 5) {
                viewModel.fetchGameCategories(isRecommendEnabled(), this@GameFeaturedFragment, false)
            }
        }
    }

    /**
     * The adapter lazies use LazyThreadSafetyMode.NONE, so their creation is not synchronized: two
     * threads reaching one of them first at the same time could each build an instance. This
     * adapter receives the fragment itself, a ViewHolderFactory, as its second argument.
     */
    private val categoryAdapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        GameFeaturedCategoryAdapter(CategoryFitDiffCallback, this)
    }

    private val recentCategoryAdapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        RecentCategoryAdapter()
    }

    private val loadMoreAdapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        // The footer's retry loads the next page again, as the list's load-more does.
        val footerProvider: () -> Unit = { viewModel.loadMoreGameCategories(isRecommendEnabled(), this) }
        LoadMoreChildAdapter(footerProvider)
    }

    private val concatAdapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        // With isolateViewTypes false, view type ids from the child adapters pass through
        // unchanged and share one pool. The header, recent and category adapters therefore must
        // not return the same id for different holder types. Constructor order is display order:
        // spacer, recent categories, categories.
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        ConcatAdapter(config, HeaderSpaceAdapter(), recentCategoryAdapter, categoryAdapter)
    }

    /**
     * Holds one item proxy per (resourceType, layoutType) key. createHolderForModel fills it and
     * createHolderForType scans it. Nothing in this class clears it, so the proxies live as long
     * as the fragment.
     */
    private val proxyCacheLazy = lazy {
        HashMap<ItemProxyCacheKey, BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder>>()
    }

    /**
     * Assigned only in the first onLazyLoad, right after recyclerView is set, so a non-null
     * recyclerView means this has been initialized.
     */
    private lateinit var autoPlayerHelper: AutoPlayHelperV2

    private var recyclerView: HwRecyclerView? = null

    /**
     * Set true by every lazy load and reset to false when the page hides. onShowingChanged skips
     * its own fetch while it is true, because onLazyLoad has already fetched.
     */
    private var isHotAndColdStart = false

    /**
     * Records which list items are on screen and for how long, with this fragment as its
     * reportListener. It is also handed to recentCategoryAdapter and to each item proxy.
     */
    private var exposureHelper: RecyclerViewExposureHelper3<Any>? = null

    private var nestScrollParent: CustomerNestScrollParent? = null

    /**
     * Cast from the base class binding in the first lazy load. It stays null if that binding is
     * not a FragmentGameFeaturedBinding, and then the whole view setup block is skipped.
     */
    private var featuredBinding: FragmentGameFeaturedBinding? = null
    var blurBasePattern: PhoneHnBlurBasePattern? = null
    /**
     * Set in onDestroyView and never reset in this class.
     */
    var isViewDestroyed = false

    /**
     * Sends the stored "has data" flag to stateCallback during construction. The fragment is not
     * attached yet, so activity is null and the application context reads the preference. The flag
     * is false if it was never written.
     */
    init {
        stateCallback(
            SPUtils.getBoolean(
                activity ?: AppContext.appContext(),
                "sp_game_feature_fragment",
                "key_feature_has_data",
                false
            )
        )
    }

    /**
     * Works in two phases. When isFirst is true, it wires views, adapters, exposure, the notice
     * view and all observers once. On every call it then scrolls to the top, fetches categories
     * (passing isFirst on), binds the header blur and nested scroll, and records how long the call
     * took.
     */
    override fun onLazyLoad(isFirst: Boolean) {
        val startTime = System.currentTimeMillis()
        Logger.d(logTag, "lazyLoad called isFirst = $isFirst")
        // Marks that this load has already fetched, so the onShowingChanged that follows does not
        // fetch a second time.
        isHotAndColdStart = true
        if (isFirst) {
            featuredBinding = binding as? FragmentGameFeaturedBinding
            // Empties the shared pre-inflate and card caches before new views are preloaded into
            // them.
            clearCaches()
            val safeBinding = featuredBinding
            if (safeBinding != null) {
                val featuredView = safeBinding.rvFeatured
                recyclerView = featuredView
                nestScrollParent = safeBinding.nestScrollParent
                featuredView.setScrollTopPageCount(1)
                recyclerView?.layoutManager = layoutManager
                recyclerView?.let { safeRecyclerView ->
                    preInflateHelper.apply {
                        preload(
                            safeRecyclerView,
                            R.layout.include_game_card_bottom_title,
                            1
                        )
                        preload(
                            safeRecyclerView,
                            R.layout.item_change_batch_horizontal_category,
                            2
                        )
                        preload(
                            safeRecyclerView,
                            R.layout.item_change_batch_horizontal_game,
                            8
                        )
                        preload(
                            safeRecyclerView,
                            R.layout.feature_game_item_load_more_footer,
                            1
                        )
                        preload(
                            safeRecyclerView,
                            R.layout.item_card_group_category,
                            1
                        )
                        preload(
                            safeRecyclerView,
                            R.layout.item_card_group_category_s_card_container,
                            3
                        )
                        preload(
                            safeRecyclerView,
                            R.layout.item_card_group_category_m_card_container,
                            3
                        )
                    }
                    // Created only if not yet initialized; an existing helper keeps the
                    // RecyclerView and PlayerManager it was built with.
                    if (!::autoPlayerHelper.isInitialized) {
                        autoPlayerHelper =
                            AutoPlayHelperV2(safeRecyclerView, viewLifecycleOwner, playerManager)
                    }
                }
                // With no item animator, list updates are applied without change animations.
                recyclerView?.itemAnimator = null
                recyclerView?.adapter = concatAdapter
                recyclerView?.let { exposureView ->
                    // Views that cover the list and must be excluded from exposure calculation
                    val exclusiveViews = ArrayList<View>()
                    activity?.findViewById<EventBadgeBottomNavigationView>(
                        AppR.id.bottomView
                    )?.let {
                        exclusiveViews.add(it)
                    }
                    activity?.findViewById<HnBlurTopContainer>(
                        R.id.game_hn_blur_top_container
                    )?.let {
                        exclusiveViews.add(it)
                    }
                    // The bottom navigation and the top blur container are passed as shaded views,
                    // so list areas under them do not count as visible. Either one is left out
                    // when the activity does not have it.
                    exposureHelper = RecyclerViewExposureHelper3<Any>(
                        recyclerView = exposureView,
                        exposureCallback = ExposureDataHandler(),
                        searchChildViews = true,
                        shadedViews = exclusiveViews
                    ).apply {
                        reportListener = this@GameFeaturedFragment
                    }
                }
                // Clicks on recent categories are routed to the exposure helper.
                recentCategoryAdapter.clickListener = exposureHelper
                // Option 5 of the notice view gets the empty-data icon and tip text. Here
                // ConfigValues' limit and count fields carry a drawable id and a string id.
                val noticeViewTipBean = ConfigValues().apply {
                    limit = AppR.drawable.ic_empty_data
                    count = R.string.check_network_service_data_empty_tips
                }
                featuredBinding?.noticeView?.putOption(5, noticeViewTipBean)
                safeBinding.noticeView.clickListener = noticeViewClickListener
            }
            // State changes from the shared view model are handled by a FeaturedStateObserver
            // bound to this fragment.
            viewModel.publicState.observe(
                correctedLifecycleOwner,
                Observer(FeaturedStateObserver(this)::invoke)
            )
            NetworkMonitor.observeNetworkState(correctedLifecycleOwner, false, Observer<Boolean?>(ObserverWrapper(this, 0)::onChanged))
            // Sets the notice view's bottom padding to the reported bottom bar height and keeps
            // the other three sides; a null height gives 0.
            BottomViewHeightProvider.bottomViewHeightLiveData
                .observe(correctedLifecycleOwner) { height -> featuredBinding?.noticeView?.let { it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, height ?: 0) } }

            // Bus events are forwarded into a LiveData and the bus observer is removed when the view scope ends
            val recommendScope: CoroutineScope = viewLifecycleOwner.lifecycleScope
            if (recommendScope is GlobalScope) {
                LogUtils.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
            }
            // The same forwarding is repeated below for each bus key. Because the local
            // MutableLiveData keeps only its latest value, several events arriving while the owner
            // is inactive reach the final observer as one delivery.
            val recommendObservable: Observable<Any> = LiveEventBus.get("RECOMMEND_SWITCH_CHANGE")
            val recommendData = MutableLiveData<Any>()
            val recommendForwarder = Observer<Any> { recommendData.value = it }
            recommendObservable.observeForever(recommendForwarder)
            recommendScope.coroutineContext.job.invokeOnCompletion(
            ) { recommendObservable.removeObserver(recommendForwarder) }
            recommendData.observe(
                correctedLifecycleOwner,
                Observer(GameFeaturedRecommendSwitchListener(this)::invoke)
            )

            val removedScope: CoroutineScope = viewLifecycleOwner.lifecycleScope
            if (removedScope is GlobalScope) {
                LogUtils.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
            }
            val removedObservable: Observable<Any> = LiveEventBus.get("android.intent.action.PACKAGE_REMOVED")
            val removedData = MutableLiveData<Any>()
            val removedForwarder = Observer<Any> { removedData.value = it }
            removedObservable.observeForever(removedForwarder)
            removedScope.coroutineContext.job.invokeOnCompletion(
            ) { removedObservable.removeObserver(removedForwarder) }
            removedData.observe(correctedLifecycleOwner, Observer(PackageRemovedCallback(this)::invoke))

            val addedScope: CoroutineScope = viewLifecycleOwner.lifecycleScope
            if (addedScope is GlobalScope) {
                LogUtils.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
            }
            val addedObservable: Observable<Any> = LiveEventBus.get("android.intent.action.PACKAGE_ADDED")
            val addedData = MutableLiveData<Any>()
            val addedForwarder = Observer<Any> { addedData.value = it }
            addedObservable.observeForever(addedForwarder)
            addedScope.coroutineContext.job.invokeOnCompletion(
            ) { addedObservable.removeObserver(addedForwarder) }
            addedData.observe(correctedLifecycleOwner, Observer(PackageRemovedCallback(this)::invoke))

            // Registers stateListener; onDestroy removes it by the same reference.
            NetworkMonitor.observeNetworkChange(stateListener, this)
        }
        // From here on the steps run on every lazy load, not only the first: the list returns to
        // the top before fresh data is requested.
        recyclerView?.scrollToPosition(0)
        viewModel.fetchGameCategories(isRecommendEnabled(), this, isFirst)
        // Index 0 is used both as the list's content-header tag and as the key under which the
        // subtab header is registered with the blur pattern.
        recyclerView?.setTag(AppR.id.content_header_id, 0)
        featuredBinding?.headerFramelayout?.setBlurBasePattern(blurBasePattern)
        blurBasePattern?.addFragmentContentHeaderInfo(0, featuredBinding?.subtabContainerHead)
        bindRecyclerView(recyclerView)
        setupNestScrollAnimation(nestScrollParent, recyclerView)
        // Elapsed milliseconds since the start of this method are stored as a string in the shared
        // startup stats entry for this tag. The entry is created on first use, so the write always
        // has a target. Example: a start at 1000 ms and an end at 1042 ms store "42".
        val tag = "home_smallgame_loadtime"
        if (StartupStatsRecorder.INSTANCE.regionStatsMap.containsKey(tag).not()) {
            StartupStatsRecorder.INSTANCE.regionStatsMap[tag] = RegionLoadInfo(tag)
        }
        StartupStatsRecorder.INSTANCE.regionStatsMap[tag]?.let { haReportBean ->
            val endTime = System.currentTimeMillis()
            haReportBean.fragmentLazyloadTime = (endTime - startTime).toString()
        }
    }

    /**
     * Does nothing when the page is hidden, the tap is a double click, or the page is not showing.
     * When item 0 is fully visible, it jumps to the item after the last fully visible one and
     * sends a track event; for example, fully visible items 0 to 3 scroll to 4. Otherwise it
     * returns to the top, but only while the list is idle; mid-scroll it does nothing.
     */
    override fun onFirstResume() {
        if (isHidden || DoubleClickUtils.isDoubleClick() || !isFragmentShowing) {
            Logger.d(logTag, "isHidden or isDoubleClick or fragmentNotShowing, return!")
            return
        }
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            val nextPosition = layoutManager.findLastCompletelyVisibleItemPosition() + 1
            scroller.scrollToPosition(layoutManager, nextPosition)
            TrackManagerImpl.instance.trackEvent(0, "880601164", linkedMapOf("tp_id" to "SB4", "tp_name" to "featured_game_page", "bottom_tab_id" to "4"))
            return
        }
        if (recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            scroller.scrollToPosition(layoutManager, 0)
            Logger.d(logTag, "onTabMoreClickScrollToTop")
        }
    }

    /**
     * Clears the companion PreInflateHelper and the global CardViewCache holder list. Both are
     * shared beyond this fragment instance.
     */
    fun clearCaches() {
        val helper = preInflateHelper
        Logger.d("PreInflateHelper", "clear view cache")
        helper.clearCache()
        CardViewCache.INSTANCE.viewHolders.clear()
    }

    override fun createHolderForModel(
        fitModel: ShelfCategoryServicesFitModel
    ): BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder>? {
        // Null types become empty strings, so a category missing either value still forms a key.
        // Such keys match no branch below and get no proxy.
        val resourceType = fitModel.category.resourceType ?: ""
        val layoutType = fitModel.category.layoutInfo?.layoutType ?: ""
        val key = ItemProxyCacheKey(resourceType, layoutType)
        // Example: resourceType "3" with layoutType "1" builds a
        // ChangeBatchHorizontalCategoryAdapter on the first call, and every later model with the
        // same pair gets that same instance back. A null result is not cached, so unmatched pairs,
        // and "5"/"9" while playerManager is null, are resolved again on each call.
        var proxy = proxyCache[key]
        if (proxy == null) {
            val manager = playerManager
            Logger.d("playerManager = $manager")
            Logger.i(
                "ShelfCategoryItemProxyFactory",
                "generateCategoryItemProxy,resourceType = $resourceType,layoutType = $layoutType"
            )
            proxy = when (resourceType) {
                "5" -> when (layoutType) {
                    "2" -> VerticalBatchDelegate()
                    "9" -> manager?.let { HorizontalBigPicLayoutProxy(it) }
                    else -> null
                }
                "2" -> if (layoutType == "0") GameCardGroupAdapter() else null
                "3" -> when (layoutType) {
                    "1" -> ChangeBatchHorizontalCategoryAdapter()
                    "2" -> VerticalBatchDelegate()
                    "3" -> ShelfServiceGroupAdapter()
                    "4" -> GroupedServiceCategoryAdapter()
                    "12" -> GameLayoutTwelveProxy()
                    else -> null
                }
                else -> {
                    Logger.e("ShelfCategoryItemProxyFactory generateCategoryItemProxy failure,because resourceType Mismatch")
                    null
                }
            } as BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder>?
            if (proxy != null) {
                proxy.recyclerView = featuredBinding?.rvFeatured
                proxy.lifecycleOwner = correctedLifecycleOwner
                proxy.dataSource = exposureHelper
                proxy.pageInfo = PageInfo2(
                    "SB4",
                    "featured_game_page",
                    "MINI_GAME_SHELF",
                    null, null, null, null,
                    activity, 0
                )
                proxyCache[key] = proxy
                Logger.i(
                    logTag,
                    "mappingSmallGameProxyClassName createShelfCategoryItemProxy success,resourceType = " +
                        fitModel.category.resourceType + ",layoutType = " +
                        fitModel.category.layoutInfo?.layoutType
                )
            }
        }
        return proxy
    }

    /**
     * Recommendation counts as on unless the switch map holds exactly "off" for this key. A
     * missing map, a missing key or any other value gives true.
     */
    fun isRecommendEnabled(): Boolean {
        val switches = RecommendSwitchManager.instance.switchState.value
        return switches?.get("service_center_recommend") != "off"
    }

    /**
     * Does nothing while the list view is missing or the page is not showing. A non-null
     * recyclerView means autoPlayerHelper was set in the same first-load block, so the lateinit
     * read does not throw.
     */
    fun resumeAutoPlay() {
        val safeRecyclerView = recyclerView
        if (safeRecyclerView != null && isFragmentShowing) {
            autoPlayerHelper.checkAutoPlay(safeRecyclerView)
        }
    }

    /**
     * Closes a showing main menu by resetting its dismiss state and finishing its animation, drops
     * the shared view caches, redraws the list and stops playback. The follow-up refresh is
     * debounced: each call removes any pending message 1138 and posts a new one 500 ms later.
     * Three changes 100 ms apart therefore produce one refresh, 500 ms after the last.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        Logger.d(logTag, "onConfigurationChanged newConfig = $newConfig")
        super.onConfigurationChanged(newConfig)
        LogUtils.d("MainMenuManager hideMenu")
        val menuLayout = MainMenuManager.menuLayout
        if (menuLayout != null) {
            menuLayout.dismissing = false
            LogUtils.d("hideMenu menuStatus: " + menuLayout.menuStatus + ", isDismiss: " + menuLayout.dismissState)
            if (menuLayout.menuStatus) {
                menuLayout.dismissState = 0
                menuLayout.onAnimComplete()
            }
        }
        clearCaches()
        concatAdapter.notifyDataSetChanged()
        playerManager?.stopPlay()
        handler.removeMessages(1138)
        handler.sendEmptyMessageDelayed(1138, 500L)
    }

    override fun reportLazyLoadEvent(eventMap: LinkedHashMap<String, String>) {
        // Notice state 0 becomes page_state "1", 2 becomes "2" and 5 becomes "3". Any other state,
        // including a missing binding, becomes "0".
        val stateCode = when (featuredBinding?.noticeView?.state) {
            0 -> "1"
            2 -> "2"
            5 -> "3"
            else -> "0"
        }
        eventMap.put("event_type", "0")
        eventMap.put("tp_id", "SB4")
        eventMap.put("tp_name", "featured_game_page")
        eventMap.put("top_tab_id", "6")
        eventMap.put("top_tab_name", "featureGame")
        eventMap.put("bottom_tab_id", "4")
        eventMap.put("bottom_tab_name", "game")
        eventMap.put("page_state", stateCode)
        eventMap.put(
            "main_page_jump_source",
            LauncherTrackParams.getJumpSourceByMainPage(MainPageTrackHelper.jumpSource)
        )
        eventMap.put("exposure_duration", visibleDuration.toString())
        TrackManagerImpl.instance.trackEvent(0, "880601119", eventMap)
        // Reset after sending, so a jump source is reported only by the first report that follows
        // it.
        MainPageTrackHelper.jumpSource = "0"
    }

    override fun onBindPattern(pattern: PhoneHnBlurBasePattern) {
        // Both pattern callbacks bind the list to the blur pattern, and both do nothing before the
        // list view exists.
        recyclerView?.let { HnPatternHelper.bindRecyclerView(it, pattern) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The start time is taken before super.onCreate, so the base class's creation work is
        // included in the recorded time.
        val startTime = System.currentTimeMillis()
        super.onCreate(savedInstanceState)
        StartupStatsRecorder.INSTANCE.recordOnCreateTime("home_smallgame_loadtime", startTime)
    }

    override fun onTouchIntercept(event: MotionEvent): Boolean {
        return handleHeaderTouch(event, recyclerView)
    }

    /**
     * Removes the pending refresh, clears the shared caches and unregisters stateListener before
     * super.onDestroy.
     */
    override fun onDestroy() {
        Logger.d(logTag, "onDestroy")
        handler.removeMessages(1138)
        clearCaches()
        NetworkMonitor.removeAvailabilityObserver(stateListener)
        super.onDestroy()
    }

    override fun onStatusBarClick() {
        // Ignores double clicks and scrolls to the top only while the list is idle.
        if (DoubleClickUtils.isDoubleClick()) {
            Logger.d(logTag, "isDoubleClick")
            return
        }
        if (recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            scroller.scrollToPosition(layoutManager, 0)
            Logger.d(logTag, "onStatusBarClickListener")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeMessages(1138)
        // Uses the same "gameFeaturedPage" key that onShowingChanged passes to
        // setCardVisibleByPage.
        PermanentFactory.destroyView("gameFeaturedPage", -1)
        Logger.d(logTag, "onDestroyView")
        isViewDestroyed = true
    }

    override fun onPause() {
        super.onPause()
        handler.removeMessages(1138)
    }

    override fun onBlurPatternBound(pattern: PhoneHnBlurBasePattern) {
        recyclerView?.let { HnPatternHelper.bindRecyclerView(it, pattern) }
    }

    override fun onResume() {
        val startTime = System.currentTimeMillis()
        super.onResume()
        resumeAutoPlay()
        StartupStatsRecorder.INSTANCE.recordOnResumeTime("home_smallgame_loadtime", startTime)
    }

    /**
     * Each accessor below creates its lazy value on first read.
     */
    val handler: Handler
        get() = handlerLazy.value

    val concatAdapter: ConcatAdapter
        get() = concatAdapterLazy.value

    val recentCategoryAdapter: RecentCategoryAdapter
        get() = recentCategoryAdapterLazy.value

    val scroller: FixedSpeedSmoothScroller
        get() = scrollerLazy.value

    val layoutManager: WrapContentLinearLayoutManager
        get() = layoutManagerLazy.value

    val loadMoreAdapter: LoadMoreChildAdapter
        get() = loadMoreAdapterLazy.value

    val categoryAdapter: GameFeaturedCategoryAdapter
        get() = categoryAdapterLazy.value

    /**
     * Scans the cached proxies one by one for an itemLayoutType equal to the requested view type.
     * HashMap order is unspecified, so if two proxies report the same type, either one may be
     * returned. Gives null until createHolderForModel has created a proxy with that type.
     */
    override fun createHolderForType(i1: Int): BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder>? {
        for (entry in proxyCache.entries) {
            if (entry.value.itemLayoutType == i1) {
                return entry.value
            }
        }
        return null
    }

    val playerManager: PlayerManager?
        get() = playerManagerLazy.value

    val proxyCache: HashMap<ItemProxyCacheKey, BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder>>
        get() = proxyCacheLazy.value

    /**
     * Builds events from realList only; visibleList is not read. Items whose data is not an
     * EventParams wrapping a ShelfService are dropped. The category position is categoryIndex plus
     * one, with 1 as the default, so index 0 gives 1 and a null index gives 2; a null position
     * gives 1. An empty result returns without calling reportEvents.
     */
    override fun reportMismatches(
        visibleList: List<ExposureItem>,
        realList: List<ExposureItem>
    ) {
        val reportModels = realList.mapNotNull { visibleChild ->
            val visibleModel = visibleChild.data
            val uiService =
                ((visibleModel as? EventParams)?.data as? UiService.ShelfService)
                    ?: return@mapNotNull null
            SmallGameManager.getInstance().createEventInfo(
                uiService.service,
                uiService.category?.categoryCode,
                GameEventPosition(
                    (uiService.categoryIndex ?: 1) + 1,
                    uiService.position ?: 1
                ),
                false,
                visibleChild.exposureTime.toString(),
                visibleChild.visiblePercent
            )
        }.ifEmpty {
            return
        }
        SmallGameManager.getInstance().reportEvents(
            activity ?: AppContext.appContext(),
            reportModels
        )
    }

    /**
     * Layout inflated by the base class; onLazyLoad expects the resulting binding to be a
     * FragmentGameFeaturedBinding.
     */
    override fun getBindingConfig(): BindingConfig =
        BindingConfig(R.layout.fragment_game_featured, 0, null)

    override fun onBeforeBinding() {
    }

    /**
     * On show: exposure recording is scheduled, categories are fetched only if no lazy load has
     * fetched since the last hide, and auto-play resumes. On hide: exposure marks items invisible,
     * the flag resets and playback stops. Example: a lazy load sets the flag, so the first show
     * skips the fetch; a hide clears it, so the next show fetches. The parameter goes to super,
     * while the log and checks use the field.
     */
    override fun onShowingChanged(show: Boolean, isHotAndColdStart: Boolean) {
        super.onShowingChanged(show, isHotAndColdStart)
        Logger.d(logTag, "isFragmentShowing $show  isHotAndColdStart = ${this.isHotAndColdStart}")
        PermanentFactory.setCardVisibleByPage(show, "gameFeaturedPage")
        recyclerView?.setScrollTopEnable(show)
        if (show) {
            exposureHelper?.scheduleExposureRecord()
            if (!this.isHotAndColdStart) {
                viewModel.fetchGameCategories(isRecommendEnabled(), this, false)
            }
            resumeAutoPlay()
        } else {
            exposureHelper?.onInvisible()
            this.isHotAndColdStart = false
            playerManager?.stopPlay()
        }
    }

    companion object {
        /**
         * Kept in the companion object, so every instance of this fragment and every clearCaches
         * call work on one shared cache.
         */
        val preInflateHelper = PreInflateHelper()
    }
}
