/*
 * Hosts the mini-game home page: a search bar with rotating hint words above a sub-tab strip and
 * view pager that holds up to three pages (featured, rank and sort). On the first lazy load it
 * looks up the views, wires the page-change, blur, network, view-model and event-bus observers,
 * and builds the tab pages through createTabFragment and addSubTab. The rank and sort tabs are
 * added only when their stored preference flags are set. Hints from the view model or the sticky
 * event bus are kept in searchHints, then pushed to the search view by refreshSearchView and
 * updateSearchLayout, which also size the bar for each device type. The selected position, sort
 * category and rank tab id are saved in onSaveInstanceState and read back in onCreate, so the
 * rebuilt tabs can be reselected and seeded.
 */
package unnamed

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.viewpager.widget.ViewPager
import android.view.WindowInsets
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecardcenter.bean.LauncherTrackParams
import com.hihonor.servicecardcenter.contract.search.IJumpToSearchManager
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameFeaturedFragment
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameRankTabFragment
import com.hihonor.servicecardcenter.uniteshelf.ui.shelf.model.ShelfGamePageInfo
import com.hihonor.servicecardcenter.widget.searchview.view.CustomSearchView
import com.hihonor.servicecardcenter.widget.viewpager.CustomHwViewPager
import com.hihonor.servicecenter.feature_small_game.R
import com.hihonor.servicecenter.R as BaseR
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.ResourceUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.screenDirection
import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer
import java.util.ArrayList
import java.util.LinkedHashMap
import org.kodein.di.instance
import unnamed.TrackManagerImpl as AnalyticsReporter

/**
 * 小游戏主页面
 */
class SmallGameFragment : BaseDataBindingLazyLoadFragment() {
    /**
     * Read once, when the fragment object is constructed; onLazyLoad adds the rank tab only if
     * this is true, and a missing preference counts as false.
     */
    val hasRankTab: Boolean = SPUtils.getBoolean(
        activity ?: AppContext.getContext(),
        "sp_game_feature_fragment",
        "key_game_has_rank",
        false
    )

    /**
     * Same file and default as hasRankTab, but this flag controls whether onLazyLoad adds the sort
     * tab.
     */
    val hasSortTab: Boolean = SPUtils.getBoolean(
        activity ?: AppContext.getContext(),
        "sp_game_feature_fragment",
        "key_game_has_sort",
        false
    )
    /**
     * Blur root found in onLazyLoad; createTabFragment needs it for the rank page and returns null
     * while it is unset.
     */
    var basePattern: HnBlurBasePattern? = null
    var bottomContainer: HnBlurBottomContainer? = null
    @JvmField var searchTitleLayout: LinearLayout? = null
    var searchContentLayout: LinearLayout? = null
    @JvmField var searchAutoHideAnimation: HnSearchViewAutoHideAnimation? = null
    /**
     * Network availability as of the last lazy load or network change; updateSearchLayout hides
     * the search bar only when this and featuredShowing are both false.
     */
    @JvmField var searchEnabled = false

    //首页适配的悬浮管理类
    var floatingHelper: FloatingWindowManager? = null

    //分类游戏Id
    var sortCategoryCode: String? = null
    /**
     * Created in onLazyLoad only when both the pager and the tab widget were found; addSubTab does
     * nothing while it is null, and onDestroyView empties and nulls it.
     */
    var subTabAdapter: GameSubTabPagerAdapter? = null
    @JvmField var subTabWidget: HwSubTabWidget? = null
    @JvmField var viewPager: CustomHwViewPager? = null
    @JvmField var searchView: CustomSearchView? = null
    val searchManager: IJumpToSearchManager by instance()
    @JvmField var searchIconLayout: RelativeLayout? = null
    val viewModel: SmallGameViewModel by viewModels()
    /**
     * Tab index (0, rankTabIndex or sortTabIndex) mapped to its page fragment, in the order the
     * tabs were added; onSearch uses its size as the tab count.
     */
    @JvmField var fragmentMap: LinkedHashMap<Int, Fragment> = LinkedHashMap()

    //排行榜Tab索引
    @JvmField val rankTabIndex = 1
    //游戏分类Tab索引
    @JvmField val sortTabIndex = 2
    /**
     * Pager position restored in onCreate, or -1 when nothing was saved; the tab whose index
     * matches is added as the selected one, and -1 selects the featured tab.
     */
    var showingTag = -1
    //游戏榜单TabId
    var categoryTabId = ""
    //fragment状态栈的key
    val fragmentsStateKey = "android:support:fragments"

    //搜索框是否显示
    @JvmField var searchVisible = true

    var searchInitialized = true
    val searchViewModel: GameSortViewModel by activityViewModels()

    /**
     * Set through GameFeaturedFragment's callback; while false, updateSearchLayout hides the bar
     * when offline, and rollAnimState updates are ignored.
     */
    var featuredShowing = true
    /**
     * The view-model observer replaces this list, and the event-bus observer refills it in place,
     * so the hints from whichever fires last are shown.
     */
    @JvmField var searchHints: ArrayList<SearchHint> = arrayListOf()
    /**
     * Last roll-animation state seen while the featured page shows; only non-null values that
     * differ from the stored one are kept.
     */
    var rollAnimDisplayState: Int? = null

    /**
     * Lazy, so the same observer instance is registered in onLazyLoad and removed in
     * onDestroyView; a non-list value is ignored, and list items that are not SearchHint are
     * dropped.
     */
    val viewModelObserver: Lazy<Observer<Any?>> = lazy {
        Observer<Any?> { words ->
            val items = words as? List<*> ?: return@Observer
            searchHints = ArrayList(items.filterIsInstance<SearchHint>())
            refreshSearchView()
        }
    }

    /**
     * The delivered Boolean is not read; availability is read again from NetworkMonitor and the
     * bar is re-laid out.
     */
    val themeObserver: Lazy<Observer<Boolean?>> = lazy {
        Observer<Boolean?> {
            searchEnabled = NetworkMonitor.isAvailable()
            updateSearchLayout()
        }
    }

    /**
     * Only onFlipperPaused and onSearch act; the other two callbacks are empty.
     */
    val searchViewListener = object : SearchListener {
        override fun onFlipperPaused(keywordIndex: Int) {
            // getOrNull yields null when the index falls outside the current hint list, for
            // example after the list was replaced, and the hint text is then reported as empty.
            val searchWord = searchHints.getOrNull(keywordIndex)
            val keyNewEventMap = linkedMapOf<String, String>().apply {
                put("tp_id", "S00")
                put("tp_name", "main_page")
                put("search_hint_text", searchWord?.word ?: "")
                put("event_type", "0")
                put("bottom_tab_id", "4")
                put("bottom_tab_name", "game")
            }
            AnalyticsReporter.instance.trackEvent(0, "880601116", keyNewEventMap)
        }


        override fun onQueryTextChange(sequence: CharSequence, callback: Int) {
        }

        override fun onSearch(
            searchType: String,
            dismissCallback: String?,
            v: View?,
            text: CharSequence?,
            logFlag: String?
        ) {
            //tab正在切换动画中，点击搜索框时，恢复之前选中的tab
            val tabNums = fragmentMap.size
            // With more than one tab and the tab animation still running, the strip snaps back to
            // its selected tab with zero offset and no search page opens; a null widget skips this
            // guard.
            if (tabNums > 1 && subTabWidget?.isAnimationEnd == false) {
                Logger.d("SmallGameFragment", "onSearch mSubTabWidget isAnima")
                subTabWidget?.let {
                    it.setSubTabScrollingOffsets(it.selectedSubTabPostion, 0f)
                }
                return
            }
            // Tab clicks stay off while the search page opens; onLazyLoad and onShowingChanged
            // turn them back on.
            subTabWidget?.isClickable = false
            val searchParams = SearchParams()
            searchParams.label = "searchFromEdit"
            // Position 0 maps to featured, rankTabIndex maps to rank, and every other value,
            // including a null pager, maps to sort.
            val currentTabIndex = viewPager?.currentItem
            if (currentTabIndex == 0) {
                searchParams.summary = "featured_game_page"
                searchParams.subtitle = "SB4"
            } else if (currentTabIndex == rankTabIndex) {
                searchParams.summary = "rank_game_page"
                searchParams.subtitle = "SB8"
            } else {
                searchParams.summary = "sort_game_page"
                searchParams.subtitle = "SB9"
            }
            searchParams.icon = "4"
            searchParams.tag = "game"
            val defaultStr = resources.getString(BaseR.string.feature_search_default_hint)

            // On a tap of the box itself, empty text or text equal to the default hint counts as
            // no keyword (count 0, enabled true). Any other text becomes name, and its trimmed
            // form becomes title, with count 2, enabled false and logFlag as message.
            if (v?.id == BaseR.id.search_view_sv) {
                if (text.isNullOrEmpty() || text == defaultStr) {
                    searchParams.count = 0
                    searchParams.name = defaultStr
                    searchParams.title = ""
                    searchParams.enabled = true
                    searchParams.message = ""
                } else {
                    searchParams.count = 2
                    searchParams.name = text.toString()
                    searchParams.enabled = false
                    searchParams.title = text.toString().trim().toString()
                    searchParams.message = logFlag
                }
            }

            // On a tap of the flipping hint, enabled follows whether any text is present, name
            // falls back to the default hint, and count is 0. When v matches neither id, only the
            // tab-derived and fixed fields are sent.
            if (v?.id == BaseR.id.vf_search_input_text) {
                searchParams.enabled = !text.isNullOrEmpty()
                if (text.isNullOrEmpty() || text == defaultStr) {
                    searchParams.name = defaultStr
                } else {
                    searchParams.name = text.toString()
                }
                searchParams.title = ""
                searchParams.message = logFlag
                searchParams.count = 0
            }

            jumpToSearch(searchParams)
        }

        override fun onFocusChanged(isAutoPlay: Boolean) {
        }
    }

    /**
     * Reacts only when the clicked view is searchIconLayout itself, and opens search with an empty
     * keyword labelled as coming from the icon.
     */
    val searchIconClickListener = View.OnClickListener { view ->
        if (view === searchIconLayout) {
            val searchParams = SearchParams()
            when (viewPager?.currentItem) {
                0 -> {
                    searchParams.summary = "featured_game_page"
                    searchParams.subtitle = "SB4"
                }
                rankTabIndex -> {
                    searchParams.summary = "rank_game_page"
                    searchParams.subtitle = "SB8"
                }
                else -> {
                    searchParams.summary = "sort_game_page"
                    searchParams.subtitle = "SB9"
                }
            }
            searchParams.icon = "4"
            searchParams.tag = "game"
            searchParams.label = "searchFromIcon"
            searchParams.name = ""
            searchParams.count = 0
            searchParams.enabled = true
            searchParams.title = ""
            searchParams.message = ""
            jumpToSearch(searchParams)
        }
    }

    /**
     * The first load builds the whole page once, and later loads only return the pager to the
     * featured tab; both then request rank and sort data, re-enable tab clicks, and record the
     * time elapsed since startTime.
     */
    override fun onLazyLoad(firstLoad: Boolean) {
        val startTime = System.currentTimeMillis()
        Logger.i("SmallGameFragment", "lazyLoad firstLoad=$firstLoad")
        // Read on every lazy load, so the updateSearchLayout call below sees the current network
        // state.
        searchEnabled = NetworkMonitor.isAvailable()
        if (firstLoad) {
            StartupStatsRecorder.INSTANCE.markPageStart("home_smallgame_loadtime")
            // The floating-window manager is created only when an activity is attached;
            // onShowingChanged and onDestroyView tolerate it being null.
            activity?.let { act ->
                floatingHelper = FloatingWindowManager(act, rootFrame, "service_center_minigame")
            }
            btAdaptation()
            basePattern = binding?.root?.findViewById(R.id.view_root)
            subTabWidget = binding?.root?.findViewById(R.id.sub_tab_layout)
            viewPager = binding?.root?.findViewById(R.id.view_pager)
            viewPager?.setTag(BaseR.id.tag_viewPager_allow_lateral_swipe, "true")
            searchView = binding?.root?.findViewById(R.id.relativeSearch)
            searchTitleLayout = binding?.root?.findViewById(R.id.ll_search_title)
            searchContentLayout = binding?.root?.findViewById(R.id.ll_search_content)
            bottomContainer = binding?.root?.findViewById(R.id.hn_blur_bottom_container)
            searchIconLayout = binding?.root?.findViewById(R.id.search_icon_rl)
            basePattern?.setNeedAvoidHorizontal(false)
            basePattern?.setShowStatusBarLandscape(true)
            basePattern?.setClearContentViewPaddingH(true)
            viewPager?.setDynamicSpringAnimaitionEnabled(false)
            // The first of two page-change listeners reports the selected tab to the host
            // activity; the second, added below, re-lays out the search bar.
            viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) = reportTabExposure(position)
            })
            updateSearchLayout()
            // Phones only: the search bar is marked not visible, the icon opens search, and an
            // auto-hide animation is created. The tab fragments are created after this point, so
            // createTabFragment passes them the non-null animation.
            if (!DeviceUtils.isPad()) {
                searchVisible = false
                searchIconLayout?.setOnClickListener(searchIconClickListener)
                activity?.let { act ->
                    val animation = HnSearchViewAutoHideAnimation(act, null, null, searchView, null)
                    searchAutoHideAnimation = animation
                    animation.setListScrollEnabled(true)
                    searchAutoHideAnimation?.setChangeViewsParamsListener(SearchLooperListener(this))
                }
                searchView?.viewTreeObserver?.addOnGlobalLayoutListener(TargetHeightLayoutListener(this))
            }
            viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) = updateSearchLayout()
            })

            // The tab widget's and title row's backgrounds are captured before the callback is
            // installed, so the handler receives the drawables as they were at this point.
            if (ReflectionBlurUtils.isRealTimeBlurSupported) {
                val oldSearchBlur = subTabWidget?.background
                val oldTopMask = searchTitleLayout?.background
                basePattern?.setBlurCallBack(BlurCallbackHandler(this, oldSearchBlur, oldTopMask))
            }
            // Passes the lazy observer instances, the same ones onDestroyView removes from
            // NetworkMonitor and the view model.
            NetworkMonitor.observeNetworkChange(themeObserver.value, null)
            viewModel.searchWordsData.observe(this, viewModelObserver.value)
            searchView?.onSearchListener = searchViewListener
            // Any UI-state change pushes the hints to the search view again; the value itself is
            // not read.
            searchViewModel.uiState.observe(this, Observer {
                refreshSearchView()
            })
            viewModel.rollAnimState.distinctUntilChanged()
                .observe(this, Observer {
                    if (!featuredShowing) return@Observer
                    if (it != null && it != rollAnimDisplayState) {
                        rollAnimDisplayState = it
                    }
                })
            // The bottom container's minimum height follows the provider, and null becomes 0.
            BottomViewHeightProvider.bottomViewHeightLiveData.observe(this, Observer {
                bottomContainer?.minimumHeight = it ?: 0
            })

            // Sticky, so a result posted before this registration is still delivered; the isAdded
            // check drops deliveries that arrive once the fragment is no longer added.
            LiveEventBus.get("search_hint_result_event", List::class.java)
                .observeSticky(this, Observer { searchWordItems ->
                    if (!isAdded) return@Observer
                    searchHints.clear()
                    searchWordItems?.filterIsInstance<SearchHint>()?.let { searchHints.addAll(it) }
                    refreshSearchView()
                })

            refreshSearchView()
            // The featured page is always created and added first, so it sits at position 0; it is
            // selected when the saved tag is -1 or 0.
            createTabFragment(0)?.let { fragmentMap[0] = it }

            val subTabWidget = this.subTabWidget
            val viewPager = this.viewPager
            // Local copies let the mutable fields be smart-cast to non-null for the adapter
            // constructor.
            if (viewPager != null && subTabWidget != null) {
                this.subTabAdapter = GameSubTabPagerAdapter(childFragmentManager, viewPager, subTabWidget)
            }
            fragmentMap[0]?.let {
                this.addSubTab(
                    getString(BaseR.string.fast_service_title_choice),
                    it, showingTag == -1 || showingTag == 0,
                    "6"
                )
            }
            //加载排行榜Tab
            if (hasRankTab) {
                // Rank is added before sort, so with both flags set the pager positions match
                // rankTabIndex and sortTabIndex.
                addRankTab()
            }
            //加载分类游戏Tab
            if (hasSortTab) {
                addSortTab()
            }
            // Inside the block given to AccessibilityHelper, a tab gaining accessibility focus
            // reports its child index the same way a page selection does.
            this.activity?.let { act -> AccessibilityHelper.setContentDescription(act) {
                this.subTabWidget?.accessibilityDelegate = object : View.AccessibilityDelegate() {
                    override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
                        if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) reportTabExposure(host.indexOfChild(child))
                        return super.onRequestSendAccessibilityEvent(host, child, event)
                    }
                }
            } }
        } else {
            // On later lazy loads the pager jumps back to the featured page without animation.
            if (viewPager?.currentItem != 0) {
                viewPager?.setCurrentItem(0, false)
            }
        }
        // Runs on every lazy load; the recommendation switch and the firstLoad flag are passed
        // along.
        searchViewModel.getRankAndSortData(isRecommendEnabled(), firstLoad)

        subTabWidget?.isClickable = true
        StartupStatsRecorder.INSTANCE.recordTabLazyloadTime("home_smallgame_loadtime", startTime)
    }

    /**
     * In card mode three, the search title row gets 8 dp of padding on its left and right, and its
     * top and bottom padding are kept.
     */
    private fun btAdaptation() {
        if (HiboardUtils.isCardModeThree()) {
            val padding = AppContext.getContext().dp2px(8f)
            for (viewId in intArrayOf(R.id.ll_search_title)) {
                binding?.root?.findViewById<View>(viewId)?.let {
                    it.setPadding(padding, it.paddingTop, padding, it.paddingBottom)
                }
            }
        }
    }

    /**
     * The floating helper is unregistered before super. After it, the search listener and flipper
     * are cleared, and the network and view-model observers are removed. The adapter's entries and
     * the strip's tabs are removed, then the adapter and fragmentMap are cleared, so the tabs must
     * be built again by a later first load.
     */
    override fun onDestroyView() {
        floatingHelper?.unregister()
        super.onDestroyView()
        searchView?.onSearchListener = null
        searchView?.clearFlipper()
        NetworkMonitor.removeAvailabilityObserver(themeObserver.value)
        viewModel.searchWordsData.removeObserver(viewModelObserver.value)
        subTabAdapter?.let {
            it.items.clear()
            it.subTabWidget.removeAllSubTabs()
            it.notifyDataSetChanged()
        }
        subTabAdapter = null
        fragmentMap.clear()
        Logger.d("SmallGameFragment", "onDestroyView")

    }

    /**
     * Saves the pager position, the sort page's sortParam (null without a sort page) and the rank
     * page's showingTabId ("" without a rank page), under the keys onCreate reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        this.viewPager?.let {
            outState.putInt("showingTag", it.currentItem)
        }
        val sortParam = (this.fragmentMap[this.sortTabIndex] as? GameSortFragment)?.sortParam

        outState.putString("sortCategoryCode", sortParam)
        val categoryTabId =
            (this.fragmentMap[this.rankTabIndex] as? GameRankTabFragment)?.showingTabId
                ?: ""
        outState.putString("categoryTabId", categoryTabId)
    }

    /**
     * Insets are passed to the blur pattern so it can recompute its surrounding padding.
     */
    override fun onApplyWindowInsets(windowInsets: WindowInsets) {
        basePattern?.computeAroundPadding(windowInsets)
        Logger.d("SmallGameFragment", "windowInset " + windowInsets)
    }

    /**
     * The new TabEntry, holding the fragment and tabId, is stored both as the tab's tag and in the
     * adapter items; the tab is selected when isAdd is true. A fragment that is neither added nor
     * detached has its initial saved state cleared first, so it starts fresh. Nothing happens
     * without an adapter, and a warning is logged when no tab could be created.
     */
    fun addSubTab(tabTitle: String, fragment: Fragment, isAdd: Boolean, tabId: String) {
        val tab = subTabWidget?.newSubTab(tabTitle)

        subTabAdapter?.let {
            if (tab != null) {
                if (!fragment.isAdded && !fragment.isDetached) {
                    fragment.setInitialSavedState(null)
                }
                val newEntry = GameSubTabPagerAdapter.TabEntry(fragment, tabId)
                tab.setTag(newEntry)
                it.items.add(newEntry)
                it.subTabWidget.addSubTab(tab, isAdd)
                it.notifyDataSetChanged()
            } else {
                Logger.w(
                    "GameSubTabPagerAdapter",
                    "Parameter subTab and fragment of method add SubTab should not be null."
                )
            }
        }
    }

    /**
     * Counts as enabled unless the switch map holds exactly "off" for the key; a missing map or
     * key also counts as enabled.
     */
    fun isRecommendEnabled(): Boolean {
        return RecommendSwitchManager.instance.switchState.value?.get("service_center_recommend") != "off"
    }

    /**
     * The bar and the icon become INVISIBLE, keeping their space, only when offline and the
     * featured page is not showing. Otherwise visibility is restored and the width is taken from a
     * column system built from the current display metrics: pads get a horizontal row, 6 columns
     * in landscape or 4 otherwise, and a 24 dp end margin. When DeviceUtils.isTahitiAndOpenState()
     * is true the bar gets 8 columns; other devices get 4, stacked vertically and centred.
     */
    fun updateSearchLayout() {
        if (!searchEnabled && !featuredShowing) {
            searchView?.visibility = View.INVISIBLE
            searchIconLayout?.visibility = View.INVISIBLE
            return
        }
        if (searchView?.visibility == View.INVISIBLE) {
            searchView?.visibility = View.VISIBLE
            searchIconLayout?.visibility = View.VISIBLE
        }
        // Layout stops here when the search view or its layout params are missing.
        val params = searchView?.layoutParams ?: return
        val columnSystem = AppContext.getContext().resources.displayMetrics.let { HwColumnSystem(AppContext.getContext(), "c4m16g12-c6m24g24-c8m24g24", it.widthPixels, it.heightPixels, it.density) }
        if (DeviceUtils.isPad()) {
            searchTitleLayout?.orientation = LinearLayout.HORIZONTAL
            searchIconLayout?.visibility = View.GONE
            searchContentLayout?.gravity = Gravity.END
            val isLandActivity = activity?.screenDirection() == Configuration.ORIENTATION_LANDSCAPE
            val searchBarWidth: Int
            (params as LinearLayout.LayoutParams).apply {
                if (isLandActivity && DeviceUtils.isPad()) {
                    searchBarWidth = columnSystem.getColumnWidth(6).toInt()
                } else {
                    searchBarWidth = columnSystem.getColumnWidth(4).toInt()
                }
                width = searchBarWidth
                marginEnd = AppContext.getContext().dp2px(24f)
            }
        } else if (DeviceUtils.isTahitiAndOpenState()) {
            (params as LinearLayout.LayoutParams).apply {
                searchTitleLayout?.orientation = LinearLayout.VERTICAL
                searchIconLayout?.visibility = View.VISIBLE
                searchContentLayout?.gravity = Gravity.CENTER_HORIZONTAL
                width = columnSystem.getColumnWidth(8).toInt()
                marginEnd = AppContext.getContext().dp2px(0f)
            }
        } else {
            (params as LinearLayout.LayoutParams).apply {
                searchTitleLayout?.orientation = LinearLayout.VERTICAL
                searchIconLayout?.visibility = View.VISIBLE
                searchContentLayout?.gravity = Gravity.CENTER_HORIZONTAL
                width = columnSystem.getColumnWidth(4).toInt()
                marginEnd = AppContext.getContext().dp2px(0f)
            }
        }
        searchView?.layoutParams = params
        // Hint scrolling restarts only when there are hints, the fragment is showing and the bar
        // is marked visible.
        if (searchHints.isNotEmpty() && isFragmentShowing && searchVisible) {
            searchView?.startFlipperTimer2(searchHints)
        }
    }

    // 启动到搜索页搜索
    fun jumpToSearch(searchParams: SearchParams) {
        // Does nothing when not attached; the cast requires searchView to have been found.
        val ac = activity ?: return
        val manager = searchManager
        manager.jumpToSearchActivity(ac, ac, searchParams, searchView as View)
    }

    /**
     * Hands the current hints and the default hint text to the search view; when the fragment is
     * not showing, the loop is paused at once, so hints update without scrolling in the
     * background.
     */
    fun refreshSearchView() {
        Logger.d("SmallGameFragment", "refreshSearchView")
        searchView?.startLoopSearch(
            searchHints,
            ResourceUtils.getStringSafely(activity, BaseR.string.feature_search_default_hint),
            searchVisible
        )
        if (!isFragmentShowing) searchView?.pause()
    }

    /**
     * The bar width depends on orientation and device state, so it is recomputed after each
     * configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateSearchLayout()
    }

    /**
     * Whatever the base class put in the map is discarded and replaced with page-level fields plus
     * visibleDuration. The jump-source id and the jump exposure params are reset after being read,
     * so this one report uses them up. On phones a second event reports the search button's
     * exposure, with the same tab-to-id mapping as onSearch.
     */
    override fun reportLazyLoadEvent(eventMap: LinkedHashMap<String, String>) {
        eventMap.clear()
        eventMap["tp_id"] = "S00"
        eventMap["tp_name"] = "main_page"
        eventMap["bottom_tab_id"] = "4"
        eventMap["bottom_tab_name"] = "game"
        eventMap["main_page_jump_source"] =
            LauncherTrackParams.getJumpSourceByMainPage(RedDotHelper.sdkUuidPrimary)
        eventMap["exposure_duration"] = visibleDuration.toString()
        RedDotHelper.sdkUuidPrimary = "0"
        JumpParams.exposureParamsFromJump = ""
        AnalyticsReporter.instance.trackEvent(0, "880601100", eventMap)
        if (!DeviceUtils.isPad()) {
            val searchClickMap = linkedMapOf<String, String>()
            val currentTabIndex: Int? = this.viewPager?.currentItem
            val reportTp: String
            val tpName: String
            if (currentTabIndex == 0) {
                reportTp = "SB4"
                tpName = "featured_game_page"
            } else if (currentTabIndex == rankTabIndex) {
                reportTp = "SB8"
                tpName = "rank_game_page"
            } else {
                reportTp = "SB9"
                tpName = "sort_game_page"
            }
            searchClickMap["tp_id"] = reportTp
            searchClickMap["tp_name"] = tpName
            searchClickMap["btn_name"] = "main_search_btn"
            searchClickMap["btn_event"] = "9"
            AnalyticsReporter.instance.trackEvent(0, "880601118", searchClickMap)
        }
    }

    /**
     * Stores the rank page under rankTabIndex when it could be created, then adds it as tab id
     * "7", selected when the restored showingTag equals rankTabIndex.
     */
    fun addRankTab() {
        createTabFragment(rankTabIndex)?.let {
            fragmentMap[rankTabIndex] = it
        }
        fragmentMap[rankTabIndex]?.let {
            addSubTab(
                getString(R.string.feature_small_game_rank), it, showingTag == rankTabIndex,
                "7"
            )
        }
    }

    /**
     * Same as addRankTab for the sort page, with tab id "8" and selection when showingTag equals
     * sortTabIndex.
     */
    fun addSortTab() {
        createTabFragment(sortTabIndex)?.let {
            fragmentMap[sortTabIndex] = it
        }
        fragmentMap[sortTabIndex]?.let {
            addSubTab(
                getString(R.string.feature_small_game_sort), it, showingTag == sortTabIndex,
                "8"
            )
        }
    }

    /**
     *  创建tab对应的片段
     */
    fun createTabFragment(index: Int): Fragment? {
        // Index 0 gives the featured page, whose callback re-lays out the bar only when the
        // showing state actually changes. The rank page also needs basePattern, the sort page gets
        // the restored sortCategoryCode, and any other index gives null.
        return if (index == 0) {
            GameFeaturedFragment(searchAutoHideAnimation) {
                if (featuredShowing != it) {
                    featuredShowing = it
                    updateSearchLayout()
                }
            }
        } else if (index == rankTabIndex) {
            basePattern?.let {
                GameRankTabFragment(
                    categoryTabId,
                    it, ShelfGamePageInfo("", "", "", "", "", 1),
                    searchAutoHideAnimation
                )
            }
        } else {
            if (index == sortTabIndex) {
                GameSortFragment(sortCategoryCode, searchAutoHideAnimation)
            } else {
                null
            }
        }
    }

    /**
     * 将当前Tab对应的页面id通知给宿主Activity
     */
    fun reportTabExposure(position: Int) {
        // Uses the same ids as the search branches, and "" for any other position; the id is
        // forwarded only when the host is a LauncherActivity.
        val tabId = when (position) {
            0 -> "SB4"
            rankTabIndex -> "SB8"
            sortTabIndex -> "SB9"
            else -> ""
        }
        (activity as? LauncherActivity)?.subTabSelect(tabId)
    }

    override fun getFragmentTag(): String {
        return "SmallGameFragment"
    }

    override fun getBindingConfig() = BindingConfig(R.layout.fragment_small_game, 0, null)

    override fun onBeforeBinding() {

    }

    /**
     * On show, floating data is requested, the tab strip is re-laid out and re-enabled, and the
     * current tab is reported. Hint scrolling runs only while shown with the bar marked visible,
     * and is paused otherwise.
     */
    override fun onShowingChanged(show: Boolean, fromLifecycle: Boolean) {
        super.onShowingChanged(show, fromLifecycle)
        if (show) {
            Logger.d("SmallGameFragment", "isFragmentShowing requestFloatingDate")
            floatingHelper?.requestFloatingData()
            subTabWidget?.requestLayout()
            subTabWidget?.isClickable = true
            viewPager?.let { vp ->
                reportTabExposure(vp.currentItem)
            }
        }
        //可见情况才轮播滚动
        if (show && searchVisible) {
            searchView?.startFlipperTimer2(searchHints)
        } else {
            // 退出时取消轮播滚动
            searchView?.pause()
        }
    }

    fun onBeforeBindingView() {
        subTabWidget?.requestLayout()
    }

    /**
     * categoryTabId is cleared so a rank page created later starts without the old tab id; the
     * intent is then forwarded to each child page. A child that is not a
     * BaseDataBindingLazyLoadFragment throws a cast error, which is logged, and the remaining
     * children are skipped.
     */
    override fun onNewIntent(intent: Intent?, fromJump: String?) {
        super.onNewIntent(intent, fromJump)
        try {
            this.categoryTabId = ""
            fragmentMap.entries.forEach {
                (it.value as BaseDataBindingLazyLoadFragment).onNewIntent(intent, fromJump)
            }
        } catch (e: Exception) {
            Logger.e("SmallGameFragment", "onNewIntent ${e.toString()}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing bundle or key gives -1 here and "" for categoryTabId, while sortCategoryCode
        // stays null when there is no bundle at all.
        this.showingTag = savedInstanceState?.getInt("showingTag", -1) ?: -1
        this.sortCategoryCode = savedInstanceState?.getString("sortCategoryCode", "")
        this.categoryTabId = savedInstanceState?.getString("categoryTabId", "") ?: ""
        // Removed before super.onCreate reads the bundle, so saved child-fragment state under this
        // key is not handed on; the tab pages are created anew in onLazyLoad.
        savedInstanceState?.remove(this.fragmentsStateKey)
        super.onCreate(savedInstanceState)
        Logger.d("SmallGameFragment", "onCreate:$showingTag,$sortCategoryCode,$categoryTabId")
    }

    /**
     * While paused, the adapter stops syncing with the pager and the tab widget is told the pager
     * is not scrolling.
     */
    override fun onPause() {
        super.onPause()
        subTabAdapter?.let {
            it.syncWithViewPager = false
            it.subTabWidget.setIsViewPagerScroll(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // A new search shared-element exit callback is installed on the activity at each resume.
        activity?.setExitSharedElementCallback(SearchSharedElementCallback())
    }

}
