/*
 * Shows one category's ranked games in a single-column list that the view model fills and the
 * adapter redraws when network state, bottom view height, package add or remove events or the
 * recommend switch change. onLazyLoad wires the binding, adapter, load-more helper, notice view
 * and every observer, either on the first load or after onDestroyView sets isDestroyedView. It
 * then scrolls to the top and fetches the list. Every fetch passes the category, which is parsed
 * once from the "category" argument and cached, together with the current recommend switch state.
 * The report helpers build tracking maps whose tp_id and tp_name depend on isGameRankPage.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.hihonor.servicecardcenter.base.weiget.CustomerNestScrollParent
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.feature.smallgame.databinding.FragmentGameRankListBinding
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel
import com.hihonor.servicecardcenter.uniteshelf.ui.shelf.model.ShelfGamePageInfo
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.job
import org.kodein.di.instance
import unnamed.BaseDataBindingLazyLoadFragment as BaseFragment
import unnamed.DataBindingConfig
import unnamed.GameRankListAdapter
import unnamed.BottomViewHeightProvider as GlobalStateCenter
import unnamed.SmallGameManager
import unnamed.LoadMoreHelper
import unnamed.ViewPositionClickListener as NoticeClickListener
import unnamed.ConfigValues as NoticeConfig
import unnamed.HiboardUtils
import unnamed.NetworkMonitor
import unnamed.RecommendSwitchManager as RemoteConfigManager
import unnamed.GameRankListViewModel as TargetListViewModel
import unnamed.TrackManagerImpl

/**
 * The adapter and layout manager are fragment fields, so a view rebuilt after onDestroyView
 * reattaches the same instances in onLazyLoad.
 */
class GameRankListFragment : BaseFragment() {

    val viewModel: TargetListViewModel by viewModels()
    private val mSmallGameManager: SmallGameManager by instance()
    /**
     * Created on first access in onLazyLoad; NONE mode skips locking, so it must only be touched
     * from the main thread.
     */
    private val serviceAdapter: GameRankListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GameRankListAdapter(
            mSmallGameManager,
            GameRankListTrackLambda(this) as (RankCategoryGameUniformModel, String, Int) -> Unit,
            GameRankReportParamsBuilder(this) as (RankCategoryGameUniformModel, Int) -> LinkedHashMap<String, String>,
            GameRankReportSender(this) as (RankCategoryGameUniformModel, Int) -> Unit
        )
    }
    /**
     * Single-column grid; applyLayoutParams sets the span count back to 1 after layout or
     * configuration changes.
     */
    private val mServiceListLayoutManager = object : GridLayoutManager(activity, 1) {}
    private val mNoticeViewClickListener = object : NoticeClickListener {
        override fun onClick(view: View, retryClick: Int, viewId: Int) {
            // viewId 2 with a non-negative retryClick opens mobile data settings and stops there;
            // viewId 4 or 5 refetches the list as a non-first load; any other id does nothing.
            if (viewId == 2 && retryClick >= 0) {
                HiboardUtils.openMobileDataSettings(activity)
                return
            }
            if (viewId == 4 || viewId == 5) {
                // With no parsable category argument, getCategory returns null and the click
                // triggers no fetch.
                getCategory()?.let {
                    viewModel.fetchGameRankList(isRecommendEnabled(), it, false)
                }
            }
        }
    }
    private val noticeStateCallback: (Int, Int) -> Unit = { noticeViewState, netWorkNoticeTipViewState ->
        Logger.d(
            TAG,
            "noticeViewState = $noticeViewState  netWorkNoticeTipViewState = $netWorkNoticeTipViewState"
        )
        rankBinding?.noticeView?.state = noticeViewState
    }
    private val viewObserver by lazy(LazyThreadSafetyMode.NONE) {
        // Kept as one lazy instance so each registration with NetworkMonitor reuses the same
        // observer, which redraws the whole list.
        Observer<Boolean?> { serviceAdapter.notifyDataSetChanged() }
    }

    /**
     * Assigned from outside; read by isGameRankPage, by reportLazyLoadEvent for jump_source, and
     * as the header tag set on the list.
     */
    @JvmField var pageInfo: ShelfGamePageInfo? = null
    private var rankBinding: FragmentGameRankListBinding? = null
    @JvmField var recyclerView: HwRecyclerView? = null
    /**
     * Cache filled by getCategory; stays null while parsing fails or the argument is absent.
     */
    private var category: Category? = null

    @JvmField var tabFragment: BaseFragment? = null
    // 毛玻璃效果，蒙层设置给RecyclerView
    @JvmField var blurPattern: HnBlurBasePattern? = null
    private var nestScrollParent: CustomerNestScrollParent? = null
    private var loadMoreHelper: LoadMoreHelper<Any>? = null
    /**
     * Set by onDestroyView so the next onLazyLoad repeats the full view setup even when isFirst is
     * false.
     */
    private var isDestroyedView = false

    /**
     * 复制事件相关的通用参数
     */
    fun copyEventParams(map: LinkedHashMap<String, String>): LinkedHashMap<String, String> {
        // The first five keys are always present and default to "", while the rest are copied only
        // when the source has them; category_id is stored as category_code. Example: source
        // {category_id=12} gives tp_id="", service_id="", service_name="", event_type="",
        // layout_id="", category_code=12.
        val params: LinkedHashMap<String, String> = LinkedHashMap()
        params["tp_id"] = map["tp_id"] ?: ""
        params["service_id"] = map["service_id"] ?: ""
        params["service_name"] = map["service_name"] ?: ""
        params["event_type"] = map["event_type"] ?: ""
        params["layout_id"] = map["layout_id"] ?: ""
        map["category_id"]?.let { params["category_code"] = it }
        map["kingkong_id"]?.let { params["kingkong_id"] = it }
        map["position"]?.let { params["position"] = it }
        map["floor"]?.let { params["floor"] = it }
        map["algo_id"]?.let { params["algo_id"] = it }
        map["algo_trace_id"]?.let { params["algo_trace_id"] = it }
        map["algo_group_id"]?.let { params["algo_group_id"] = it }
        map["channel_id"]?.let { params["channel_id"] = it }
        map["search_tab_id"]?.let { params["search_tab_id"] = it }
        map["category_name"]?.let { params["category_name"] = it }
        map["sub_category_name"]?.let { params["sub_category_name"] = it }
        return params
    }

    /**
     * 构建服务埋点参数
     */
    fun buildExposureParams(
        model: GameUniformModel,
        eventType: Int
    ): LinkedHashMap<String, String> {
        // linkedMapOf keeps insertion order, so keys reach the tracker in this order; any missing
        // nested value becomes "".
        val params = linkedMapOf(
            "tp_id" to "SB8",
            "tp_name" to "rank_game_page",
            "service_id" to (model.uniformModel.iconInfo?.iconBaseInfo?.serviceId ?: ""),
            "service_name" to (model.uniformModel.iconInfo?.presentInfo?.serviceName ?: ""),
            "category_code" to (getCategory()?.categoryCode ?: ""),
            "category_name" to (getCategory()?.categoryName ?: ""),
            "layout_id" to (getCategory()?.layoutInfo?.layoutType ?: ""),
            "brand_name" to (model.uniformModel.iconInfo?.presentInfo?.brandName ?: ""),
            "algo_id" to (model.uniformModel.businessInfo?.algoInfo?.algoId ?: ""),
            "algo_trace_id" to (model.uniformModel.businessInfo?.algoInfo?.algoTraceId ?: ""),
            "algo_group_id" to (model.uniformModel.businessInfo?.algoInfo?.algoGroupId ?: ""),
            "event_type" to eventType.toString()
        )

        // Only the first link's SDK package name is checked; an empty or null link list leaves
        // package_name out.
        val pkgName = model.uniformModel.linkInfo?.linkList?.getOrNull(0)
            ?.sdkParam?.pkgName
        if (pkgName == "com.baidu.swan") {
            params["package_name"] = "com.baidu.swan"
        }

        // type "0" maps to service_source "-1"; any other value, null included, maps to "0".
        params["service_source"] = if (model.type == "0") "-1" else "0"

        return params
    }

    override fun onLazyLoad(isFirst: Boolean) {
        Logger.d(TAG, "lazyLoad $isFirst")
        // A view built again after onDestroyView lost the observers of the old one: set up as on the first load.
        if (isFirst || isDestroyedView) {
            isDestroyedView = false
            // The safe cast yields null for another binding type, and every step that needs the
            // binding is then skipped.
            rankBinding = binding as? FragmentGameRankListBinding
            applyLayoutParams()
            val gameBinding = rankBinding
            val rvService = gameBinding?.rvService
            recyclerView = rvService
            nestScrollParent = gameBinding?.nestScrollParent
            if (gameBinding != null) {
                if (rvService != null) {
                    rvService.setScrollTopPageCount(1)
                    rvService.layoutManager = mServiceListLayoutManager
                    rvService.adapter = serviceAdapter
                    // With no item animator, the frequent notifyDataSetChanged calls redraw rows
                    // without change animations.
                    rvService.itemAnimator = null
                    recyclerView?.let { recyclerView ->
                        loadMoreHelper = LoadMoreHelper(
                            recyclerView,
                            callback = {
                                getCategory()?.let {
                                    viewModel.fetchGameRankList(isRecommendEnabled(), it, false)
                                }
                            },
                            enable = true
                        )
                    }
                }
                // Options for notice state 5: the empty-data drawable and the empty-data tips
                // string.
                val noticeConfig = NoticeConfig().apply {
                    limit = com.hihonor.servicecenter.R.drawable.ic_empty_data
                    count = com.hihonor.servicecenter.feature_small_game.R.string.check_network_service_data_empty_tips
                }
                rankBinding?.noticeView?.putOption(5, noticeConfig)
                rankBinding?.noticeView?.clickListener = mNoticeViewClickListener
            }

            // The blur is bound here only when the page shows in its parent tab; otherwise
            // setMenuVisibility or onBlurPatternBound binds it later.
            if (isVisibleInParentTab()) {
                recyclerView?.setTag(com.hihonor.servicecenter.R.id.content_header_id, pageInfo?.parentSubPosition)
                HnPatternHelper.bindRecyclerView(recyclerView, blurPattern)
            }

            setupNestScrollAnimation(nestScrollParent, recyclerView)
            // The false argument is passed unchanged to NetworkMonitor; each network state change
            // redraws the whole list through viewObserver.
            NetworkMonitor.observeNetworkState(correctedLifecycleOwner, false, viewObserver)

            GlobalStateCenter.bottomViewHeightLiveData.observe(correctedLifecycleOwner) {
                serviceAdapter.notifyDataSetChanged()
            }
            // Each new state replaces the adapter data with it.data.
            viewModel.state.observe(correctedLifecycleOwner) {
                serviceAdapter.setNewData(it.data)
            }

            // 事件总线监听，视图生命周期结束时移除观察者
            val removedScope: CoroutineScope = viewLifecycleOwner.lifecycleScope
            if (removedScope is GlobalScope) {
                LogUtils.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
            }
            // The event bus is observed forever and each event is forwarded into a local LiveData.
            // That LiveData is observed with correctedLifecycleOwner, so the adapter is only
            // touched while that owner is active.
            val removedObservable = LiveEventBus.get<Any>("android.intent.action.PACKAGE_REMOVED")
            val removedLiveData = MutableLiveData<Any>()
            val removedObserver = Observer<Any> { removedLiveData.value = it }
            removedObservable.observeForever(removedObserver)
            // lifecycleScope's job completes when the view lifecycle is destroyed, which removes
            // the forever observer. Without this, each rebuilt view would leave one more observer
            // on the bus.
            removedScope.coroutineContext.job.invokeOnCompletion {
                removedObservable.removeObserver(removedObserver)
            }
            removedLiveData.observe(correctedLifecycleOwner) {
                serviceAdapter.notifyDataSetChanged()
            }

            val addedScope: CoroutineScope = viewLifecycleOwner.lifecycleScope
            if (addedScope is GlobalScope) {
                LogUtils.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
            }
            // Package installs are handled like removals: the whole list is redrawn.
            val addedObservable = LiveEventBus.get<Any>("android.intent.action.PACKAGE_ADDED")
            val addedLiveData = MutableLiveData<Any>()
            val addedObserver = Observer<Any> { addedLiveData.value = it }
            addedObservable.observeForever(addedObserver)
            addedScope.coroutineContext.job.invokeOnCompletion {
                addedObservable.removeObserver(addedObserver)
            }
            addedLiveData.observe(correctedLifecycleOwner) {
                serviceAdapter.notifyDataSetChanged()
            }

            val switchScope: CoroutineScope = viewLifecycleOwner.lifecycleScope
            if (switchScope is GlobalScope) {
                LogUtils.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
            }
            val switchObservable = LiveEventBus.get<Any>("RECOMMEND_SWITCH_CHANGE")
            val switchLiveData = MutableLiveData<Any>()
            val switchObserver = Observer<Any> { switchLiveData.value = it }
            switchObservable.observeForever(switchObserver)
            switchScope.coroutineContext.job.invokeOnCompletion {
                switchObservable.removeObserver(switchObserver)
            }
            // A switch change refetches with the new isRecommendEnabled value; the fetch is
            // skipped when there is no category.
            switchLiveData.observe(correctedLifecycleOwner) {
                val category = getCategory() ?: return@observe
                viewModel.fetchGameRankList(isRecommendEnabled(), category, false)
            }
        }
        // Runs on every lazy load, not only the first, so each revisit starts at the top and
        // refetches; isFirst is passed through, so only the first visit counts as an initial load.
        recyclerView?.scrollToPosition(0)
        getCategory()?.run { viewModel.fetchGameRankList(isRecommendEnabled(), this, isFirst) }
    }

    override fun onBlurPatternBound(pattern: HnBlurBasePattern) {
        // Uses the blurPattern field, and the header tag is set before binding, as in onLazyLoad
        // and setMenuVisibility.
        recyclerView?.setTag(com.hihonor.servicecenter.R.id.content_header_id, pageInfo?.parentSubPosition)
        HnPatternHelper.bindRecyclerView(recyclerView, blurPattern)
    }

    /**
     * 点击底部tab栏相同tab，且当前页面已经被选中时，会走此方法。
     */
    override fun onLazyInitFinished() {
        // A hidden page or a repeated tap within DoubleClickUtils' interval does not scroll.
        if (isHidden || DoubleClickUtils.isDoubleClick()) {
            Logger.d(TAG, "isHidden or isDoubleClick, return!")
            return
        }
        val recyclerView = recyclerView
        // Tablets jump straight to the top with scrollToTop; other devices smooth-scroll to
        // position 0.
        if (DeviceUtils.isPad() && recyclerView != null) {
            recyclerView.scrollToTop()
        } else {
            recyclerView?.smoothScrollToPosition(0)
        }
        Logger.d(TAG, "onTabMoreClickScrollToTop")
    }

    fun getCategory(): Category? {
        // The cached value wins, so the argument JSON is parsed at most once per successful parse.
        if (category != null) {
            return category
        }
        try {
            val arg = arguments?.getString("category")
            val argCategory =
                arg?.let { MoshiUtils.fromJson<Category>(it) }
            Logger.d(TAG, "getCategory by arguments %s", argCategory?.toString())
            // A missing argument leaves category null, so the next call tries again; a Moshi
            // failure is logged and also leaves it null.
            category = argCategory
        } catch (e: Exception) {
            Logger.e(TAG, "arguments get data error")
        }
        return category
    }

    fun isRecommendEnabled() =
        RemoteConfigManager.instance.switchState.value?.get("service_center_recommend") != "off"

    fun isGameRankPage() =
        pageInfo?.tpId == "SD9" && pageInfo?.tpName == "game_rank"

    @SuppressLint("RestrictedApi")
    fun isVisibleInParentTab() = parentFragment
        ?.let { !it.isHidden && it.isVisible && !this.isHidden && this.isVisible }
        ?: (!this.isHidden && this.isVisible)

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Tab switches change menu visibility, so the blur is rebound to the list when the page
        // becomes visible in its tab.
        if (isVisibleInParentTab()) {
            recyclerView?.run {
                setTag(com.hihonor.servicecenter.R.id.content_header_id, pageInfo?.parentSubPosition)
                HnPatternHelper.bindRecyclerView(recyclerView, blurPattern)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the padding and the single span, then redraws every row for the new
        // configuration.
        applyLayoutParams()
        recyclerView?.itemAnimator = null
        serviceAdapter.notifyDataSetChanged()
    }

    override fun reportLazyLoadEvent(eventMap: LinkedHashMap<String, String>) {
        // Outside the game rank page the event carries category_code and category_name. On that
        // page the same values go into rank_id and rank_name, with rank_position taken from the
        // arguments.
        if (!isGameRankPage()) {
            eventMap["tp_id"] = "SB8"
            eventMap["tp_name"] = "rank_game_page"
            eventMap["category_code"] = getCategory()?.categoryCode ?: ""
            eventMap["category_name"] = getCategory()?.categoryName ?: ""
        } else {
            eventMap["tp_id"] = "SD9"
            eventMap["tp_name"] = "game_rank"
            eventMap["rank_id"] = getCategory()?.categoryCode ?: ""
            eventMap["rank_name"] = getCategory()?.categoryName ?: ""
            eventMap["rank_position"] = arguments?.getString("rank_position") ?: ""
            // jump_source is added only when the channel is non-null and non-empty.
            if (pageInfo?.channel != "" && pageInfo?.channel?.isNotEmpty() == true) {
                eventMap["jump_source"] = pageInfo?.channel ?: ""
            }
        }

        eventMap["event_type"] = "0"
        // visibleDuration is sent as exposure_duration with event_type "0", under the fixed event
        // id passed to trackEvent.
        eventMap["exposure_duration"] = visibleDuration.toString()
        TrackManagerImpl.instance.trackEvent(0, "880601128", eventMap)
    }

    override fun onTouchIntercept(event: MotionEvent): Boolean {
        // Touch interception is delegated to handleHeaderTouch with the current list, which is
        // null before the first lazy load.
        return handleHeaderTouch(event, recyclerView)
    }

    /**
     * 点击状态栏时，将列表滑动到顶部
     */
    override fun onFirstResume() {
        // Unlike onLazyInitFinished, this path does not check isHidden; only a repeated tap is
        // ignored.
        if (DoubleClickUtils.isDoubleClick()) {
            Logger.d(TAG, "isDoubleClick")
            return
        }
        val recyclerView = recyclerView
        if (DeviceUtils.isPad() && recyclerView != null) {
            recyclerView.scrollToTop()
        } else {
            recyclerView?.smoothScrollToPosition(0)
        }
        Logger.d(TAG, "onStatusBarClickListener")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The flag is set after super runs, and onLazyLoad clears it once the new view is set up.
        isDestroyedView = true
    }

    override fun onShowingChanged(isShowing: Boolean, isFirstShow: Boolean) {
        super.onShowingChanged(isShowing, isFirstShow)
        Logger.d(TAG, "isFragmentShowing $isShowing")
        if (DeviceUtils.isPad()) {
            // On tablets, scroll-to-top is enabled only while the page is showing.
            recyclerView?.setScrollTopEnable(isShowing)
        }
        if (isShowing) {
            // Load-more resumes 250 ms after the page shows, posted on the list; with no list,
            // nothing is posted and loading stays paused.
            recyclerView?.postDelayed({
                loadMoreHelper?.resume()
            }, 250L)
        } else {
            // Pausing happens at once when hidden, so a hidden page requests no further pages.
            loadMoreHelper?.pause()
        }
    }

    fun applyLayoutParams() {
        // Does nothing before onLazyLoad has stored the binding.
        val gameBinding = rankBinding ?: return
        gameBinding.root.context
        val flRoot = gameBinding.flRoot
        // Clears start and end padding while keeping the current top and bottom padding.
        flRoot.setPaddingRelative(0, flRoot.paddingTop, 0, flRoot.paddingBottom)
        mServiceListLayoutManager.setSpanCount(1)
    }

    override fun getBindingConfig(): DataBindingConfig {
        // Inflates fragment_game_rank_list; the other two arguments are passed as 0 and null.
        return DataBindingConfig(
            com.hihonor.servicecenter.feature_small_game.R.layout.fragment_game_rank_list, 0, null
        )
    }

    override fun onBeforeBinding() {
    }

    companion object {
        private const val TAG = "GameRankListFragment"
    }
}
