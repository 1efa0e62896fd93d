/*
 * Hosts the card service page: a search bar above a pager holding a choice tab and, when a stored
 * flag allows it, a rank tab. onLazyLoad builds everything on the first load: views, observers,
 * the pager adapter and the tabs. Later loads only pick which tab to show. showDiffSearchView
 * decides whether the search bar shows and how it is laid out, from isEmptyData, hasRankTab and
 * the network flag. It runs again on configuration changes and when the choice tab reports whether
 * it has data. onSaveInstanceState stores the selected tab and rank category, and onCreate reads
 * them back into showingTag and categoryTabId, which the tab setup then uses; search taps become
 * SearchParams handed to the injected search manager.
 */
package unnamed

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowInsets
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecardcenter.bean.LauncherTrackParams
import com.hihonor.servicecardcenter.contract.search.IJumpToSearchManager
import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.FunctionObserver
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.Rank
import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankTabFragment
import com.hihonor.servicecardcenter.widget.searchview.view.CustomSearchView
import com.hihonor.servicecardcenter.widget.viewpager.CustomHwViewPager
import com.hihonor.servicecenter.feature_card_service.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.ResourceUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.screenDirection
import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation
import com.hihonor.uikit.hniconvectordrawable.widget.HnIconVectorDrawable
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurTopContainer
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import org.kodein.di.instance
import java.util.ArrayList
import java.util.LinkedHashMap
import unnamed.AppContext as GlobalContext
import unnamed.TrackManagerImpl as AnalyticsReporter

/**
 * Call order matters: onCreate restores saved state, onLazyLoad builds the views and tabs from
 * that state, and onDestroyView tears down the observers and the adapter.
 */
class CardServiceFragment : BaseDataBindingLazyLoadFragment() {

    /**
     * The store and factory suppliers below return the activity's, so this view model is shared
     * with the activity and outlives this fragment's view. It is created on the first
     * getCardViewModel call, which happens at the latest when getBindingConfig runs.
     */
    val viewModelLazy = ViewModelLazy(CardServiceViewModel::class, ViewModelStoreSupplier(this), DefaultFactorySupplier(this))
    
    // 搜索布局容器
    private var searchTitleLayout: LinearLayout? = null
    /**
     * Its gravity is switched in showDiffSearchView, and its background is handed to the blur
     * callback when real-time blur is supported.
     */
    @JvmField var searchContentLayout: LinearLayout? = null

    // 模糊底部容器
    private var blurBottomContainer: HnBlurBottomContainer? = null

    // 浮窗管理器
    private var floatingDataHelper: FloatingWindowManager? = null

    // 自定义搜索视图
    @JvmField var searchView: CustomSearchView? = null

    // 横向编辑入口
    private var editHorizontalLayout: RelativeLayout? = null

    // 纵向编辑入口
    private var editVerticalLayout: RelativeLayout? = null

    // 自动隐藏动画
    @JvmField var searchAutoHideAnimation: HnSearchViewAutoHideAnimation? = null

    // ViewPager 适配器
    @JvmField var subTabPagerAdapter: HwCardSubTabPagerAdapter? = null

    // 子标签控件
    @JvmField var subTabWidget: HwSubTabWidget? = null

    // ViewPager 视图
    @JvmField var viewPager: CustomHwViewPager? = null

    // 搜索图标容器
    @JvmField var searchIconLayout: RelativeLayout? = null

    // 跳转来源
    @JvmField var jumpSource: String? = null

    // 模糊基础视图
    @JvmField var blurBasePattern: HnBlurBasePattern? = null
    
    // Fragment 状态保存键
    private val fragmentsStateKey = "android:support:fragments"

    // 榜单标签索引
    @JvmField val rankTabIndex = 1
    
    // Fragment 映射表
    @JvmField val fragmentMap = LinkedHashMap<Int, Fragment>()

    // 搜索提示列表
    @JvmField var dataList: ArrayList<SearchHint> = arrayListOf()

    // 搜索管理器
    private val searchManager: IJumpToSearchManager by instance()

    // 是否为空数据
    @JvmField var isEmptyData = true

    // 是否有榜单标签
    private var hasRankTab = false

    /**
     * Holds NetworkMonitor.isAvailable() as read at each lazy load; while it is true,
     * showDiffSearchView never hides the search bar.
     */
    @JvmField var unregistPermission = false

    // 显示标签
    @JvmField var showingTag = -1

    // 分类标签 ID
    private var categoryTabId = ""
    
    // 榜单列表
    @JvmField var rankList: ArrayList<Rank> = arrayListOf()

    private var isSubTabCreated = false

    // Set when a pager drag starts; the next scroll callback consumes it (BlurPagerListener).
    @JvmField var unusedFlag = false

    // 搜索提示是否轮播
    @JvmField var needLooper = true

    /**
     * The observers are lazy so that the same instance is registered in onLazyLoad and removed in
     * onDestroyView; removeObserver only works with the identical object.
     */
    private val dataObserver = lazy { RankListObserver(this) }
    private val stateObserver = lazy { SearchDefaultWordObserver(this) }
    private val globalObserver = lazy { CardServiceNetworkStateObserver(this) }
    
    /**
     * TAG doubles as the log tag throughout.
     */
    override fun getFragmentTag(): String = TAG
    
    /**
     * The binding gets the layout and the activity-scoped view model; the numeric argument is
     * passed through as is.
     */
    override fun getBindingConfig(): BindingConfig = BindingConfig(R.layout.fragment_card_service, 8257536, getCardViewModel())

    override fun onBeforeBinding() {
    }

    /**
     * On the first load this wires every view, observer and tab. On later loads it only reselects
     * a tab. Both paths end by refreshing the rank list and re-enabling tab clicks, which onSearch
     * turns off.
     */
    override fun onLazyLoad(isFirstLoad: Boolean) {
        // 懒加载逻辑：初始化子标签、ViewPager 和适配器
        // 获取是否有榜单数据
        hasRankTab = SPUtils.getBoolean(GlobalContext.getContext(), "recent_fragment", "HasRankTab", false)
        // This is the value showDiffSearchView checks through unregistPermission.
        unregistPermission = NetworkMonitor.isAvailable()

        Logger.d(TAG, "lazyLoad- $isFirstLoad,lastShowingTag $showingTag jumpSource: $jumpSource,hasRankTab:$hasRankTab")
        if (isFirstLoad) {
            activity?.let { 
                floatingDataHelper = FloatingWindowManager(
                    it, rootFrame, "service_center_cardservice"
                )
            }
            // sp is null when there is no activity, so isEmptyData becomes false then. It is true
            // only when the hasInitialData flag is stored false or absent.
            val sp = activity?.let {
                !SPUtils.getBoolean(
                    it,
                    "dotStateFileName",
                    "hasInitialData",
                    false
                )
            }
            isEmptyData = sp == true
            Logger.d(TAG, "isEmptyData-  $isEmptyData")

            // In this card mode the search title row gets 8dp of padding on the left and right,
            // while its vertical padding is kept.
            if (HiboardUtils.isCardModeThree()) {
                val dp8 = GlobalContext.getContext().dp2px(8F)
                val searchRoot = binding?.root?.findViewById<View>(R.id.ll_search_title)
                searchRoot?.setPadding(dp8, searchRoot.paddingTop, dp8, searchRoot.paddingBottom)
            }
            blurBasePattern = binding?.root?.findViewById(R.id.view_root)
            binding?.root?.findViewById<HnBlurTopContainer>(R.id.top_container)
            blurBasePattern?.let {
                it.setNeedAvoidHorizontal(false)
                it.setShowStatusBarLandscape(true)
                it.setClearContentViewPaddingH(true)
            }
            subTabWidget = binding?.root?.findViewById(R.id.hwsubtab_layout)
            viewPager = binding?.root?.findViewById(R.id.hwViewPager)
            // The string "true" tag marks this pager as allowed to take lateral swipes.
            viewPager?.setTag(com.hihonor.servicecenter.R.id.tag_viewPager_allow_lateral_swipe, "true")
            searchView = binding?.root?.findViewById(R.id.relativeSearch)
            editHorizontalLayout = binding?.root?.findViewById(R.id.iv_edit_horizontal)
            editVerticalLayout = binding?.root?.findViewById(R.id.iv_edit_vertical)
            searchTitleLayout = binding?.root?.findViewById(R.id.ll_search_title)
            searchContentLayout = binding?.root?.findViewById(R.id.ll_search_content)
            searchIconLayout = binding?.root?.findViewById(R.id.search_icon_rl)
            blurBottomContainer = binding?.root?.findViewById(R.id.hn_blur_bottom_container)
            viewPager?.setDynamicSpringAnimaitionEnabled(false);
            val searchIvHorizontalView = binding?.root?.findViewById<HwImageView>(R.id.iv_image_horizontal)
            val searchIvVerticalView = binding?.root?.findViewById<HwImageView>(R.id.iv_image_vertical)

            // Layer 1 of the vector icon is tinted with the app bar icon colour at full alpha; the
            // vertical icon below gets the same treatment.
            val horizontalDrawable = searchIvHorizontalView?.drawable
            if (horizontalDrawable is HnIconVectorDrawable) {
                val color = context?.resources?.getColor(com.hihonor.servicecenter.R.color.magic_appbar_icon)
                color?.let { horizontalDrawable.setLayerColor(it, 1)}
                horizontalDrawable.setLayerAlpha(1.0f, 1)
            }

            val verticalDrawable = searchIvVerticalView?.drawable
            if (verticalDrawable is HnIconVectorDrawable) {
                val color = context?.resources?.getColor(com.hihonor.servicecenter.R.color.magic_appbar_icon)
                color?.let { verticalDrawable.setLayerColor(it, 1)}
                verticalDrawable.setLayerAlpha(1.0f, 1)
            }

            // On phones the hint text does not rotate (needLooper false), and the search bar gets
            // an auto-hide animation. This must run before createFragment, because both tab
            // fragments receive searchAutoHideAnimation when they are built.
            if (!DeviceUtils.isPad()) {
                needLooper = false
                // 初始化搜索自动隐藏动画
                searchIconLayout?.setOnClickListener(searchClickListener)
                activity?.let {
                    searchAutoHideAnimation = HnSearchViewAutoHideAnimation(it,null,null,searchView,null)
                    searchAutoHideAnimation?.setListScrollEnabled(true)
                    searchAutoHideAnimation?.setChangeViewsParamsListener(SearchViewHeightListener(this))
                }
                searchView?.viewTreeObserver?.addOnGlobalLayoutListener(HeaderLayoutListener(this))
            }
            // Runs before any tab exists, so it uses isEmptyData from the stored flag and
            // hasRankTab from preferences.
            showDiffSearchView()
            
            editHorizontalLayout?.setOnClickListener(editClickListener)
            editVerticalLayout?.setOnClickListener(editClickListener)
            viewPager?.addOnPageChangeListener(BlurPagerListener(this))
            // The two backgrounds are captured as they are at this point and given to the blur
            // callback.
            if (RealTimeBlurSupport.isSupported()) {
                val subTabBackground = subTabWidget?.background
                val searchContentBackground = searchContentLayout?.background
                blurBasePattern?.setBlurCallBack(BlurCallbackImpl(this, subTabBackground, searchContentBackground))
            }

            // Local ranks are requested before the observers are attached; refreshRankList at the
            // end of this method then requests fresh data. The hint observer is sticky, so it also
            // receives the last posted hint list.
            getCardViewModel().getLocalRankList()
            NetworkMonitor.observeNetworkChange(globalObserver.value, null)
            getCardViewModel().rankListLiveData.observe(this, dataObserver.value)
            getCardViewModel().groupLiveData.observe(this, stateObserver.value)
            searchView?.onSearchListener = searchListener
            BottomViewHeightProvider.bottomViewHeightLiveData.observe(this, FunctionObserver(CounterAdvanceAction(this)))
            LiveEventBus.get("search_hint_result_event", List::class.java).observeSticky(this, SearchHintObserver(this))
            // Starts the hint loop with the current dataList, which may still be empty here.
            refreshSearchView()

            // 创建精选标签
            val tabFragment1 = createFragment(0)
            // The choice tab always sits at key 0 of fragmentMap; the LinkedHashMap keeps 0 ahead
            // of the rank tab when iterating.
            if (tabFragment1 != null) fragmentMap[0] = tabFragment1

            // 初始化 ViewPager 适配器
            if (viewPager != null && subTabWidget != null) {
                // Created only when both the pager and the tab widget were found. Without it,
                // addSubTab passes tabs to a null adapter and nothing is added.
                subTabPagerAdapter = HwCardSubTabPagerAdapter(
                    childFragmentManager,
                    viewPager!!,
                    subTabWidget!!,
                    false
                )
                subTabPagerAdapter?.pageSelectListener = PageSelectListener(this)
            }
            
            // 添加精选标签
            fragmentMap[0]?.let {
                val title = getString(com.hihonor.servicecenter.R.string.fast_service_title_choice)
                // Selected when nothing was restored (-1) or when the restored tab was 0.
                val isSelected = showingTag == -1 || showingTag == 0
                addSubTab(title, it, isSelected, "4")
            }
            if (hasRankTab) {
                // Once the rank tab exists, the page counts as having data. The choice tab's
                // listener then compares against false.
                isEmptyData = false

                val tabFragment2 = createFragment(rankTabIndex)
                if (tabFragment2 != null) {
                    fragmentMap[rankTabIndex] = tabFragment2
                }

                fragmentMap[rankTabIndex]?.let {
                    val title = getString(R.string.car_service_title_sort)
                    // Selected when the restored tab was the rank tab, or when the page was opened
                    // from HotCardSet.
                    val isSelected = showingTag == rankTabIndex || jumpSource == "HotCardSet"
                    addSubTab(title, it, isSelected, "5")
                }
            }

        } else {
            // On later loads a HotCardSet jump goes to the rank tab; any other load returns to the
            // choice tab without animating.
            if (jumpSource == "HotCardSet" && hasRankTab) {
                viewPager?.setCurrentItem(rankTabIndex, false)
            } else if (viewPager?.currentItem != 0) {
                viewPager?.setCurrentItem(0, false)
            }
        }
        
        getCardViewModel().refreshRankList()
        subTabWidget?.isClickable = true
    }
    
    /**
     * Asks the tab widget to measure again once the lazily created view is ready.
     */
    override fun onLazyViewPrepared() {
        // 视图准备完成后，请求布局更新
        subTabWidget?.requestLayout()
    }

    /**
     * When shown, this refreshes the floating window data, re-enables tab clicks and reports the
     * current tab to the launcher activity. Hints rotate only while the page is shown and
     * needLooper is true; on phones needLooper is false, so the flipper is always paused.
     */
    override fun onShowingChanged(isShowing: Boolean, byUserVisibleHint: Boolean) {
        super.onShowingChanged(isShowing, byUserVisibleHint)
        if (isShowing) {
            Logger.d("$TAG  isFragmentShowing requestFloatingDate")
            floatingDataHelper?.requestFloatingData()
            subTabWidget?.requestLayout()
            subTabWidget?.isClickable = true
            viewPager?.currentItem?.let {
                notifyLauncherTab(it)
            }
        }
        if (isShowing && needLooper) {
            searchView?.startFlipperTimer2(dataList)
        } else {
            searchView?.pause()
        }
    }

    /**
     * Lets the blur pattern turn the window insets into padding around the content.
     */
    override fun onApplyWindowInsets(insets: WindowInsets) {
        blurBasePattern?.computeAroundPadding(insets)
    }

    /**
     * Maps a tab index to a new fragment: 0 gives the choice tab, rankTabIndex (1) gives the rank
     * tab, and any other index gives null.
     */
    fun createFragment(index: Int): Fragment? {
        return when (index) {
            0 -> CardChoiceFragment().apply {
                dataIsEmptyListener = { cardListHasData ->
                    if (isEmptyData == cardListHasData) {
                        isEmptyData = !cardListHasData
                        Logger.d(TAG, "cardView has data $cardListHasData")
                        showDiffSearchView()
                    }
                }
                mSearchViewAnimation = searchAutoHideAnimation
            }
            // The rank tab is built with the current rankList, the restored categoryTabId and the
            // page id "S00", and it shares the blur pattern.
            rankTabIndex -> RankTabFragment(rankList, categoryTabId, "S00", searchAutoHideAnimation).apply { blurPattern = blurBasePattern }
            else -> null
        }
    }
    
    /**
     * The tab id strings ("4" for choice, "5" for rank) come from the callers. If the widget is
     * null, a null tab is passed to the adapter.
     */
    fun addSubTab(title: String, fragment: Fragment, isSelected: Boolean, tabId: String) {
        val tab = subTabWidget?.newSubTab(title)
        subTabPagerAdapter?.addTab(tab, fragment, tabId, "", isSelected)
    }

    /**
     * The floating window helper is unregistered before super tears the view down. The observers
     * are removed with the same lazy instances that were added. The adapter is emptied and
     * dropped, so it is rebuilt only on a later first load.
     */
    override fun onDestroyView() {
        floatingDataHelper?.unregister()
        super.onDestroyView()
        searchView?.onSearchListener = null
        NetworkMonitor.removeAvailabilityObserver(globalObserver.value)
        getCardViewModel().rankListLiveData.removeObserver(dataObserver.value)
        getCardViewModel().groupLiveData.removeObserver(stateObserver.value)
        subTabPagerAdapter?.removeAllSubTabs()
        subTabPagerAdapter = null
        Logger.d(TAG, "onDestroyView")
    }

    /**
     * Starts the hint loop with the default hint string as fallback, then pauses it right away if
     * the page is not visible, so it never runs while hidden.
     */
    fun refreshSearchView() {
        Logger.d(TAG, "refreshSearchView")
        searchView?.startLoopSearch(dataList, ResourceUtils.getStringSafely(activity, R.string.personal_floor_search_hint), needLooper)
        if (isVisibleToUser.not()) {
            searchView?.pause()
        }
    }

    /**
     * The search bar, icon and edit entries are made INVISIBLE only when all three hold: the
     * network flag is false, there is no data and there is no rank tab. INVISIBLE keeps their
     * space in the layout. Otherwise one of three layouts is chosen: pad, normal phone, or the
     * Tahiti open state.
     */
    fun showDiffSearchView() {
        Logger.d(TAG, "showDiffSearchView ,isEmptyData=$isEmptyData, hasRankTab = $hasRankTab")
        if(!unregistPermission && isEmptyData && !hasRankTab) {
            searchView?.visibility = View.INVISIBLE
            searchIconLayout?.visibility = View.INVISIBLE
            editHorizontalLayout?.visibility = View.INVISIBLE
            editVerticalLayout?.visibility = View.INVISIBLE
        } else {
            // The bar and icon are only restored when the bar was hidden by the branch above; each
            // layout branch then sets the icon and edit entries itself.
            if (searchView?.visibility == View.INVISIBLE) {
                searchView?.visibility = View.VISIBLE
                searchIconLayout?.visibility = View.VISIBLE
            }

            // Without a search view or its params, the layout and the hint restart are both
            // skipped.
            val layoutParams = searchView?.layoutParams ?: return
            if (DeviceUtils.isPad()) {
                searchContentLayout?.gravity = Gravity.END
                searchTitleLayout?.orientation = LinearLayout.HORIZONTAL
                editHorizontalLayout?.visibility = View.VISIBLE
                editVerticalLayout?.visibility = View.GONE
                searchIconLayout?.visibility = View.GONE
                Logger.d(TAG, "showDiffSearchView LinearLayout.HORIZONTAL")
                (layoutParams as LinearLayout.LayoutParams).let {
                    // On a pad, when screenDirection() returns 2, the width is six columns minus
                    // 48dp; otherwise it is four columns minus 48dp, with a 12dp end margin in
                    // both cases.
                    if (activity?.screenDirection() == 2 && DeviceUtils.isPad()) {
                        it.width = HwColumnSystem(GlobalContext.getContext()).getColumnWidth(6).toInt() - GlobalContext.getContext().dp2px(48f)
                        it.marginEnd = GlobalContext.getContext().dp2px(12f)
                    } else {
                        it.width = HwColumnSystem(GlobalContext.getContext()).getColumnWidth(4).toInt() - GlobalContext.getContext().dp2px(48f)
                        it.marginEnd = GlobalContext.getContext().dp2px(12f)
                    }
                }
            } else if (!DeviceUtils.isTahitiAndOpenState()) {
                // Phones stack the title row vertically, centre the content and use a four-column
                // width with no end margin.
                searchTitleLayout?.orientation = LinearLayout.VERTICAL
                searchContentLayout?.gravity = Gravity.CENTER_HORIZONTAL
                editVerticalLayout?.visibility = View.VISIBLE
                editHorizontalLayout?.visibility = View.GONE
                searchIconLayout?.visibility = View.VISIBLE
                (layoutParams as LinearLayout.LayoutParams).let {
                    it.width = HwColumnSystem(GlobalContext.getContext()).getColumnWidth(4).toInt()
                    it.marginEnd = GlobalContext.getContext().dp2px(0f)
                }
                Logger.d(TAG, "showDiffSearchView LinearLayout.VERTICAL")
            } else {
                // The Tahiti open state uses the same stacked layout but an eight-column width.
                searchTitleLayout?.orientation = LinearLayout.VERTICAL
                searchContentLayout?.gravity = Gravity.CENTER_HORIZONTAL
                editVerticalLayout?.visibility = View.VISIBLE
                editHorizontalLayout?.visibility = View.GONE
                searchIconLayout?.visibility = View.VISIBLE
                (layoutParams as LinearLayout.LayoutParams).let {
                    it.width = HwColumnSystem(GlobalContext.getContext()).getColumnWidth(8).toInt()
                    it.marginEnd = GlobalContext.getContext().dp2px(0f)
                }
            }
            // Setting the params again makes the view lay itself out with the new width and
            // margin.
            searchView?.layoutParams = layoutParams

            // The local copy lets the null check below smart-cast for the call.
            val searchView = searchView
            Logger.d(TAG, "${"searchViewRestart"}:dataList isNotEmpty:${dataList.isNotEmpty()},isVisibleToUser:${isVisibleToUser} ,needLooper:${needLooper}")
            // Rotation restarts only when there are hints, the page is visible and looping is on.
            if (dataList.isNotEmpty() && isVisibleToUser && needLooper && searchView != null){
                searchView.startFlipperTimer2(dataList)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A new orientation or width can change the column widths and the pad branch, so the
        // layout is recomputed.
        showDiffSearchView()
    }

    override fun onSystemBarHeightChanged(scrollY: Int) {
        dispatchScrollChange(scrollY)
    }
    
    /**
     * Forwards the scroll value to each tab fragment that is a lazy-load fragment and currently
     * added, in map order.
     */
    fun dispatchScrollChange(scrollY: Int) {
        for ((_, frag) in fragmentMap) {
            if (frag is BaseDataBindingLazyLoadFragment && frag.isAdded) {
                frag.onSystemBarHeightChanged(scrollY)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The exit shared element callback is set again on every resume.
        activity?.setExitSharedElementCallback(SearchSharedElementCallback())
    }

    fun getCardViewModel(): CardServiceViewModel {
        return viewModelLazy.value
    }

    /**
     * Clears the caller's map and fills it with the page exposure fields. It reads the jump source
     * and then resets sdkUuidPrimary to "0" and lastSource to "", so a jump source is reported
     * only once. On phones it also reports the search button exposure: item 0 counts as the choice
     * page, and any other item as the rank page.
     */
    override fun reportLazyLoadEvent(reportParams: LinkedHashMap<String, String>) {
        reportParams.clear()
        reportParams["tp_id"] = "S00"
        reportParams["tp_name"] = "main_page"
        reportParams["bottom_tab_id"] = "0"
        reportParams["bottom_tab_name"] = "cardService"
        reportParams["main_page_jump_source"] = LauncherTrackParams.getJumpSourceByMainPage(RedDotHelper.sdkUuidPrimary)
        RedDotHelper.sdkUuidPrimary = "0"
        LauncherSourceHolder.lastSource = ""
        reportParams["exposure_duration"] = visibleDuration.toString()
        AnalyticsReporter.instance.trackEvent(0, "880601100", reportParams)
        if (!DeviceUtils.isPad()) {
            val searchReportParams = LinkedHashMap<String, String>()
            if (viewPager?.currentItem == 0) {
                searchReportParams["tp_id"] = "SA5"
                searchReportParams["tp_name"] = "card_choice_page"
            } else {
                searchReportParams["tp_id"] = "SA6"
                searchReportParams["tp_name"] = "card_rank_page"
            }
            searchReportParams["btn_name"] = "main_search_btn"
            searchReportParams["btn_event"] = "9"
            AnalyticsReporter.instance.trackEvent(0, "880601118", searchReportParams)
        }
    }

    /**
     * Any index other than 0 or the rank tab gives an empty id. Nothing is sent when the host
     * activity is not a LauncherActivity.
     */
    fun notifyLauncherTab(index: Int) {
        val tabId =
            if (index == 0) "SA5" else if (index == rankTabIndex) "SA6" else ""
        (activity as? LauncherActivity)?.subTabSelect(tabId)
    }

    /**
     * Saves the pager's current item and the rank tab's selected category ("" when there is no
     * rank tab or no selection); onCreate reads both back.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        // 保存当前显示的标签和分类 ID
        viewPager?.let {
            bundle.putInt("showingTag", it.currentItem)
        }

        val rankFragment = fragmentMap[rankTabIndex]
        var catId: String? = null
        if (rankFragment is RankTabFragment) {
            catId = rankFragment.tabAdapter?.currentTabId
        }
        bundle.putString("categoryTabId", catId ?: "")
    }
    
    /**
     * With no saved state, showingTag stays -1 and categoryTabId becomes "". Both are read before
     * super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            showingTag = it.getInt("showingTag", -1)
        }
        categoryTabId = savedInstanceState?.getString("categoryTabId", "") ?: ""
        // 移除保存的 Fragment 状态，避免冲突
        savedInstanceState?.remove(fragmentsStateKey)
        super.onCreate(savedInstanceState)
        Logger.d(TAG, "onCreate:$showingTag,${fragmentMap.size}")
    }

    /**
     * A from_tag of "FastApp" makes jumpSource come from the jump_source extra; any other from_tag
     * is used as is. The restored tab and category are cleared, and the intent is passed on to
     * every added tab fragment. Any exception is logged and swallowed.
     */
    override fun onNewIntent(intent: Intent?, source: String?) {
        super.onNewIntent(intent, source)
        try {
            var fromTag = intent?.getStringExtra("from_tag");
            categoryTabId = ""
            jumpSource = if (fromTag == "FastApp") {
                intent?.getStringExtra("jump_source");
            } else {
                fromTag
            }
            showingTag = -1
            for ((_, frag) in fragmentMap) {
                if (frag is BaseDataBindingLazyLoadFragment && frag.isAdded) {
                    frag.onNewIntent(intent, source)
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "onNewIntent $e")
        }
    }

    /**
     * Passed on to each added lazy-load tab fragment, in map order.
     */
    override fun onVisibleAgain() {
        for ((_, frag) in fragmentMap) {
            if (frag is BaseDataBindingLazyLoadFragment && frag.isAdded) {
                frag.onVisibleAgain()
            }
        }
    }
    
    /**
     * Stops scroll syncing between the pager and the tab widget while paused.
     */
    override fun onPause() {
        super.onPause()
        subTabPagerAdapter?.let { adapter ->
            adapter.scrollSyncing = false
            adapter.subTabWidget.setIsViewPagerScroll(false)
        }
    }

    /**
     * Nothing happens without an activity; the search view is passed along as the source view.
     */
    fun performSearch(searchParams: SearchParams) {
        activity?.let { activity ->
            searchManager.jumpToSearchActivity(activity, activity, searchParams, searchView as View)
        }
    }

    /**
     * Only onSearch and onFlipperPaused do any work; focus and text changes are ignored.
     */
    val searchListener = object : SearchListener {
		
		override fun onFocusChanged(param:Boolean) {
		}
		
		override fun onQueryTextChange(text: CharSequence, focusIndex: Int) {
		}
		
        override fun onSearch(keyword: String, word: String?, view: View?, text: CharSequence?, id: String?) {
            // 子标签切换动画未结束时，只修正滚动偏移
            val isTabAnimating = (fragmentMap.size > 1 &&
                    subTabWidget?.isAnimationEnd == false)
            // While more than one tab exists and the tab widget is still animating, the search is
            // dropped and the selected tab's scroll offset is reset to 0.
            if (isTabAnimating) {
                Logger.d(TAG, "onSearch mSubTabWidget isAnima")
                subTabWidget!!.setSubTabScrollingOffsets(subTabWidget!!.selectedSubTabPostion, 0.0f)
                return
            }
            // 禁用子标签点击，防止重复点击
            subTabWidget?.isClickable = false
            val searchParams = SearchParams()
            searchParams.label = "searchFromEdit"

            // 根据当前显示的标签页设置不同的搜索参数
            if (viewPager?.currentItem != 0) {
                // 榜单标签页
                searchParams.subtitle = "SA6"
                // Any pager item other than 0 is treated as the rank page.
                searchParams.summary = "card_rank_page"
            } else {
                // 精选标签页
                searchParams.subtitle = "SA5"
                searchParams.summary = "card_choice_page"
            }
            
            searchParams.icon = "0"
            searchParams.tag = "cardService"
            
            // 处理点击搜索视图容器的情况
            if (view != null && view.id == com.hihonor.servicecenter.R.id.search_view_sv) {
                // Tapping the container with empty text or the default hint sends count 0 and the
                // hint as the name. Real text sends count 2, that text as the name, the trimmed
                // text as the title and the hint id as the message.
                if (TextUtils.isEmpty(text) || text == ResourceUtils.getStringSafely(context, R.string.personal_floor_search_hint)) {
                    searchParams.count = 0
                    searchParams.name = ResourceUtils.getStringSafely(context, R.string.personal_floor_search_hint)
                    searchParams.content = ""
                    searchParams.enabled = true
                    searchParams.message = ""
                } else {
                    searchParams.count = 2
                    searchParams.name = text.toString()
                    searchParams.enabled = false
                    searchParams.setTitle(text.toString().trim())
                    searchParams.message = id
                }
            }
            
            // 处理点击搜索文本输入框的情况
            if (view != null && view.id == com.hihonor.servicecenter.R.id.vf_search_input_text) {
                // Here enabled only depends on the text being non-empty, so the default hint text
                // counts as enabled. For example, "weather" gives enabled true, name "weather",
                // message id and count 0.
                searchParams.enabled = !TextUtils.isEmpty(text)
                if (TextUtils.isEmpty(text) || text == ResourceUtils.getStringSafely(context, R.string.personal_floor_search_hint)) {
                    searchParams.name = ResourceUtils.getStringSafely(context, R.string.personal_floor_search_hint)
                    searchParams.message = ""
                } else {
                    searchParams.name = text.toString()
                    searchParams.message = id
                }
                searchParams.content = ""
                searchParams.count = 0
            }
            
            // 执行搜索操作
            performSearch(searchParams)
        }

        // Reports the hint shown at the paused index; an index outside dataList reports an empty
        // hint text.
        override fun onFlipperPaused(index: Int) {
            val details = linkedMapOf<String, String>().apply {
                put("tp_id", "S00")
                put("tp_name", "main_page")
                put("search_hint_text", dataList.getOrNull(index)?.word ?: "")
                put("event_type", "0")
                put("bottom_tab_id", "0")
                put("bottom_tab_name", "cardService")
            }
            AnalyticsReporter.instance.trackEvent(0, "880601116", details)

        }
    }

    /**
     * Both click listeners are created with the fragment and attached in onLazyLoad.
     */
    val searchClickListener = SearchButtonClickListener(this)
    val editClickListener = AllServicesClickListener(this)

    companion object {
        private const val TAG = "CardServiceFragment"
    }
}

/**
 * Returns the activity's store, so the view model is shared at activity scope; requireActivity
 * throws if the fragment is not attached.
 */
class ViewModelStoreSupplier(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

/**
 * Uses the activity's default factory, matching the activity-level store above.
 */
class DefaultFactorySupplier(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
