/*
 * Shows game ranking categories as pages in a ViewPager. It either uses a sub-tab strip or, in the
 * merged game rank mode, a horizontal capsule list. onLazyLoad wires views and observers once,
 * then always asks GameSortViewModel for data. Each emission from getDistinctRankData replaces the
 * shared categories list through switchObserver, and updateCategories rebuilds tabs, capsules and
 * pages from it. A GameRankListFragment is reused per category code through fragmentCache, so
 * rebuilds keep existing pages. The cache is emptied in onDestroyView, and the same fragments also
 * receive blur binding and new-intent calls.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hihonor.servicecardcenter.NoticeView
import com.hihonor.servicecardcenter.base.weiget.ChildViewPager
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.uniteshelf.ui.shelf.model.ShelfGamePageInfo
import com.hihonor.servicecenter.feature_small_game.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.screenWidth
import com.hihonor.servicecore.utils.toJson
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout
import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hwsubtab.widget.HwSubTab
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import unnamed.AppContext
import unnamed.BaseDataBindingLazyLoadFragment
import unnamed.BottomViewHeightProvider
import unnamed.SwitchStates
import unnamed.EdgeSpaceDecoration
import unnamed.GameRankPageListener
import unnamed.GameRankPagerAdapter
import unnamed.GameRankSubTabPagerAdapter
import unnamed.GameSortViewModel
import unnamed.HiboardUtils
import unnamed.NetworkMonitor as NetworkStateManager
import unnamed.ViewPositionClickListener as NoticeEvent
import unnamed.ConfigValues as NoticeOption
import unnamed.RankTabSelectListener
import unnamed.RecommendSwitchManager
import unnamed.ScrollCallback
import unnamed.SubCategoryAdapter
import unnamed.dpToPx
import unnamed.TrackManagerImpl
import unnamed.ViewHolderState

/**
 * Needs the no-arg constructor for system recreation; a fragment built that way keeps the default
 * pageInfo, so isGameRankMode is false.
 */
class GameRankTabFragment : BaseDataBindingLazyLoadFragment {
    /**
     * The default page info has empty tpId and tpName, so it never matches the merged rank mode
     * check.
     */
    @JvmField var pageInfo: ShelfGamePageInfo = ShelfGamePageInfo("", "", "", "", "", 1)
    @JvmField var headerPattern: HnBlurBasePattern? = null
    private var searchAnimation: HnSearchViewAutoHideAnimation? = null

    @JvmField var subTabWidget: HwSubTabWidget? = null
    @JvmField var viewPager: ChildViewPager? = null
    private var subTabContainer: RelativeLayout? = null

    @JvmField var rankPagerAdapter: GameRankSubTabPagerAdapter? = null
    private var contentContainer: HnBlurHeaderFrameLayout? = null
    /**
     * Code of the tab to reselect after updateCategories rebuilds the tabs; set by the constructor
     * and refreshed from the adapter before each rebuild.
     */
    var showingTabId = ""

    private var startTime: Long = 0

    // Set by GameRankPageListener when a drag starts; its first scroll frame consumes it.
    @JvmField var isDragging = false

    // Last capsule selection time, read by RankTabSelectListener to drop selections within 20 ms.
    @JvmField var lastClickTime = 0L

    private var recyclerView: HwRecyclerView? = null
    private var preventPassView: View? = null
    private var noticeView: NoticeView? = null
    private var tabPagerAdapter: GameRankPagerAdapter? = null

    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    // Adapter
    private val subCategoryAdapter by lazy(LazyThreadSafetyMode.NONE) { SubCategoryAdapter() }

    // Data list
    @JvmField var categories: ArrayList<Category> = ArrayList()
    private val sortViewModel: GameSortViewModel by activityViewModels()

    private val subCategoryAdapterValue: SubCategoryAdapter
        get() = subCategoryAdapter

    private var pendingFlag: Boolean = false
    private val columnConfig = "c4m24g12-c6m24g12-c8m24g12"

    /**
     * Pages keyed by category code; every value put here is a GameRankListFragment, which
     * setMenuVisibility relies on when it casts. Categories with a null code share the null key.
     */
    @JvmField var fragmentCache = ArrayMap<String?, Fragment>()

    /**
     * Recommendation stays on unless the switch named service_center_recommend is exactly "off"; a
     * missing switch state or key also counts as on.
     */
    fun isRecommendEnabled(): Boolean {
        val configValues: SwitchStates? = RecommendSwitchManager.instance.switchState.value
        val debuggerValue: String? = configValues?.get("service_center_recommend")
        return debuggerValue != "off"
    }

    /**
     * When connectivity is reported and nothing has loaded yet, this retries the fetch with true
     * as the second argument; a true value with data present, or a false or null value, is
     * ignored.
     */
    private val dispatchingObserver: Observer<Boolean?> by lazy(LazyThreadSafetyMode.NONE) {
        Observer<Boolean?> { connected ->
            if (connected == true && categories.isEmpty()) {
                sortViewModel.getRankAndSortData(isRecommendEnabled(), true)
            }
        }
    }

    /**
     * Every emission replaces the categories instead of merging, and a null result leaves the list
     * empty, which updateCategories then shows as the empty state.
     */
    private val switchObserver: Observer<List<Category>?> by lazy {
        Observer<List<Category>?> { result ->
            categories.clear()
            result?.let { categories.addAll(it) }
            updateCategories()
        }
    }

    /**
     * Event 2 with a non-negative position opens mobile data settings, and event 5 retries the
     * fetch with false. These match the notice states 2 and 5 that updateCategories sets.
     */
    private val noticeViewClickListener = object : NoticeEvent {
        override fun onClick(view: View, position: Int, event: Int) {
            Logger.d(TAG, "mNoticeViewClickListener-> $position")
            if (event == 2 && position >= 0) {
                HiboardUtils.openMobileDataSettings(activity)
            } else if (event == 5) {
                sortViewModel.getRankAndSortData(isRecommendEnabled(), false)
            }
        }
    }

    constructor()

    constructor(
        showingTabId: String,
        pattern: HnBlurBasePattern?,
        pageInfo: ShelfGamePageInfo,
        blurViewAnimation: HnSearchViewAutoHideAnimation?
    ) : this() {
        this.showingTabId = showingTabId
        this.headerPattern = pattern
        this.pageInfo = pageInfo
        searchAnimation = blurViewAnimation
    }

    /**
     * Setup runs only on the first lazy load, but the data request below runs on every load.
     */
    override fun onLazyLoad(isFirstLoad: Boolean) {
        Logger.d(TAG, "lazyLoad- $isFirstLoad")
        if (isFirstLoad) {
            Logger.d(TAG, "initView")

            // Extra horizontal padding for the sub tab layout
            if (HiboardUtils.isCardModeThree()) {
                val padding = AppContext.getContext().dp2px(8f)
                val subTabIds = intArrayOf(R.id.subtab_layout)
                for (i in subTabIds.indices) {
                    val subTab = binding!!.root.findViewById<View>(subTabIds[i])
                    subTab?.setPadding(padding, subTab.paddingTop, padding, subTab.paddingBottom)
                }
            }
            noticeView = binding?.root?.findViewById(R.id.game_rank_notice_view)
            recyclerView = binding?.root?.findViewById(R.id.game_rank_rv)
            preventPassView = binding?.root?.findViewById(R.id.game_rank_prevent_pass_view)
            subTabWidget = binding?.root?.findViewById(R.id.subtab_layout)
            viewPager = binding?.root?.findViewById(R.id.hwViewPager)
            subTabContainer = binding?.root?.findViewById(R.id.subtab_container)
            binding?.root?.findViewById<LinearLayout>(R.id.view_root)
            contentContainer = binding?.root?.findViewById(R.id.content_container)

            viewPager?.setDynamicSpringAnimaitionEnabled(false)

            setupColumnPadding()
            // Set and draw a blurry background pattern
            contentContainer?.setBlurBasePattern(headerPattern)
            // Registers the sub-tab container as this page's header with the blur pattern, indexed
            // by its position in the parent.
            headerPattern?.addFragmentContentHeaderInfo(pageInfo.parentSubPosition, subTabContainer)

            // Add page change monitoring
            viewPager?.addOnPageChangeListener(GameRankPageListener(this))

            // Register listening events
            if (isGameRankMode) {
                NetworkStateManager.observeNetworkState(this, false, dispatchingObserver)
                sortViewModel.uiState.observe(this, dataChangeObserver)
                BottomViewHeightProvider.bottomViewHeightLiveData.observe(correctedLifecycleOwner) { blurStateObserver.onChanged(it > 0) }
            }

            if (isGameRankMode) {
                viewPager?.rtlInterceptor = false
                // Configures notice state 5, the one shown while online with no categories, with
                // an empty-data drawable and tip text.
                val noticeOption = NoticeOption()
                noticeOption.limit = com.hihonor.servicecenter.R.drawable.ic_empty_data
                noticeOption.count = R.string.check_network_service_data_empty_tips
                noticeView?.putOption(5, noticeOption)
                noticeView?.clickListener = noticeViewClickListener
            }
            tabPagerAdapter = GameRankPagerAdapter(this, childFragmentManager)
            subCategoryAdapterValue.listener = RankTabSelectListener(this)
            recyclerView?.run {
                adapter = subCategoryAdapterValue
                layoutManager = this@GameRankTabFragment.layoutManager
                isHorizontalScrollBarEnabled = false
                isNestedScrollingEnabled = false
                // Edge margin is the start dimension plus 8 dp in card mode three, minus 4 dp. For
                // example, a 48 px dimension at density 3 gives 48 + 24 - 12 = 60 px on both ends.
                val appContext: Context = AppContext.getContext()
                val margin = appContext.resources
                    .getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_dimens_max_start) +
                    (if (HiboardUtils.isCardModeThree()) AppContext.getContext().dp2px(8f) else 0)
                this@GameRankTabFragment.recyclerView?.addItemDecoration(
                    EdgeSpaceDecoration(
                        margin - dpToPx(4f),
                        margin - dpToPx(4f)
                    )
                )
            }

            // In merged mode the capsule list replaces the sub-tab strip, and paging by swipe is
            // turned off, so pages change only through capsule selection.
            if (isGameRankMode) {
                recyclerView?.visibility = View.VISIBLE
                preventPassView?.visibility = View.VISIBLE
                subTabWidget?.visibility = View.GONE
                viewPager?.noScroll = true
            } else {
                recyclerView?.visibility = View.GONE
                preventPassView?.visibility = View.GONE
                subTabWidget?.visibility = View.VISIBLE
                viewPager?.noScroll = false
            }

            sortViewModel.getDistinctRankData().observe(this, switchObserver)
        }

        // When offline, updateCategories runs first so the offline notice or hidden content shows
        // at once. The fetch is then still issued with true.
        if (NetworkStateManager.isAvailable()) {
            sortViewModel.getRankAndSortData(isRecommendEnabled(), isFirstLoad)
        } else {
            updateCategories()
            sortViewModel.getRankAndSortData(isRecommendEnabled(), true)
        }
    }

    /**
     * Any UI state emission redraws from the current categories; the emitted value itself is
     * ignored.
     */
    private val dataChangeObserver: Observer<Any?> = Observer {
        updateCategories()
    }

    /**
     * The prevent-pass view is shown only while the bottom view has a positive height.
     */
    private val blurStateObserver: Observer<Boolean?> = Observer {
        preventPassView?.setVisibility(if (it == true) View.VISIBLE else View.GONE)
    }

    /**
     * Empties the tabs and the fragment cache so the next view creation builds fresh pages, and
     * detaches the observers not bound to a lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rankPagerAdapter?.run {
            tabs.clear()
            subTabWidget.removeAllSubTabs()
            notifyDataSetChanged()
        }
        rankPagerAdapter = null
        fragmentCache.clear()
        sortViewModel.getDistinctRankData().removeObserver(switchObserver)
        if (isGameRankMode) {
            NetworkStateManager.removeAvailabilityObserver(dispatchingObserver)
        }
    }

    /**
     * Centers the sub-tab area in the column width suggested for the current screen, and runs
     * again on configuration changes.
     */
    fun setupColumnPadding() {
        activity?.let {
            val awareWidth = HwColumnSystem(
                it, columnConfig, it.screenWidth, it.getScreenHeight(),
                Resources.getSystem().displayMetrics.density
            ).suggestWidth
            // Half of the space outside the column width; for example, a 2200 px screen with a
            // 1600 px suggestion gives 300 px.
            val padding = (it.screenWidth - awareWidth) / 2

            // The container gets 32 dp less than that margin, clamped at zero. At density 3 the
            // example becomes 300 - 96 = 204 px, and a 1080 px screen with a 1000 px suggestion
            // clamps 40 - 96 to 0.
            var containerPadding = padding - AppContext.getContext().dp2px(32F)
            if (containerPadding < 0) {
                containerPadding = 0
            }
            subTabContainer?.setPadding(
                containerPadding, subTabContainer?.paddingTop ?: 0,
                containerPadding, subTabContainer?.paddingBottom ?: 0
            )
            // Both sides end up with the smaller of the current left and right paddings, so the
            // strip stays symmetric.
            subTabWidget?.run {
                var leftPadding = subTabWidget?.paddingLeft ?: 0
                val rightPadding = subTabWidget?.paddingRight ?: 0
                if (leftPadding > rightPadding) {
                    leftPadding = rightPadding
                }
                setPadding(
                    leftPadding, subTabWidget?.paddingTop ?: 0,
                    leftPadding, subTabWidget?.paddingBottom ?: 0
                )
            }
            subTabWidget?.post(ScrollCallback(this))

            Logger.i(
                TAG, "initColumn_inputwidth:" + it.screenWidth +
                        ",   DisplaycolumnWidth " + awareWidth + ",  padding " + padding
            )
        }
    }

    val isGameRankMode: Boolean
        // Check whether the current page uses the merged ranking mode
        get() = pageInfo.tpId == "SD9" && pageInfo.tpName == "game_rank"

    /**
     * Decides between the empty state and a rebuild of tabs, capsules and pages from categories;
     * it is called from observers, onLazyLoad and the switch handler.
     */
    fun updateCategories() {
        Logger.d(TAG, "categoryList = $categories")
        val isEmpty = categories.isEmpty()
        // Merged mode: an empty list hides the top divider and shows notice state 5 when online or
        // 2 when offline, then stops. A non-empty list clears the notice with state 0.
        if (isGameRankMode) {
            headerPattern?.setForbidDrawTopDivider(isEmpty)
            if (isEmpty) {
                if (NetworkStateManager.isAvailable()) {
                    noticeView?.apply { state = 5 } ?: return
                } else {
                    noticeView?.apply { state = 2 } ?: return
                }
                return
            } else {
                noticeView?.state = 0
            }
        } else if (isEmpty) {
            contentContainer?.setVisibility(View.GONE)
            return
        }

        if (viewPager != null && subTabWidget != null) {
            rankPagerAdapter = GameRankSubTabPagerAdapter(childFragmentManager, viewPager!!, subTabWidget!!)
        } else {
            viewPager?.setAdapter(if (isGameRankMode) tabPagerAdapter else rankPagerAdapter)
        }
        contentContainer?.setVisibility(View.VISIBLE)
        // The limit equals the category count, so every page stays alive as the user moves between
        // tabs.
        viewPager?.setOffscreenPageLimit(categories.size)
        // The adapter's current tab is read before its tabs are cleared, so a rebuild reselects
        // the tab the user was on.
        val currentCategoryCode = rankPagerAdapter?.getCurrentTabId()
        if (!currentCategoryCode.isNullOrEmpty()) {
            showingTabId = currentCategoryCode
        }
        rankPagerAdapter?.run {
            tabs.clear()
            subTabWidget.removeAllSubTabs()
            notifyDataSetChanged()
        }

        // The capsule list gets a copy of the categories, so later changes to categories do not
        // reach it until the next rebuild.
        subCategoryAdapterValue.categories.clear()
        subCategoryAdapterValue.categories.addAll(categories)
        subCategoryAdapterValue.notifyDataSetChanged()

        // Pages are looked up by category code, so one that already exists keeps its state. A new
        // page gets the category as JSON and its index as the rank position, for example "0" for
        // the first.
        categories.forEachIndexed { index, category ->
            val rank = index.toString()
            val fragment: Fragment = fragmentCache[category.categoryCode]
                ?: GameRankListFragment().also { newFragment ->
                    val bundle = Bundle()
                    bundle.putString("category", category.toJson(Category::class.java))
                    bundle.putString("rank_position", rank)
                    newFragment.tabFragment = this
                    newFragment.blurPattern = headerPattern
                    newFragment.mSearchViewAnimation = searchAnimation
                    newFragment.pageInfo = pageInfo
                    newFragment.arguments = bundle
                    fragmentCache.put(category.categoryCode, newFragment)
                }

            val tabName = (category.categoryName ?: "")
            // The first category and the category matching showingTabId are both passed as
            // selected.
            val isSelected = index == 0 || category.categoryCode == showingTabId
            val categoryCode = category.categoryCode ?: ""
            val subTab: HwSubTab? = subTabWidget?.newSubTab(tabName)
            rankPagerAdapter?.let { adapter ->
                if (subTab != null) {
                    val tabInfo = GameRankSubTabPagerAdapter.TabEntry(fragment, categoryCode)
                    subTab.setTag(tabInfo)
                    adapter.tabs.add(tabInfo)
                    adapter.subTabWidget.addSubTab(subTab, isSelected)
                    adapter.notifyDataSetChanged()
                } else {
                    Logger.w(
                        "GameRankSubTabPagerAdapter",
                        "Parameter subTab and fragment of method add SubTab should not be null."
                    )
                }
            }
        }
    }

    /**
     * On a visibility change of a shown, attached fragment, each cached page visible in its parent
     * tab gets its list tagged with the header position and bound to its blur pattern.
     */
    @SuppressLint("RestrictedApi")
    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        if (!isHidden && isAdded) {
            fragmentCache.entries.forEach {
                val fragment = it.value as GameRankListFragment
                if (fragment.isVisibleInParentTab()) {
                    fragment.recyclerView?.setTag(
                        com.hihonor.servicecenter.R.id.content_header_id,
                        fragment.pageInfo?.parentSubPosition
                    )
                    HnPatternHelper.bindRecyclerView(
                        fragment.recyclerView,
                        fragment.blurPattern
                    )
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setupColumnPadding()
    }

    /**
     * Refills the same map with an exposure event carrying the visible duration. The merged and
     * plain modes each report their own page identifiers and event id.
     */
    override fun reportLazyLoadEvent(eventMap: LinkedHashMap<String, String>) {
        eventMap.clear()
        eventMap["event_type"] = "0"
        eventMap["exposure_duration"] = visibleDuration.toString()
        if (isGameRankMode) {
            eventMap["tp_id"] = "SD7"
            eventMap["tp_name"] = "merge_rank"
            eventMap["tab_id"] = "1"
            eventMap["tab_name"] = "\u6e38\u620f\u699c"
            TrackManagerImpl.instance.trackEvent(0, "880603010008", eventMap)
        } else {
            eventMap["tp_id"] = "SB8"
            eventMap["tp_name"] = "rank_game_page"
            eventMap["bottom_tab_id"] = "4"
            eventMap["bottom_tab_name"] = "game"
            eventMap["top_tab_id"] = "7"
            eventMap["top_tab_name"] = "rankGame"
            eventMap["main_page_jump_source"] = "0"
            TrackManagerImpl.instance.trackEvent(0, "880601119", eventMap)
        }
    }

    override fun onFirstResume() {}

    /**
     * Updates the divider for the merged mode, then forwards the newly bound pattern to the page
     * currently shown in the pager.
     */
    override fun onBlurPatternBound(pattern: HnBlurBasePattern) {
        if (isGameRankMode) {
            headerPattern?.setForbidDrawTopDivider(categories.isEmpty())
        }
        if (null != viewPager) {
            val currentItem: Int = viewPager!!.getCurrentItem()
            val fragment: Fragment? = rankPagerAdapter?.getItem(currentItem)
            if (null != fragment && fragment is BaseDataBindingLazyLoadFragment) {
                fragment.onBlurPatternBound(pattern)
            }
        }
    }

    /**
     * A new intent jumps straight to the first page without animation and is passed on to every
     * attached cached page.
     */
    override fun onNewIntent(intent: Intent?, cloudBundle: String?) {
        super.onNewIntent(intent, cloudBundle)

        if (viewPager?.currentItem != 0) {
            viewPager?.setCurrentItem(0, false)
        }

        fragmentCache.entries.forEach {
            if (it.value is BaseDataBindingLazyLoadFragment && it.value.isAdded) {
                (it.value as BaseDataBindingLazyLoadFragment).onNewIntent(intent, cloudBundle)
            }
        }
    }

    override fun getBindingConfig(): ViewHolderState = ViewHolderState(
            R.layout.fragment_game_rank_tab,
            -1,
            null
        )

    override fun onBeforeBinding() {}

    /**
     * Becoming visible with no categories hides the top divider again, since the shared header
     * pattern may have been changed by another page.
     */
    override fun onShowingChanged(visible: Boolean, fromInit: Boolean) {
        super.onShowingChanged(visible, fromInit)
        if (visible) {
            if (categories.isEmpty()) {
                headerPattern?.setForbidDrawTopDivider(true)
            }
        }
    }

    companion object {
        private const val TAG = "GameRankTabFragment"
        const val INITIAL_STATE: Int = 0
    }
}
