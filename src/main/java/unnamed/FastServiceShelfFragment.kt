/*
 * Shows the fast-service shelf page as one RecyclerView backed by a ConcatAdapter of a recent-use
 * header, category rows and a load-more footer. The view model's page data and recent categories
 * drive both the list and the notice view, which shows content, loading, empty or error states.
 * Most setup runs once, on the first lazy load: binding, notice options, exposure tracking, the
 * blur header, and the network and package add/remove listeners. Every lazy load then scrolls to
 * the top and asks the view model to refresh. Category rows come from createHolderForModel, which
 * caches one page adapter per resource type and layout type pair; createHolderForType later finds
 * them again by view type.
 */
package unnamed

import android.content.Intent
import android.content.res.Configuration
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecardcenter.bean.LauncherTrackParams
import com.hihonor.servicecardcenter.feature.fastapp.databinding.FragmentFastServiceShelfCategoriesBinding
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecardcenter.widget.recycleview.WrapContentLinearLayoutManager
import com.hihonor.servicecenter.R
import com.hihonor.servicecenter.feature_fastapp.R as FastAppR
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.liveeventbus.core.Observable
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.job
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.NoticeViewClickListener

/**
 * 快服务栏目页
 */
class FastServiceShelfFragment(
    searchViewAnimation: HnSearchViewAutoHideAnimation?,
    val callback: (exposureResult: Boolean?) -> Unit
) : BaseDataBindingLazyLoadFragment(), ViewHolderFactory {
    /**
     * lazyLoad 后尚未隐藏过的标记
     */
    var isHotAndColdStart = false
    /**
     * Taken from the base binding on the first lazy load and null until then, so every use goes
     * through safe calls.
     */
    var shelfBinding: FragmentFastServiceShelfCategoriesBinding? = null
    /**
     * Created on the first lazy load and handed to the header adapter and to every cached row
     * adapter. It starts recording when the page is shown and ends when it is hidden.
     */
    private var exposureHelper: RecyclerViewExposureHelper3<Any>? = null
    /**
     * Scoped to the activity, so the page data and recent categories outlive this fragment's view.
     */
    val viewModel by activityViewModels<FastServiceShelfViewModel>()
    private val preInflateHelper by lazy(LazyThreadSafetyMode.NONE) { PreInflateHelper() }

    val pageInfo by lazy(LazyThreadSafetyMode.NONE) { PageInfo() }
    /**
     * Read from the parent on every access. It is null when the parent is not a
     * FastServiceFragment, and the header blur binding is then skipped.
     */
    private val blurPattern get() = (parentFragment as? FastServiceFragment)?.mBlurBasePattern
    val categoryHelper by lazy(LazyThreadSafetyMode.NONE) {
        FastServiceShelfRecentHeaderAdapter(activity, pageInfo)
    }
    /**
     * Receives this fragment as its ViewHolderFactory, so category rows are created through
     * createHolderForModel and createHolderForType below.
     */
    val adapterHelper by lazy(LazyThreadSafetyMode.NONE) { GameFeaturedCategoryAdapter(CategoryFitDiffCallback, this) }
    // A tap on the failed footer loads the next shelf page again.
    val shelfDataHelper by lazy(LazyThreadSafetyMode.NONE) { LoadMoreChildAdapter { viewModel.loadMore(false, this) } }
    /**
     * Adapter order fixes positions in the list: the header comes first, the category rows follow,
     * and the load-more footer comes last.
     */
    private val concatAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ConcatAdapter(
            categoryHelper,
            adapterHelper,
            shelfDataHelper
        )
    }
    /**
     * Caches one row adapter per resource type and layout type pair. createHolderForType can only
     * find a view type after createHolderForModel has stored its adapter here.
     */
    private val itemProxyMap by lazy { hashMapOf<ItemProxyCacheKey, BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder>>() }
    private val scrollTracker by lazy(LazyThreadSafetyMode.NONE) { FixedSpeedSmoothScroller(requireContext()) }
    private val stateUpdater = FastServiceShelfFragmentStateUpdater(this)
    private val mNoticeViewClickListener = NoticeViewClickListener(this)
    private val shelfDataObserver = ShelfObserver(this)
    /**
     * Never reassigned in this class. It is used both as the RecyclerView tag and as the index of
     * the header registered with the blur pattern.
     */
    private var headerPosition = 0

    init {
        this.mSearchViewAnimation = searchViewAnimation
        // Read during construction, before any view exists. It falls back to false when the flag
        // was never stored, so the callback gets an answer at once.
        val hasData = SPUtils.getBoolean(
            AppContext.getAppContext(),
            "featured_fragment",
            "featured_shelf_fragment_has_data",
            false
        )
        callback(hasData)
    }

    /**
     * 懒加载回调
     * @param isFirst 是否首次加载
     */
    override fun onLazyLoad(isFirst: Boolean) {
        Logger.d(TAG, "lazyLoad called isFirst = %s", isFirst)
        // Records that a lazy load has happened, so the next show does not also call
        // FastServiceManager.refresh. onShowingChanged clears it when the page is hidden.
        isHotAndColdStart = true
        if (isFirst) {
            // The cast yields null if the base binding is of another type; everything after it
            // then does nothing through safe calls.
            shelfBinding = (binding as? FragmentFastServiceShelfCategoriesBinding)
            // 重置缓存
            FastServiceShelfUtils.cachedGroupItemWidth = null
            FastServiceShelfUtils.cachedMeasureResult = null
            val noticeConfig = ConfigValues().apply {
                defaultValue = R.drawable.ic_empty_data
                label = AppContext.getAppContext().getString(FastAppR.string.check_network_service_data_empty_tips)
            }
            shelfBinding?.noticeView?.apply {
                // Registers the empty-data icon and text under key 5, the same number
                // updateNoticeState passes when nothing is shown and the page result is missing,
                // or the load failed while the network is up.
                putOption(5, noticeConfig)
            }
            shelfBinding?.noticeView?.clickListener = mNoticeViewClickListener

            // Keeps the notice view's bottom padding in step with the height of the bottom bar.
            BottomViewHeightProvider.bottomViewHeightLiveData.observe(
                correctedLifecycleOwner, Observer<Int> { NoticeBottomPaddingUpdater(this).invoke(it) }
            )
            shelfBinding?.apply {
                rvCategories.apply {
                    layoutManager = WrapContentLinearLayoutManager(activity)
                    adapter = concatAdapter
                    itemAnimator = null
                    setScrollTopPageCount(1)
                    // 不是Fragment的View
                    val referencedSubViews = mutableListOf<View>()
                    // 底部导航栏
                    activity?.findViewById<View?>(R.id.bottomView)?.let {
                        // Views outside this fragment are passed to the exposure helper as
                        // shadedViews. A view is simply left out when the activity has no view
                        // with that id.
                        referencedSubViews.add(it)
                    }
                    // HnBlurTop容器
                    activity?.findViewById<View?>(FastAppR.id.hn_blur_top_container)?.let {
                        referencedSubViews.add(it)
                    }
                    ExposureDataHandler().let {
                        // (The exposure helper in use has no 500 ms buffer threshold to set.)
                        exposureHelper =
                            RecyclerViewExposureHelper3<Any>(this, exposureCallback = it, searchChildViews = true, shadedViews = referencedSubViews)
                    }
                }
            }
            // Must run after the exposure helper is built above, or the header adapter would keep
            // a null helper.
            categoryHelper.exposureHelper = exposureHelper
            shelfBinding?.headerFrameLayout?.setBlurBasePattern(blurPattern)
            shelfBinding?.rvCategories?.setTag(R.id.content_header_id, headerPosition)
            // Sets the same index as the tag on the line before, so the blur pattern and the list
            // agree on which header belongs to this page.
            blurPattern?.addFragmentContentHeaderInfo(headerPosition, shelfBinding?.subTabContainerHead)
            bindRecyclerView(shelfBinding?.rvCategories)

            setupNestScrollAnimation(shelfBinding?.nestScrollParent, shelfBinding?.rvCategories)

            // Any change in network state recomputes the notice state.
            NetworkMonitor.observeNetworkState(
                correctedLifecycleOwner,
                false
            ) {
                updateNoticeState()
            }

            viewModel.pageData.observe(correctedLifecycleOwner, shelfDataObserver)
            viewModel.recentCategories.observe(
                correctedLifecycleOwner,
                Observer { RecentlyDataUpdatedHandler(this).invoke(it) }
            )
            /**
             * 监听 "android.intent.action.PACKAGE_REMOVED" 事件
             */
            val removedScope: CoroutineScope = correctedLifecycleOwner.lifecycleScope
            if (removedScope is GlobalScope) {
                LogUtils.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
            }
            // Bridges the event bus to a local LiveData. The forever observer stays until the
            // scope's job completes, and postValue hands events from any thread to the main
            // thread.
            val removedObservable: Observable<Any> = LiveEventBus.get(Intent.ACTION_PACKAGE_REMOVED)
            val removedEventData = MutableLiveData<Any>()
            val removedObserver = Observer<Any> { removedEventData.postValue(it) }
            removedObservable.observeForever(removedObserver)
            // 作用域结束时移除监听
            removedScope.coroutineContext.job.invokeOnCompletion {
                removedObservable.removeObserver(removedObserver)
            }
            // Observed with the fragment as owner, so notice updates from package removals only
            // run while the fragment is active.
            removedEventData.observe(this) {
                updateNoticeState()
            }
            /**
             * 监听 "android.intent.action.PACKAGE_ADDED" 事件
             */
            val addedScope: CoroutineScope = lifecycleScope
            if (addedScope is GlobalScope) {
                LogUtils.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
            }
            val addedObservable: Observable<Any> = LiveEventBus.get(Intent.ACTION_PACKAGE_ADDED)
            val addedEventData = MutableLiveData<Any>()
            val addedObserver = Observer<Any> { addedEventData.postValue(it) }
            addedObservable.observeForever(addedObserver)
            // 作用域结束时移除监听
            addedScope.coroutineContext.job.invokeOnCompletion {
                addedObservable.removeObserver(addedObserver)
            }
            // An installed package also triggers a notice recompute, as a removal does.
            addedEventData.observe(this) {
                updateNoticeState()
            }
        }
        // Runs on every lazy load, not only the first. The list returns to the top before the
        // refresh, which passes the first-load flag and the recommendation switch state.
        shelfBinding?.rvCategories?.scrollToPosition(0)
        viewModel.refreshShelfData(isFirstLoad = isFirst, isRecommendEnabled(), this)
    }

    override fun onNewIntent(intent: Intent?, source: String?) {
        // Closes the shelf menu before the base class handles the new intent.
        MainMenuManager.instance.hideMenu()
        super.onNewIntent(intent, source)
    }

    override fun onDestroyView() {
        // 重置缓存
        FastServiceShelfUtils.cachedGroupItemWidth = null
        FastServiceShelfUtils.cachedMeasureResult = null
        super.onDestroyView()
    }

    /**
     * 根据栏目数据、最近使用数据和加载状态更新提示视图
     */
    fun updateNoticeState() {
        // Checks run in this order: any shelf or recent data gives state 0 whatever the load
        // state; a missing page result gives 5; loading gives 1; a failure gives 5 with the
        // network up and 2 without. Any other state leaves the notice unchanged. For example, an
        // empty list with RefreshFailure and no network shows 2.
        val pageResult = viewModel.pageData.value
        // Data that is not a Collection counts as empty.
        val shelfList = pageResult?.data as? Collection<*>
        val shelfHasData = !shelfList.isNullOrEmpty()
        val recentServices = viewModel.recentCategories.value?.services
        val recentlyUseHasData = !recentServices.isNullOrEmpty()
        Logger.i(TAG, "shelfHasData = $shelfHasData recentlyUseHasData = $recentlyUseHasData")
        if (shelfHasData || recentlyUseHasData) {
            stateUpdater.invoke(0)
            return
        }
        if (pageResult == null) {
            stateUpdater.invoke(5)
            return
        }
        when (pageResult.loadingState) {
            is LoadState.Loading, is LoadState.Refreshing, is LoadState.LoadingMore -> stateUpdater.invoke(1)
            is LoadState.RefreshFailure, is LoadState.LoadMoreFailure ->
                stateUpdater.invoke(if (NetworkMonitor.isNetworkAvailable2()) 5 else 2)
            else -> Unit
        }
    }

    /**
     * 推荐开关未关闭时返回 true
     */
    fun isRecommendEnabled(): Boolean {
        val config = RecommendSwitchManager.instance.switchState.value
        // Returns true when the switch map is null or has no such key. Only the exact value "off"
        // disables recommendations.
        return config?.get("service_center_recommend") != "off"
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // 重置缓存
        FastServiceShelfUtils.cachedGroupItemWidth = null
        FastServiceShelfUtils.cachedMeasureResult = null
        // 关闭栏目页菜单
        MainMenuManager.instance.hideMenu()
        super.onConfigurationChanged(newConfig)
        Logger.i(TAG, "happen onConfigurationChanged,currentOrientation = ${newConfig.orientation},screenWidth = ${AppContext.getAppContext().getScreenWidth()},newConfig.screenWidthDp = ${newConfig.screenWidthDp}")
        // Setting the adapter again makes the list rebind its rows for the new width. The layout
        // state is saved first and restored afterwards so the scroll position is kept.
        shelfBinding?.rvCategories?.let { recyclerView ->
            val savedState = recyclerView.layoutManager?.onSaveInstanceState()
            recyclerView.adapter = concatAdapter
            recyclerView.layoutManager?.onRestoreInstanceState(savedState)
        }
    }

    /**
     * 上报栏目页曝光事件
     */
    override fun reportLazyLoadEvent(eventMap: LinkedHashMap<String, String>) {
        // Fixed page identifiers are added to the caller's map; the jump source and the visible
        // duration are the only values that change between reports.
        eventMap["event_type"] = "0"
        eventMap["tp_id"] = "S07"
        eventMap["tp_name"] = "featured_icon_service_page"
        eventMap["top_tab_id"] = "2"
        eventMap["top_tab_name"] = "featuredIconService"
        eventMap["bottom_tab_id"] = "1"
        eventMap["bottom_tab_name"] = "fastService"
        eventMap["main_page_jump_source"] = LauncherTrackParams.getJumpSourceByMainPage((activity as? LauncherActivity)?.jumpSource)
        eventMap["exposure_duration"] = visibleDuration.toString()
        // After this event is sent, the activity's jumpSource is reset to "0", so a later report
        // does not repeat the same source.
        TrackManagerImpl.instance.trackEvent(0, "880601119", eventMap)
        (activity as? LauncherActivity)?.jumpSource = "0"
    }

    /**
     * FastServiceShelfFragment 可见与不可见分支处理
     */
    override fun onShowingChanged(show: Boolean, isFromMultiFragment: Boolean) {
        super.onShowingChanged(show, isFromMultiFragment)
        Logger.d(TAG, "isFragmentShowing $show  isHotAndColdStart = $isHotAndColdStart")
        // Scroll-to-top is enabled only while the page is shown.
        shelfBinding?.rvCategories?.setScrollTopEnable(show)
        if (show) {
            exposureHelper?.scheduleExposureRecord()
            // Refreshes only when this show was not preceded by a lazy load since the last hide,
            // so the two paths do not both refresh at once.
            if (isHotAndColdStart.not()) {
                FastServiceManager.refresh()
            }
        } else {
            // 关闭栏目页顶部菜单
            MainMenuManager.instance.hideMenu()
            exposureHelper?.endExposure()
            // Cleared so the next show refreshes unless another lazy load comes first.
            isHotAndColdStart = false
        }
    }

    /**
     * Tags the list with the header index again and binds it to the new blur pattern;
     * onBindPattern below does the same.
     */
    override fun onBlurPatternBound(pattern: HnBlurBasePattern) {
        shelfBinding?.rvCategories?.run {
            setTag(R.id.content_header_id, headerPosition)
            HnPatternHelper.bindRecyclerView(this, pattern)
        }
    }

    override fun onTouchIntercept(event: MotionEvent): Boolean {
        // Touch handling for the header is decided against the category list.
        return handleHeaderTouch(event, shelfBinding?.rvCategories)
    }

    override fun onStatusBarClick() {
        Logger.d(TAG, "onStatusBarClickListener")
        // A repeated tap within the double-click window is ignored. The list only jumps to the top
        // when it is idle, so a running fling is not interrupted.
        if (DoubleClickUtils.isDoubleClick()) {
            Logger.d(TAG, "isDoubleClick")
            return
        }
        shelfBinding?.rvCategories?.let {
            if (it.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
            it.scrollToTop()
        }
    }

    override fun onBindPattern(pattern: HnBlurBasePattern) {
        shelfBinding?.rvCategories?.run {
            setTag(R.id.content_header_id, headerPosition)
            HnPatternHelper.bindRecyclerView(this, pattern)
        }
    }

    override fun createHolderForType(viewType: Int): BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder>? {
        // A linear scan of the cached adapters. It returns null for any view type whose adapter
        // has not been built yet through createHolderForModel.
        for ((_, adapter) in itemProxyMap) {
            if (adapter.itemLayoutType == viewType) {
                return adapter
            }
        }
        return null
    }

    override fun createHolderForModel(fitModel: ShelfCategoryServicesFitModel): BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder>? {
        // Null fields become empty strings in the key. For example, resource type "1" with layout
        // "6" builds a FastServiceGridDelegate; resource type "2" logs an error and yields null;
        // layout "5" yields null without a log.
        val resourceType = fitModel.category.resourceType ?: ""
        val layoutType = fitModel.category.layoutInfo?.layoutType ?: ""
        val key = ItemProxyCacheKey(resourceType, layoutType)
        itemProxyMap[key]?.let { return it }
        // 仅快服务类型的栏目按布局类型创建
        val itemProxy: BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder>? =
            if (resourceType != "1") {
                Logger.e(
                    "ShelfCategoryItemProxyFactory",
                    "ShelfCategoryItemProxyFactory generateCategoryItemProxy failure,because resourceType Not FAST_SERVICE,resourceType = $resourceType"
                )
                null
            } else {
                when (layoutType) {
                    "3" -> FastServiceRankDelegate()
                    "6" -> FastServiceGridDelegate()
                    "7" -> ServiceGroupDelegate()
                    "8" -> MaterialGroupDelegate()
                    "12" -> HorizontalListLayoutProxyImpl()
                    else -> null
                }
            } as BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder>?
        return itemProxy?.also { proxy ->
            proxy.recyclerView = shelfBinding?.rvCategories
            // Each new adapter is wired to the list, the lifecycle, the pre-inflate helper and the
            // shared exposure helper before it is cached. It gets a copy of this page's info with
            // a trailing 0.
            proxy.lifecycleOwner = correctedLifecycleOwner
            proxy.loadState = preInflateHelper
            proxy.onRelease()
            proxy.dataSource = exposureHelper
            proxy.pageInfo = PageInfo2(
                pageInfo.tpId, pageInfo.tpName, pageInfo.bizDomain, pageInfo.kingKongId,
                pageInfo.kingKongName, pageInfo.spId, pageInfo.spName, pageInfo.activity, 0
            )
            // proxy.initCacheManager(adapterHelper): no page adapter declares such a member (wave 8).
            itemProxyMap[key] = proxy
            // Only non-null adapters are cached, so an unsupported key builds and fails again on
            // every call.
            Logger.i(TAG, "createShelfCategoryItemProxy success,resourceType = ${fitModel.category.resourceType},layoutType = ${fitModel.category.layoutInfo?.layoutType}")
        }
    }

    override fun getBindingConfig(): ViewHolderState {
        // Names the layout the base class inflates for this fragment.
        return ViewHolderState(FastAppR.layout.fragment_fast_service_shelf_categories)
    }

    override fun onBeforeBinding() {
    }

    override fun handleBackPressed(): Boolean {
        Logger.d(TAG, "handleBackPressed")
        // 栏目页菜单正在展示，先关闭
        val isMenuShowing = MainMenuManager.instance.isMenuOpen()
        if (isMenuShowing) {
            MainMenuManager.instance.hideMenu()
            return true
        }
        return false
    }

    override fun onLazyViewPrepared() {
    }

    override fun onLazyInitFinished() {
        // Does nothing when the page is hidden, not showing, or the tap counts as a double click.
        if (isHidden || DoubleClickUtils.isDoubleClick() || !isFragmentShowing) {
            Logger.d(TAG, "isHidden or isDoubleClick or fragmentNotShowing, return!")
            return
        }

        val rv = shelfBinding?.rvCategories ?: return
        val layoutManager = rv.layoutManager as? LinearLayoutManager
        // When the list is already at the top, it scrolls down to the item after the last fully
        // visible one and reports the event. For example, if items 0 to 3 are fully visible, it
        // scrolls to 4; if none is fully visible, the call returns -1 and the target is 0.
        if (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            // 已在顶部时向下滚动并上报
            val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition() + 1
            scrollTracker.scrollToPosition(layoutManager, lastVisibleItem)
            val map = LinkedHashMap<String, String>().apply {
                put("tp_id", "S07")
                put("tp_name", "featured_icon_service_page")
                put("bottom_tab_id", "1")
            }
            TrackManagerImpl.instance.trackEvent(0, "880601164", map)
            return
        }
        // Otherwise it scrolls to the top, but only when the list is idle.
        if (rv.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        rv.scrollToTop()
        Logger.d(TAG, "onTabMoreClickScrollToTop")
    }

    companion object {
        const val DEFAULT_VALUE = 0
        private const val TAG = "FastServiceShelfFragment->"
    }
}
