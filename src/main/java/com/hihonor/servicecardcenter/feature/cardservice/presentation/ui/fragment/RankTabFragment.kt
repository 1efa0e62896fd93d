/*
 * Shows rank categories as tabs, each backed by a cached RankServiceListFragment, and keeps those
 * tabs in step with the rank list of a view model scoped to the activity. When the lazy-load base
 * reports the page visible, onLazyLoad finds the views and picks a layout by resourceId: SD7 gets
 * a capsule strip and a pager with noScroll set, any other id gets the sub-tab widget. It then
 * observes network state and rankListLiveData. Each emission runs updateUi, which shows a notice
 * on empty data or rebuilds tabs through createFragment. fragmentCache is shared by tab building,
 * menu visibility and new-intent forwarding.
 */
package com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hihonor.servicecardcenter.NoticeView
import com.hihonor.servicecardcenter.base.weiget.ChildViewPager
import com.hihonor.servicecardcenter.bean.LauncherTrackParams
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.Rank
import com.hihonor.servicecenter.feature_card_service.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.servicecore.utils.toJson
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout
import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import kotlin.math.min
import unnamed.AppContext
import unnamed.BaseDataBindingLazyLoadFragment
import unnamed.BottomHeightListener
import unnamed.BottomViewHeightProvider
import unnamed.CapsuleAdapter
import unnamed.EdgeSpacingDecoration
import unnamed.CardServiceViewModel
import unnamed.HiboardUtils
import unnamed.HwCardSubTabPagerAdapter
import unnamed.NetworkMonitor as NetworkStateManager
import unnamed.ViewPositionClickListener as NoticeEvent
import unnamed.ConfigValues
import unnamed.PageInfo
import unnamed.RankClickListener
import unnamed.RankPageChangeListener
import unnamed.RankPagerAdapter
import unnamed.RedDotHelper
import unnamed.dpToPx
import unnamed.TrackManagerImpl
import unnamed.ViewHolderState

/**
 * 卡片榜
 */
class RankTabFragment() : BaseDataBindingLazyLoadFragment() {

    /**
     * Used when the host supplies the data. When the framework recreates the fragment it uses the
     * no-arg constructor, so these fields keep their defaults: an empty list, an empty tab id, an
     * empty resourceId (resource type 0) and no animation.
     */
    constructor(
        categoryListData: ArrayList<Rank>,
        categoryTabId: String,
        resourceId: String?,
        animation: HnSearchViewAutoHideAnimation?
    ) : this() {
        // Stores the caller's ArrayList itself, not a copy, so the clear and addAll in updateUi
        // rewrite that same list.
        this.categoryList = categoryListData
        this.showingTabId = categoryTabId
        this.resourceId = resourceId
        this.searchAnimation = animation
    }

    /**
     * The store and the factory both come from the activity, so this instance is shared with other
     * fragments of the activity and outlives this fragment's view. It is created on the first
     * value access.
     */
    private val viewModel: Lazy<CardServiceViewModel> = createViewModelLazy(
        CardServiceViewModel::class,
        ViewModelStoreSupplier(this),
        ViewModelFactorySupplier(this)
    )

    /**
     * Column layout spec passed as is to HwColumnSystem in updateColumnPadding.
     */
    private val columnConfig = "c4m24g12-c6m24g12-c8m24g12"

    /**
     * Child list fragments keyed by rankId. createFragment uses getOrPut, so ranks with the same
     * id share one fragment; two ranks with null ids both map to "".
     */
    @JvmField val fragmentCache = ArrayMap<String, Fragment>()

    @JvmField var pendingRefresh = false

    @JvmField var subTabWidget: HwSubTabWidget? = null
    @JvmField var viewPager: ChildViewPager? = null
    @JvmField var tabAdapter: HwCardSubTabPagerAdapter? = null
    private var rootLayout: LinearLayout? = null
    private var subTabContainer: RelativeLayout? = null

    private var capsuleRecyclerView: HwRecyclerView? = null
    /**
     * Built on the first getAdapter call; requireContext makes that call throw before the fragment
     * is attached.
     */
    private val adapterLazy = lazy {
        CapsuleAdapter(requireContext(), RankDiffCallback())
    }

    /**
     * Index of the highlighted capsule; the change observer resets it to 0 on each SD7 list.
     */
    @JvmField var selectedPosition = DEFAULT_INDEX

    @JvmField var jumpSource: String = ""
    private var showingTabId: String = ""
    /**
     * For SD7 it is sent to addFragmentContentHeaderInfo, and for every child it becomes
     * gridSpanCount.
     */
    @JvmField var headerType = 0

    private var noticeView: NoticeView? = null
    private var blurHeaderLayout: HnBlurHeaderFrameLayout? = null

    /**
     * The kingKong id and name are copied into each child's arguments by createFragment.
     */
    @JvmField var pageInfo: PageInfo = PageInfo("", "")

    /**
     * Chooses the layout branch (SD7 or not) and, through resolveResourceType, the page type and
     * tracking event.
     */
    @JvmField var resourceId: String? = ""

    @JvmField var resourceName: String = ""

    private var categoryList: ArrayList<Rank>? = ArrayList()

    /**
     * Every list change rebuilds the tabs (the forced path, as ChangeObserver2 calls it): the
     * host hands in its own rank list, so the non-forced comparison would always match. SD7 then
     * shows the list as capsules and pages, from the first rank, with the page cache emptied.
     */
    private val changeObserver by lazy {
        Observer<List<Rank>> {
            updateUi(true)
            // Non-SD7 pages stop here, because updateUi above has already rebuilt their sub-tabs.
            if (resourceId != SOURCE_RANK) return@Observer
            getAdapter().submitList(it)
            selectedPosition = 0
            // Emptied so that later createFragment calls build new children rather than returning
            // the ones cached under the previous list's rankIds.
            fragmentCache.clear()
            getAdapter().selectPosition(selectedPosition)
            viewPager?.adapter = RankPagerAdapter(it, this, childFragmentManager)
            // Keeps every page alive.
            viewPager?.offscreenPageLimit = it.size
            viewPager?.currentItem = selectedPosition
        }
    }

    private val networkObserver by lazy {
        // A null value counts as offline. Online, the tabs are rebuilt from the current list and a
        // remote refresh is requested. Offline, the local list is loaded, and updateUi is forced
        // only if the live data is still empty right after that, so the offline notice appears.
        Observer<Boolean?> { isAvailable ->
            if (isAvailable == true) {
                updateUi(true)
                getViewModel().refreshRankList()
            } else {
                viewModel.value.getLocalRankList()
                if (getViewModel().rankListLiveData.value.isNullOrEmpty()) {
                    updateUi(true)
                }
            }
        }
    }

    private val noticeClickListener = object : NoticeEvent {
        // type 2 and type 5 match the notice states updateUi sets: 2 when the list is empty and
        // the network is down, 5 when it is empty and the network is up. Any other type is
        // ignored.
        override fun onClick(view: View, reason: Int, type: Int) {
            Logger.d("RankTabFragment", "mNoticeViewClickListener-> $reason")
            when (type) {
                2 -> {
                    if (reason >= 0) {
                        // A negative reason opens nothing.
                        HiboardUtils.openMobileDataSettings(activity)
                    }
                }

                5 -> {
                    // A retry is only requested when the network is available; otherwise the
                    // notice switches to the offline state.
                    if (NetworkStateManager.isAvailable()) {
                        getViewModel().refreshRankList()
                    } else {
                        noticeView?.state = 2
                    }
                }
            }
        }
    }

    private var searchAnimation: HnSearchViewAutoHideAnimation? = null

    // The host's blur pattern (set by RankFragmentFactory), as the sibling list fragments hold it.
    @JvmField var blurPattern: HnBlurBasePattern? = null

    override fun getBindingConfig(): ViewHolderState {
            // Binds the activity-scoped view model into fragment_rank_tab.
            return ViewHolderState(R.layout.fragment_rank_tab, 8257536, getViewModel())
        }

    override fun onBeforeBinding() {

    }

    override fun onLazyLoad(isVisibleToUser: Boolean) {
        Logger.d("RankTabFragment", "lazyLoad- $isVisibleToUser")
        // An invisible call only runs the non-forced updateUi, which rebuilds tabs only when the
        // list differs from categoryList. It returns before any view lookup, listener or observer
        // setup.
        if (!isVisibleToUser) {
            updateUi(false)
            return
        }
        if (resourceId == SOURCE_RANK) {
            // SD7 fetches on each visible call: the local list when offline, otherwise a remote
            // refresh.
            getViewModel().fetchFromRemote = false
            if (!NetworkStateManager.isAvailable()) {
                getViewModel().getLocalRankList()
            } else {
                getViewModel().refreshRankList()
            }
        }
        Logger.d("RankTabFragment", "initView")
        // 卡片模式三时，SubTabWidget左右边距+8
        if (HiboardUtils.isCardModeThree()) {
            val rapid = AppContext.getAppContext().dp2px(
                8f
            )
            // A loop over a single id; it runs only in card mode three.
            for (id in intArrayOf(R.id.subtab_layout)) {
                binding!!.root.findViewById<View>(id)?.apply {
                    setPadding(rapid, paddingTop, rapid, paddingBottom)
                }
            }
        }
        subTabWidget = binding?.root?.findViewById(R.id.subtab_layout)
        viewPager = binding?.root?.findViewById(R.id.hwViewPager)
        subTabContainer = binding?.root?.findViewById(R.id.subtab_container)
        rootLayout = binding?.root?.findViewById(R.id.view_root)
        blurHeaderLayout = binding?.root?.findViewById(R.id.fl_root)

        // SD7 uses the horizontal capsule list as its tab strip and hides the sub-tab widget.
        if (resourceId == SOURCE_RANK) {
            viewPager?.noScroll = true
            viewPager?.rtlInterceptor = false
            capsuleRecyclerView = binding?.root?.findViewById(R.id.rv_capsule_category)
            capsuleRecyclerView?.apply {
                layoutManager = LinearLayoutManager(
                    this@RankTabFragment.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                setAdapter(this@RankTabFragment.getAdapter())
            }

            getAdapter().selectPosition(selectedPosition)

            getAdapter().clickHelper.clickListener = RankClickListener(this@RankTabFragment)

            // Worked example at density 3: a 48 px start dimension plus 24 px for 8 dp in card
            // mode three gives 72. Subtracting dpToPx(4f) = 12 then gives 60 for both the end
            // margin and the divider.
            val marginStart = AppContext.getAppContext().resources
                .getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_dimens_max_start) +
                    if (HiboardUtils.isCardModeThree()) {
                        AppContext.getAppContext().dp2px(8f)
                    } else {
                        0
                    }

            val marginEndPx = marginStart - dpToPx(4f)
            val divider = marginStart - dpToPx(4f)

            capsuleRecyclerView?.addItemDecoration(EdgeSpacingDecoration(marginEndPx, divider))
            subTabWidget?.visibility = View.GONE

            // SD7 registers the header with headerType; every other resource always uses 1.
            blurPattern?.addFragmentContentHeaderInfo(headerType, subTabContainer)
        } else {
            blurPattern?.addFragmentContentHeaderInfo(1, subTabContainer)
        }

        noticeView = binding?.root?.findViewById(R.id.tab_notice_view)
        viewPager?.setDynamicSpringAnimaitionEnabled(false)
        blurHeaderLayout?.setBlurBasePattern(blurPattern)
        // Sets the content for notice state 5, the empty-data state: an empty-data image and a tip
        // string.
        ConfigValues()
            .apply {
                limit = com.hihonor.servicecenter.R.drawable.ic_empty_data
                count = R.string.check_network_service_data_empty_tips
            }
            .let {
                noticeView?.putOption(5, it)
            }
        noticeView?.clickListener = noticeClickListener

        // Runs once here and again on every configuration change.
        updateColumnPadding()

        viewPager?.let {
            it.addOnPageChangeListener(RankPageChangeListener(this@RankTabFragment))
        }

        // Only SD7 watches the network; onDestroyView removes the observer under the same
        // condition.
        if (resourceId == SOURCE_RANK) {
            NetworkStateManager.observeNetworkState(this, false, networkObserver)
        }

        // The owner is the fragment, which outlives its view, so onDestroyView removes
        // changeObserver by hand. Because the observer is a lazy instance, the same object is both
        // added and removed.
        getViewModel().rankListLiveData.observe(this, changeObserver)

        // Each new bottom bar height becomes the notice view's bottom padding; the other three
        // sides are kept.
        BottomViewHeightProvider.bottomViewHeightLiveData
            .observe(
                // Like the sibling list pages: the notice view keeps clear of the bottom bar.
                correctedLifecycleOwner, Observer<Int> { noticeView?.apply { setPadding(paddingLeft, paddingTop, paddingRight, it) } }
            )
    }

    /**
     * Undoes the observers that onLazyLoad registered. The bottom-height observer is not removed
     * here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (resourceId == SOURCE_RANK) {
            NetworkStateManager.removeAvailabilityObserver(networkObserver)
        }
        getViewModel().rankListLiveData.removeObserver(changeObserver)
        Logger.d("RankTabFragment", "onDestroyView")
    }

    /**
     * Centres the sub-tabs on the suggested column. Example: a 1080 px screen and a 936 px column
     * give 72 px per side. Subtracting dp2px(32f) = 96 at density 3 gives -24, which is clamped to
     * 0.
     */
    fun updateColumnPadding() {
        val context = activity ?: return
        val screenWidth = context.getScreenWidth()
        val screenHeight = context.getScreenHeight()
        val density = Resources.getSystem().displayMetrics.density

        val column = HwColumnSystem(context, columnConfig, screenWidth, screenHeight, density)
        val columnWidth = column.suggestWidth
        val padding = (screenWidth - columnWidth) / 2
        val paddingUi = padding - AppContext.getAppContext().dp2px(32f)
        val emuiPadding = paddingUi.coerceAtLeast(0)

        subTabContainer?.apply {
            setPadding(emuiPadding, paddingTop, emuiPadding, paddingBottom)
        }

        subTabWidget?.apply {
            // Makes both sides equal to the smaller one; for example, left 24 and right 40 both
            // become 24.
            val minPadding = min(paddingLeft, paddingRight)
            setPadding(minPadding, paddingTop, minPadding, paddingBottom)
        }

        // The relayout is posted so it runs on the UI thread after the padding change.
        subTabWidget?.post(
            Runnable { subTabWidget?.requestLayout() }
        )

        Logger.i(
            "RankTabFragment",
            "initColumn_inputwidth:$screenWidth,   DisplaycolumnWidth $columnWidth,  padding $padding"
        )
    }

    /**
     * Only the first call for a tabId builds a fragment; later calls return the cached one and
     * ignore the new rank and tabPosition. Each child gets this fragment as parentTab, plus the
     * blur pattern and search animation held at build time.
     */
    fun createFragment(tabId: String, rank: Rank, tabPosition: String): Fragment {
        return fragmentCache.getOrPut(tabId) {
            val bundle = Bundle()
            bundle.putString("argJumpSource", jumpSource)
            bundle.putString("rankInfo", rank.toJson())
            bundle.putString("rank_position", tabPosition)
            bundle.putString("kingkong_id", pageInfo.kingKongId)
            bundle.putString("kingkong_name", pageInfo.kingKongName)
            val fragment = RankServiceListFragment()
            fragment.arguments = bundle
            fragment.resourceType = resolveResourceType(resourceId)
            fragment.gridSpanCount = headerType
            fragment.parentTab = this
            fragment.blurPatternHolder = blurPattern
            fragment.mSearchViewAnimation = searchAnimation
            fragment
        }
    }

    fun updateUi(isFirstLoad: Boolean) {
        val backCategoryList = getViewModel().rankListLiveData.value
        Logger.d("RankTabFragment", "isFirstLoad = $isFirstLoad，backCategoryList=$backCategoryList")
        // An empty or null list shows a notice and leaves the tabs and categoryList as they were.
        if (backCategoryList.isNullOrEmpty()) {
            // 分类列表为空时，有网显示空数据提示，无网显示加载失败
            if (NetworkStateManager.isAvailable()) {
                noticeView?.state = 5
            } else {
                noticeView?.state = 2
            }
            return
        }
        noticeView?.state = 0
        // A forced call always rebuilds. Otherwise the lists must match in size and in rankId,
        // orderId, rankName, rankType and serviceType at each index, so the same ranks in a new
        // order also rebuild. A null categoryList always counts as different.
        val isEqual = if (isFirstLoad.not()) {
            categoryList?.let { categoryList ->
                backCategoryList.size == categoryList.size &&
                        backCategoryList.indices.all { i ->
                            backCategoryList[i].rankId == categoryList[i].rankId &&
                                    backCategoryList[i].orderId == categoryList[i].orderId &&
                                    backCategoryList[i].rankName == categoryList[i].rankName &&
                                    backCategoryList[i].rankType == categoryList[i].rankType &&
                                    backCategoryList[i].serviceType == categoryList[i].serviceType
                        }
            } ?: false
        } else {
            false
        }
        if (isEqual) {
            Logger.d("RankTabFragment", "updateUi not need refresh tab")
            return
        } else {
            // categoryList now mirrors the live data and serves as the baseline for the next
            // comparison.
            categoryList?.clear()
            categoryList?.addAll(backCategoryList)

            Logger.d("RankTabFragment", "categoryList = $categoryList")

            if (resourceId != SOURCE_RANK) {
                val pager = viewPager
                val widget = subTabWidget
                // Read before tabAdapter is replaced, so the tab the user was on can be restored
                // after the rebuild.
                val previousTabId = tabAdapter?.currentTabId
                if (pager != null && widget != null) {
                    tabAdapter = HwCardSubTabPagerAdapter(
                        childFragmentManager,
                        pager,
                        widget,
                        true
                    ).apply {
                        pageType = resolveResourceType(resourceId)
                    }
                } else {
                    pager?.adapter = tabAdapter
                }

                val currentTabId = previousTabId
                Logger.d("RankTabFragment", "currentTabId  currentTabId = $currentTabId,showingTabId=$showingTabId")
                // Only a non-empty previous id overrides showingTabId; on the first build, the id
                // given to the constructor is used.
                if (currentTabId.isNullOrEmpty().not()) {
                    showingTabId = currentTabId ?: ""
                }

                tabAdapter?.removeAllSubTabs()

                categoryList?.forEachIndexed { index, content ->
                    val rank = content
                    val fragment = createFragment(
                        rank.rankId ?: "", content, index.toString()
                    )
                    val rankName = rank.rankName ?: ""
                    // The first tab and the tab matching showingTabId are both passed true. For
                    // example, if showingTabId is the third rank's id, tabs 0 and 2 are both
                    // marked checked.
                    val shouldCheck = index == DEFAULT_INDEX || rank.rankId == showingTabId
                    tabAdapter?.addTab(
                        subTabWidget?.newSubTab(rankName),
                        fragment,
                        rank.rankId ?: "",
                        rank.orderId ?: "",
                        shouldCheck
                    )
                }
            }

            // Runs for SD7 too, and keeps every page alive. A null categoryList gives a limit of
            // 1.
            viewPager?.offscreenPageLimit = categoryList?.size ?: 1
        }

        // Reached only when the list was non-empty and the tabs were rebuilt, because both early
        // returns skip it.
        rootLayout?.visibility = View.VISIBLE
    }

    @SuppressLint("RestrictedApi")
    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        // Bails out when the fragment is hidden or not added.
        if (isHidden || !isAdded) return

        fragmentCache.forEach {
            // Assumes every cached child is a RankServiceListFragment, which is the only type
            // createFragment stores.
            val fragment = it.value as RankServiceListFragment
            // Only the child showing in its tab gets its recycler view tagged with a content
            // header id and bound to its blur pattern.
            if (fragment.isVisibleInParentTab()) {
                fragment.recyclerView?.setTag(
                    com.hihonor.servicecenter.R.id.content_header_id,
                    fragment.resolveContentHeaderId(fragment.resourceType)
                )
                HnPatternHelper.bindRecyclerView(
                    fragment.recyclerView, fragment.blurPatternHolder
                )
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateColumnPadding()
    }

    override fun reportLazyLoadEvent(eventMap: LinkedHashMap<String, String>) {
        // The map is cleared first, so only this page's keys are reported.
        eventMap.clear()
        // Type 1 (S00) and type 3 (SD7) each send their own event. SBA (type 2) and any unknown id
        // only log an error.
        when(resolveResourceType(resourceId)) {
            1 -> {
                eventMap["tp_id"] = "SA6"
                eventMap["tp_name"] = "card_rank_page"
                eventMap["bottom_tab_id"] = "0"
                eventMap["bottom_tab_name"] = "cardService"
                eventMap["top_tab_id"] = "5"
                eventMap["top_tab_name"] = "rankTabFragment"
                eventMap["event_type"] = "0"
                eventMap["exposure_duration"] = visibleDuration.toString()
                eventMap["main_page_jump_source"] =
                    LauncherTrackParams.getJumpSourceByMainPage(RedDotHelper.sdkUuidBackup)
                // Reset after being read, so the next exposure report does not reuse the same jump
                // source.
                RedDotHelper.sdkUuidBackup = "0"
                TrackManagerImpl.instance
                    .trackEvent(
                        0,
                        "880601119",
                        eventMap,
                    )
            }
            3 -> {
                eventMap["tp_id"] = resourceId.toString()
                eventMap["tp_name"] = resourceName
                eventMap["tab_id"] = "0"
                eventMap["tab_name"] = "卡片榜"
                eventMap["event_type"] = "0"
                eventMap["exposure_duration"] = visibleDuration.toString()
                TrackManagerImpl.instance
                    .trackEvent(
                        0,
                        "880603010008",
                        eventMap,
                    )
            }
            else -> {
                Logger.e("RankTabFragment", "Unknown resource: $resourceId , $resourceName")
            }
        }
    }

    override fun onBlurPatternBound(pattern: HnBlurBasePattern) {
        // Forwards the pattern to the page currently shown through tabAdapter. Nothing happens
        // when tabAdapter or the page is null, or when the page is not a lazy-load fragment.
        viewPager?.let {
            val currentPosition = it.currentItem
            val fragment = tabAdapter?.getItem(currentPosition)
            if (fragment is BaseDataBindingLazyLoadFragment) {
                fragment.onBlurPatternBound(pattern)
            }
        }
    }

    override fun onNewIntent(intent: Intent?, from: String?) {
        super.onNewIntent(intent, from)
        // Jumps to the first page without a smooth scroll.
        if (viewPager?.currentItem != DEFAULT_INDEX) {
            viewPager?.setCurrentItem(DEFAULT_INDEX, false)
        }
        // Forwards only to cached children that are added; pages never created get nothing.
        fragmentCache.forEach {
            val child = it.value
            if (child is BaseDataBindingLazyLoadFragment && child.isAdded) {
                child.onNewIntent(intent, from)
            }
        }
    }

    fun getAdapter(): CapsuleAdapter {
        return adapterLazy.value
    }

    private fun getViewModel(): CardServiceViewModel {
        return viewModel.value
    }

    // 资源 id 对应的页面类型：S00 -> 1，SBA -> 2，SD7 -> 3，其余为 0
    fun resolveResourceType(resourceId: String?): Int {
        return when (resourceId) {
            "S00" -> 1
            "SBA" -> 2
            "SD7" -> 3
            else -> 0
        }
    }

    companion object {
        /**
         * Index of the first tab, used for the default selection and on a new intent.
         */
        private const val DEFAULT_INDEX = 0

        /**
         * The resourceId that selects the capsule layout, network observing and resource type 3.
         */
        private const val SOURCE_RANK = "SD7"
    }

}
