/*
 * Shows a ranking page of fast-app categories. On the first visible lazy load it finds its views
 * and picks one of two layouts. With the tpId "SE1" / tpName "service_rank" pair it uses a
 * horizontal capsule list over a pager that does not scroll; otherwise sub tabs over a swipeable
 * pager. It then wires the blur pattern and observes network, bottom-view height and the view
 * model's UI state. Each UI state becomes notice-view states through reportUiState and
 * stateCallback, and a RefreshSuccess with a changed category list rebuilds the tabs in updateUi,
 * reusing list pages cached by category code in fragmentMap. Coming back online and clicking the
 * notice view in states 4 or 5 both request the categories again, and onDestroyView clears tabs,
 * cache, categories and both observers.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.hihonor.servicecardcenter.NoticeView
import com.hihonor.servicecardcenter.base.weiget.ChildViewPager
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.screenWidth
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout
import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import unnamed.AppContext
import unnamed.BaseDataBindingLazyLoadFragment
import unnamed.BindingConfig
import unnamed.BottomViewHeightProvider
import unnamed.CapsuleSubCategoryAdapter
import unnamed.ConfigValues
import unnamed.EdgeSpacingDecoration
import unnamed.FastAppRankTabListener
import unnamed.FastAppRankViewModel
import android.os.Bundle
import androidx.lifecycle.Observer
import com.hihonor.servicecore.utils.toJson
import unnamed.FastAppRankUiState
import unnamed.LoadState
import unnamed.HiboardUtils
import unnamed.LayoutRequestRunnable
import unnamed.NavBarPaddingUpdater
import unnamed.ServiceException2
import unnamed.NetworkMonitor
import unnamed.ViewPositionClickListener as NoticeEvent
import unnamed.PageInfo
import unnamed.RankSubTabPagerAdapter
import unnamed.RecommendSwitchManager
import unnamed.dpToPx
import unnamed.TrackManagerImpl

/**
 * The fragment framework re-creates fragments through the no-argument constructor, so after a
 * re-creation every field below keeps its default: empty ids and page info, initial position 1 and
 * no patterns.
 */
class FastAppRankFragment() : BaseDataBindingLazyLoadFragment() {
    /**
     * Category code whose sub tab is also added as selected in updateUi; it is replaced by the
     * pager adapter's topTabId whenever that id is non-empty.
     */
    var showingTabId: String = ""
    /**
     * Its tpId and tpName choose the layout through isSpecialRankLayout, and its bizDomain, with
     * null sent as "", goes to every getRankCategories call.
     */
    var pageInfo: PageInfo = PageInfo("", "", "")
    var channelFromAggregation: String = ""
    var initialPosition: Int = 1
    /**
     * Takes precedence over basePattern wherever a pattern is chosen with blurPattern ?:
     * basePattern.
     */
    var blurPattern: HnBlurBasePattern? = null
    var searchAnimation: HnSearchViewAutoHideAnimation? = null
    /**
     * Filled in by onBindPattern, so it stays null until the host binds a pattern.
     */
    private var basePattern: HnBlurBasePattern? = null

    constructor(
        showingTabId: String,
        pageInfo: PageInfo,
        channelFromAggregation: String,
        initialPosition: Int,
        blurPattern: HnBlurBasePattern? = null,
        searchAnimation: HnSearchViewAutoHideAnimation? = null,
    ) : this() {
        this.showingTabId = showingTabId
        this.pageInfo = pageInfo
        this.channelFromAggregation = channelFromAggregation
        this.blurPattern = blurPattern
        this.searchAnimation = searchAnimation
        this.initialPosition = initialPosition
    }

    /**
     * The view model is scoped to this fragment's own ViewModelStore: FragmentProvider hands back
     * the fragment and ViewModelStoreProvider casts it to the store owner; no factory is passed.
     */
    private val viewModelLazy: Lazy<FastAppRankViewModel> = createViewModelLazy(
        FastAppRankViewModel::class,
        ViewModelStoreProvider(FragmentProvider(this)),
        null
    )
    private val columnConfig: String = "c4m24g12-c6m24g12-c8m24g12"
    private var subTabLayout: HwSubTabWidget? = null
    private var noticeView: NoticeView? = null
    var viewPager: ChildViewPager? = null
    private var subTabContainer: RelativeLayout? = null
    private var adapter: RankSubTabPagerAdapter? =null
    /**
     * List pages keyed by category code, kept across rebuilds so an unchanged code reuses its
     * page; categories with a null code all share the "" entry.
     */
    var fragmentMap: ArrayMap<String, Fragment> = ArrayMap()
    private  var contentContainer: HnBlurHeaderFrameLayout? = null
    /**
     * Last list applied by updateUi; onRankUiState compares new data against it field by field.
     */
    var categories: List<Category> = ArrayList()
    private var pendingInit: Boolean = true
    private  var rankRecyclerView: HwRecyclerView? = null
    /**
     * NONE mode takes no lock, so the first access has to come from a single thread.
     */
    private val rankAdapter: CapsuleSubCategoryAdapter by lazy (LazyThreadSafetyMode.NONE){
        RankAdapterFactory.create()
    }
    private val linearLayoutManager = LinearLayoutManager(
        context, LinearLayoutManager.HORIZONTAL, false
    )
    private var statusBarHeight = 0
    private var preventPassView: View? = null
    var lastVisibleTime = 0L
    var currentPosition: Int = 0
    /**
     * State 2 with a non-negative code opens the mobile data settings; states 4 and 5 re-request
     * categories with isVisible false.
     */
    private val mNoticeViewClickListener = object : NoticeEvent {
        override fun onClick(view: View, code: Int, tipViewState: Int) {
            if (tipViewState == 2 && code >= 0) {
                HiboardUtils.openMobileDataSettings(activity)
            } else if (tipViewState == 4 || tipViewState == 5) {
                // 无服务和空数据页面 点击刷新
                viewModel().getRankCategories(isRecommendEnabled(), pageInfo.bizDomain ?: "", false)
            }
        }
    }

    /**
     * Once the page is hidden with no categories, the top divider of whichever pattern is active
     * is switched off.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        Logger.d(TAG, "onBindPageScrolled: $isVisible")
        if (!isVisible && isCategoriesEmpty()) {
            (blurPattern ?: basePattern)?.setForbidDrawTopDivider(true)
        }
    }

    /**
     * Lazy so that one and the same observer instance is registered in onLazyLoad and removed in
     * onDestroyView.
     */
    private val stateObserver by lazy {
        Observer<FastAppRankUiState> { state -> onRankUiState(state) }
    }
    /**
     * Only a ServiceException2 with code "1000998" maps to notice state 4. Every other error,
     * including non-network ones, yields null.
     */
    val errorCodeMapper = liveData@{ err: Throwable ->
        if (err !is ServiceException2) {
            return@liveData null
        }
        when (err.code) {
            "1000998" -> 4
            else -> null
        }
    }
    /**
     * Only the first value reaches the notice view; the second, the network tip state, is just
     * logged.
     */
    val stateCallback: (Int, Int) -> Unit =
        { noticeViewState: Int, netWorkNoticeTipViewState: Int ->
            Logger.d(
                TAG,
                "noticeViewState = $noticeViewState  netWorkNoticeTipViewState = $netWorkNoticeTipViewState"
            )
            noticeView?.state = noticeViewState

        }
    @Suppress("UNCHECKED_CAST")
    private val networkObserver by lazy(LazyThreadSafetyMode.NONE) {
        Observer<Boolean?> { isAvailable -> onNetworkChanged(isAvailable) }
    }
    /**
     * View setup and observer registration happen only when isVisible is true, but the view model
     * is given pageInfo and asked for categories either way, with the flag forwarded.
     */
    override fun onLazyLoad(isVisible:Boolean){
        Logger.d(TAG, "lazyLoad- $isVisible")
        if(isVisible){
            Logger.d(TAG, "initView")
            if (HiboardUtils.isCardModeThree()) {
                // 排名页面卡片三替模式下，两侧留有 8dp 的 margin
                val cardThreeModeViewPadding = AppContext.getContext().dp2px(8F)
                for (id in intArrayOf(R.id.subtab_layout)) {
                    binding!!.root.findViewById<View>(id)?.let { view ->
                        view.setPadding(
                            cardThreeModeViewPadding,
                            view.paddingTop,
                            cardThreeModeViewPadding,
                            view.paddingBottom
                        )
                    }
                }
            }
            // Every lookup is nullable; a view missing from the layout leaves its field null and
            // later calls on it are skipped.
            rankRecyclerView = binding?.root?.findViewById(R.id.fast_app_rank_rv)
            preventPassView = binding?.root?.findViewById(R.id.fast_app_rank_prevent_pass_view)
            noticeView = binding?.root?.findViewById(R.id.notice_view)
            subTabLayout = binding?.root?.findViewById(R.id.subtab_layout)
            viewPager = binding?.root?.findViewById(R.id.hwViewPager)
            subTabContainer = binding?.root?.findViewById(R.id.subtab_container)
            val viewRoot = binding?.root?.findViewById<LinearLayout?>(R.id.view_root)
            contentContainer = binding?.root?.findViewById(R.id.content_container)
            viewPager?.setDynamicSpringAnimaitionEnabled(false)
            // Must run after subTabContainer and subTabLayout are found, since it pads those two
            // views.
            adjustColumnPadding()
            // Normal layout: sub tabs and a swipeable pager. Merged layout: the capsule list and
            // its overlay view, sub tabs hidden and pager swiping off, so pages change only
            // through the capsule listener.
            if(!isSpecialRankLayout()){
                rankRecyclerView?.visibility = View.GONE
                preventPassView?.visibility = View.GONE
                subTabLayout?.visibility = View.VISIBLE
                viewPager?.noScroll = false
            }else{
                viewPager?.rtlInterceptor = false
                rankRecyclerView?.visibility = View.VISIBLE
                preventPassView?.visibility = View.VISIBLE
                subTabLayout?.visibility = View.GONE
                viewPager?.noScroll = true
            }

            val pattern = blurPattern ?: basePattern
            contentContainer?.setBlurBasePattern(pattern)
            // The header info ties initialPosition to the sub-tab container inside the chosen
            // pattern.
            pattern?.addFragmentContentHeaderInfo(
                initialPosition,
                subTabContainer
            )
            // Registers the look of notice state 5, the empty-data drawable and tip text, which
            // reportUiState uses when a load succeeds online with no data.
            val option = ConfigValues()
            option.defaultValue = com.hihonor.servicecenter.R.drawable.ic_empty_data
            option.label = AppContext.getContext().getString(R.string.check_network_service_data_empty_tips)
            noticeView?.let {
                it.putOption(
                    5,
                    option
                )
                it.clickListener = mNoticeViewClickListener
            }
            // The listener receives the pattern chosen just above; a basePattern bound later does
            // not reach it.
            viewPager?.addOnPageChangeListener(
                FastAppRankPageChangeListener(
                    this@FastAppRankFragment,
                    pattern
                )
            )
            if (isSpecialRankLayout()){
                rankAdapter.onItemClickListener = FastAppRankTabListener(this)
                rankRecyclerView?.apply {
                    this@apply.adapter = rankAdapter
                    this@apply.layoutManager = linearLayoutManager
                    this@apply.setHorizontalScrollBarEnabled(false)
                    this@apply.isNestedScrollingEnabled = false
                    // Each side inset is the magic_dimens_max_start size plus 8dp in card mode
                    // three, minus 4dp; for example a 48px dimen at density 3 gives 48 + 24 - 12 =
                    // 60px per edge.
                    val edgeSpacing =
                        AppContext.getContext().resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_dimens_max_start) +
                                if (HiboardUtils.isCardModeThree()) {
                                    AppContext.getContext().dp2px(8F)
                                } else {
                                    0
                                }
                    this.addItemDecoration(
                        EdgeSpacingDecoration(
                            edgeSpacing - dpToPx(4f),
                            edgeSpacing - dpToPx(4f),
                        )
                    )
                }
            }
            // Only registered on a visible load, so a page first loaded while hidden gets no
            // network-driven reloads from here.
            NetworkMonitor.observeNetworkState(
                correctedLifecycleOwner,
                false,
                networkObserver
            )


            // Each new bottom-view height is handed to a new NavBarPaddingUpdater for this
            // fragment.
            BottomViewHeightProvider.bottomViewHeightLiveData
                .observe(correctedLifecycleOwner) { NavBarPaddingUpdater(this@FastAppRankFragment).invoke(it) }
            viewModel().uiState.observe(correctedLifecycleOwner, stateObserver)
        }
        // pageInfo must be set on the view model before the request so it is available when the
        // categories load.
        viewModel().pageInfo = pageInfo
        viewModel().getRankCategories(isRecommendEnabled(), pageInfo.bizDomain ?: "", isVisible)
        pendingInit = false
    }

    /**
     * Stores the pattern first. In the merged layout, only blurPattern (not the new one) gets its
     * divider switched off while categories are empty. Before the pager exists it returns here;
     * after that it forwards the pattern to the page at the current item when that page is
     * lazy-load based.
     */
    override fun onBindPattern(blurBasePattern: HnBlurBasePattern) {
        basePattern = blurBasePattern
        if(isSpecialRankLayout()){
            blurPattern?.setForbidDrawTopDivider(categories.isEmpty())
        }
        val vp = viewPager ?: return
        adapter?.getItem(vp.currentItem)?.let {
            if (it is BaseDataBindingLazyLoadFragment) {
                it.onBlurPatternBound(blurBasePattern)
            }
        }
    }

    /** Hands the tab's blur pattern to the page at [position] of the pager. */
    fun bindPatternToPage(position: Int, pattern: HnBlurBasePattern) {
        (adapter?.getItem(position) as? BaseDataBindingLazyLoadFragment)?.onBlurPatternBound(pattern)
    }

    /**
     * The caller's map is cleared and refilled. The merged layout reports fixed ids under event
     * 880603010008; the other layout reports pageInfo's tp ids plus fixed tab ids under 880601119.
     * Both include the visible duration.
     */
    override fun reportLazyLoadEvent(eventMap: LinkedHashMap<String, String>) {
            eventMap.clear()
            eventMap["event_type"] = "0"
            eventMap["exposure_duration"] = visibleDuration.toString()
        val eventId :String
        if (isSpecialRankLayout()){
            eventMap["tp_id"] = "SD7"
            eventMap["tp_name"] = "merge_rank"
            eventMap["tab_id"] = "2"
            eventMap["tab_name"] = "服务榜"
            eventId =  "880603010008"
        }else{
            eventMap["tp_id"] = pageInfo.tpId
            eventMap["tp_name"] = pageInfo.tpName
            eventMap["bottom_tab_id"] = "1"
            eventMap["bottom_tab_name"] = "fastService"
            eventMap["top_tab_id"] = "10"
            eventMap["top_tab_name"] = "rankIconService"
            eventMap["main_page_jump_source"] = "0"
            eventId =  "880601119"
        }
        TrackManagerImpl.getInstance().trackEvent(
            0,
            eventId,
            eventMap
        )
    }

    override fun onBeforeBinding(){

    }
    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.fragment_fastapp_rank_tab, -1, null)
    }
    /**
     * Showing the page while categories are empty forbids the top divider, the same rule as
     * onVisibilityChanged uses on hide.
     */
    override fun onShowingChanged(
        isShowing: Boolean,
        isResumed: Boolean
    ) {
        super.onShowingChanged(isShowing, isResumed)
        Logger.d(TAG, "isFragmentShowing: $isShowing")
        if (isShowing && isCategoriesEmpty()) {
            (blurPattern ?: basePattern)?.setForbidDrawTopDivider(true)
        }
    }
    /**
     * Jumps to the first page without animation before passing the intent to every cached page
     * that is currently visible.
     */
    override fun onNewIntent(intent: Intent?, xPosition: String?) {
        super.onNewIntent(intent, xPosition)
        if (viewPager?.currentItem != 0) {
            viewPager?.setCurrentItem(0, false)
        }
        fragmentMap.forEach { (_, u) ->
            if (u is BaseDataBindingLazyLoadFragment
                && u.isVisible()
            ) {
                u.onNewIntent(intent, xPosition)
            }

        }
    }
    /**
     * Tabs and sub tabs are emptied before the adapter is dropped. Resetting categories makes the
     * next RefreshSuccess count as changed, so it rebuilds the tabs.
     */
    override fun onDestroyView(){
        super.onDestroyView()

        adapter?.let { adapter ->
            adapter.tabs.clear()
            adapter.subTabWidget.removeAllSubTabs()
            adapter.notifyDataSetChanged()
        }
        adapter = null
        fragmentMap.clear()
        categories = ArrayList()
        viewModel().uiState.removeObserver(stateObserver)
        NetworkMonitor.removeAvailabilityObserver(networkObserver)
    }

    // 按栅格系统的建议宽度调整子标签区域的左右内边距
    fun adjustColumnPadding() {
        val activity = activity ?: return
        val suggestWidth = HwColumnSystem(
            activity,
            columnConfig,
            activity.screenWidth,
            activity.getScreenHeight(),
            Resources.getSystem().displayMetrics.density
        ).suggestWidth
        // Example: a 1080px screen with an 880px suggested width gives 100px per side; minus 32dp
        // (96px at density 3) leaves 4px, and any negative result is clamped to 0.
        val paddingWidth = (activity.screenWidth - suggestWidth) / 2
        var paddingStart = paddingWidth - AppContext.getContext().dp2px(32f)
        if (paddingStart < 0) {
            paddingStart = 0
        }

        subTabContainer?.let { view ->
            view.setPadding(
                paddingStart,
                view.paddingTop,
                paddingStart,
                view.paddingBottom
            )
        }
        subTabLayout?.let {
            // Makes the sub-tab padding symmetric by using the smaller of its current left and
            // right padding on both sides.
            val startPadding =
                if (it.paddingLeft > it.paddingRight) it.paddingRight else it.paddingLeft
            it.setPadding(
                startPadding,
                it.paddingTop,
                startPadding,
                it.paddingBottom
            )
        }
        // Posted so the layout request runs after the current layout pass has applied the new
        // paddings.
        this.subTabLayout?.post(LayoutRequestRunnable(this))
        Logger.i(
            TAG, "initColumn_" + "inputwidth:" + activity.screenWidth +
                    ",   DisplaycolumnWidth " + suggestWidth +
                    ",  padding " + paddingWidth
        )
    }

    /**
     *  用户的推荐开关
     */
    fun isRecommendEnabled():Boolean{
        // Only an explicit "off" under service_center_recommend disables recommendations; a null
        // state or a missing key counts as enabled.
        val switchState =
            RecommendSwitchManager.instance.switchState.value
        val key = "service_center_recommend"
        val value = switchState?.get(key)
        return !(value != null && value == "off")
    }

    /**
     * 当前是否是merge rank只有一个列表
     */
    fun isSpecialRankLayout():Boolean{
        return pageInfo.tpId == "SE1" && pageInfo.tpName=="service_rank"
    }
    /**
     * Skipped while hidden or not added. Otherwise every cached page is treated as a
     * FastAppRankListFragment, and each one that can bind gets its content header id tagged on its
     * recycler view before that view is bound to its pattern.
     */
    @SuppressLint("RestrictedApi")
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (this.isHidden || !isAdded) {
            return
        }
        for ((_,v) in fragmentMap) {
            val fragment = v as FastAppRankListFragment
            if (fragment.isPatternBindable()) {
                fragment.recyclerView?.setTag(com.hihonor.servicecenter.R.id.content_header_id, fragment.contentHeaderId)
                HnPatternHelper.bindRecyclerView(
                    fragment.recyclerView,
                    fragment.blurBasePattern
                )
            }

        }
    }

    /**
     * Screen width changes, so the column padding is worked out again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustColumnPadding()
    }
    fun viewModel():FastAppRankViewModel{
        return viewModelLazy.value
    }
    fun isCategoriesEmpty():Boolean{
        return categories.isEmpty()
    }

    /**
     * The notice view for a UI state. With categories the pager shows (plus the offline tip when
     * offline). Without: loading 1, offline 2, else the mapped error or 5 (empty).
     */
    private fun reportUiState(state: FastAppRankUiState) {
        // Idle states change nothing, not even the log.
        val loadState = state.loadingState
        if (loadState is LoadState.Idle) return
        Logger.d(TAG, "FastAppRank uiState observe: $state")
        val hasData = !state.data.isNullOrEmpty()
        val available = NetworkMonitor.isNetworkAvailable2()
        when (loadState) {
            is LoadState.Refreshing -> stateCallback(if (hasData) 0 else 1, if (hasData && !available) 2 else 0)
            is LoadState.LoadingMore -> if (!hasData) stateCallback(1, 0)
            is LoadState.RefreshSuccess, is LoadState.LoadMoreSuccess ->
                if (hasData) stateCallback(0, if (available) 0 else 2) else stateCallback(if (available) 5 else 2, 0)
            is LoadState.RefreshFailure, is LoadState.LoadMoreFailure ->
                if (hasData) {
                    stateCallback(0, if (available) 0 else 2)
                } else {
                    // Example: a RefreshFailure with empty data while online and an error that is
                    // not a ServiceException2 maps to null, so the fallback state 5 is shown.
                    stateCallback(if (available) state.error?.let { errorCodeMapper(it) } ?: 5 else 2, 0)
                }
            else -> {}
        }
    }

    /** Reports the state; a successful load with other categories (code, name, type) rebuilds the tabs. */
    private fun onRankUiState(state: FastAppRankUiState) {
        reportUiState(state)
        // Only RefreshSuccess with non-null data can rebuild; LoadMoreSuccess just reports its
        // state.
        if (state.loadingState !is LoadState.RefreshSuccess) return
        val list = state.data ?: return
        // Comparison is by index, so the same categories in a new order also count as changed and
        // trigger a rebuild.
        val same = list.size == categories.size && list.indices.all { i ->
            list[i].categoryCode == categories[i].categoryCode && list[i].categoryName == categories[i].categoryName &&
                list[i].categoryType == categories[i].categoryType && list[i].resourceType == categories[i].resourceType
        }
        if (!same) updateUi(list)
    }

    /** Rebuilds the sub tabs (and the capsule list of the merged layout), one list page per category code. */
    private fun updateUi(list: List<Category>) {
        categories = list.toMutableList()
        Logger.d(TAG, "updateUi")
        if (isSpecialRankLayout()) {
            (blurPattern ?: basePattern)?.setForbidDrawTopDivider(isCategoriesEmpty())
        }
        val vp = viewPager
        val subTabs = subTabLayout
        // A fresh pager adapter is built on each rebuild when both the pager and the sub-tab
        // widget exist.
        if (vp != null && subTabs != null) {
            adapter = RankSubTabPagerAdapter(childFragmentManager, vp, subTabs, pageInfo)
        } else {
            vp?.adapter = adapter
        }
        // Setting the limit to the category count keeps every page alive when switching tabs.
        vp?.offscreenPageLimit = categories.size
        // Old tabs are removed from both the adapter and the widget before the new ones are added.
        adapter?.let {
            it.topTabId.takeIf { id -> id.isNotEmpty() }?.let { id -> showingTabId = id }
            it.tabs.clear()
            it.subTabWidget.removeAllSubTabs()
            it.notifyDataSetChanged()
        }
        rankAdapter.categories.clear()
        rankAdapter.categories.addAll(categories)
        rankAdapter.notifyDataSetChanged()
        val selectIndex = 0
        categories.forEachIndexed { index, category ->
            val code = category.categoryCode ?: ""
            // A new page gets pageInfo, this fragment, the active pattern and the search
            // animation, plus arguments with its position, jump source and the category as JSON;
            // it is cached before reuse.
            val fragment = fragmentMap[code] ?: FastAppRankListFragment().also {
                it.pageInfo = pageInfo
                it.rankFragment = this
                it.blurBasePattern = blurPattern ?: basePattern
                it.searchViewAutoHideAnimation = searchAnimation
                it.arguments = Bundle().apply {
                    putString("rank_position", index.toString())
                    putString("jump_source", channelFromAggregation)
                    putString("category", category.toJson(Category::class.java))
                }
                fragmentMap[code] = it
            }
            // Both the first tab and the tab matching showingTabId are added as selected.
            val isSelected = index == selectIndex || code == showingTabId
            val subTab = subTabLayout?.newSubTab(category.categoryName ?: "")
            adapter?.let { pager ->
                if (subTab != null) {
                    val entry = RankSubTabPagerAdapter.TabEntry(fragment, code)
                    subTab.setTag(entry)
                    pager.tabs.add(entry)
                    pager.subTabWidget.addSubTab(subTab, isSelected)
                    pager.notifyDataSetChanged()
                } else {
                    Logger.w(TAG, "no sub tab widget, tab ${category.categoryName} not added")
                }
            }
        }
        // The merged layout's capsule list starts on the first category; the background flag
        // follows the selected position.
        if (isSpecialRankLayout()) {
            rankAdapter.selectedPosition = selectIndex
            rankAdapter.notifyDataSetChanged()
            rankAdapter.selectedBgFlag = rankAdapter.selectedPosition
        }
    }

    /** Back online reloads the categories; offline re-reports the current state and sets the notice view. */
    private fun onNetworkChanged(isAvailable: Boolean?) {
        Logger.d(TAG, "networkChanged  isAvailable = $isAvailable")
        if (isAvailable == true) {
            viewModel().getRankCategories(isRecommendEnabled(), pageInfo.bizDomain ?: "", false)
            return
        }
        viewModel().uiState.value?.let { reportUiState(it) }
        if (!NetworkMonitor.isNetworkAvailable2()) {
            noticeView?.state = if (isCategoriesEmpty()) 2 else 0
        }
    }

    companion object {
        private const val TAG = "FastAppRankFragment"
    }
}
