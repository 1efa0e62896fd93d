/*
 * Runs a three-tab page (featured shelf at index 0, rank at mRankTabIndex, category at
 * mCategoryTabIndex) under a search bar, building its views, child fragments and pager adapter on
 * the first lazy load and tearing them down in onDestroyView. showDiffSearchView recomputes the
 * search bar's layout whenever network availability, the shelf's empty-data flag,
 * mIsHiBoardMatched or the configuration changes, choosing a pad or a phone arrangement and sizing
 * the box from a column grid. Hint words flow from the view model into mSearchWordsResult and then
 * through refreshSearchView into the rotating hint, which is paused whenever the fragment is not
 * showing. The selected tab and the rank and category ids are written in onSaveInstanceState, read
 * in onCreate before super, and then used by onLazyLoad to pick the selected sub tab and seed the
 * new children. A search click turns the current tab and keyword into SearchParams that are handed
 * to searchManager.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowInsets
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecardcenter.bean.LauncherTrackParams
import com.hihonor.servicecardcenter.contract.search.IJumpToSearchManager
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppCategoryFragment
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppRankFragment
import com.hihonor.servicecardcenter.feature.fastapp.presentation.weiget.CustomViewPager
import com.hihonor.servicecardcenter.widget.searchview.view.CustomSearchView
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.ResourceUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.screenDirection
import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation
import com.hihonor.uikit.hnbubble.widget.HnBubbleStyle
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hwimageview.widget.HwImageView
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.instance
import java.util.ArrayList
import java.util.LinkedHashMap
import unnamed.AppContext as ContextProvider

/**
 * Lazy-load fragment whose onLazyLoad does all view lookup and wiring, so most view fields stay
 * null until the first visible load with a created activity.
 */
class FastServiceFragment : BaseDataBindingLazyLoadFragment() {

    /**
     * Bundle key under which the fragment framework keeps child fragment state; onCreate strips it
     * from the saved bundle.
     */
    val mFragmentsKey = "android:support:fragments"

    /**
     * Created only on the full lazy-load path, asked for data each time the page starts showing,
     * and unregistered in onDestroyView.
     */
    var mFloatingDateManager: FloatingWindowManager? = null
    /**
     * Exists only between onLazyLoad and onDestroyView; while it is null, addSubTab adds nothing.
     */
    var mPagerAdapter: FastAppPagerAdapter? = null
    var bubbleView: BubbleController? = null
    var mBlurBasePattern: HnBlurBasePattern? = null
    var mSearchView: CustomSearchView? = null
    var mEditHorizontalLayout: RelativeLayout? = null
    var mEditVerticalLayout: RelativeLayout? = null
    var mSubTabWidget: HwSubTabWidget? = null
    var mSearchIconLayout: RelativeLayout? = null
    var mSearchTitleLayout: LinearLayout? = null
    var mSearchContentLayout: LinearLayout? = null
    var mViewPager: CustomViewPager? = null
    var mHnBlurBottomContainer: HnBlurBottomContainer? = null
    /**
     * Tab indices are shared by mFragmentsByTab keys, pager positions (tabs are added in order 0,
     * 1, 2), and the position switches in onSearch, updateLauncherPageId and reportLazyLoadEvent,
     * so all of these must change together.
     */
    val mRankTabIndex = 1
    val mCategoryTabIndex = 2
    /**
     * Insertion order 0, 1, 2 is kept, so onNewIntent and handleBackPressed visit the children in
     * tab order.
     */
    val mFragmentsByTab = LinkedHashMap<Int, Fragment>()
    var mSearchViewAnimation2: HnSearchViewAutoHideAnimation? = null
    /**
     * Replaced wholesale by mSearchHintObserver; onFlipperPaused indexes it by the flipper
     * position.
     */
    val mSearchWordsResult = ArrayList<SearchHint>()
    val mSearchViewModel by viewModels<FastServiceViewModel>()
    val searchManager: IJumpToSearchManager by instance()
    /**
     * Starts true and is set false on non-pad devices during setup; it gates whether the hint
     * flipper is started.
     */
    var mIsSearchHintVisible = true
    /**
     * -1 means no saved tab, in which case onLazyLoad selects the featured tab.
     */
    var mLastShowingTag = -1
    /**
     * Restored from saved state for the rank child; onNewIntent resets it to empty.
     */
    var mRankCategoryId: String = ""
    var mCategoryTabId: String = ""
    /**
     * Search controls are hidden only when this is false and mIsEmptyData is true at the same
     * time.
     */
    var mIsFloatingEnabled = false
    /**
     * Written from the background check in onStart, and decides which edit entrance
     * showDiffSearchView shows.
     */
    var mIsHiBoardMatched = false
    /**
     * Set from the shelf child's callback in createFragment; true when that callback reports
     * anything other than true.
     */
    var mIsEmptyData = false

    companion object {
        const val TAG = "FastServiceFragment"
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    /**
     * Binding config made from the page layout, a binding variable id and the shared view model.
     */
    override fun getBindingConfig(): ViewHolderState {
        return ViewHolderState(
            R.layout.fragment_fastservice,
            8192004,
            getViewModel()
        )
    }

    fun getViewModel(): FastServiceViewModel {
        return mSearchViewModel
    }

    override fun onBeforeBinding() {
    }

    /**
     * Lazy so that observe and removeObserver get the same Observer instance. On pads hints are
     * dropped, so the list stays empty there.
     */
    val mSearchHintObserver by lazy {
        Observer<List<SearchHint>> {
            if (DeviceUtils.isPad()) return@Observer
            Logger.d(TAG, "observer Search hints getString ${it.size}")
            mSearchWordsResult.clear()
            mSearchWordsResult.addAll(it)
            refreshSearchView()
        }
    }

    /**
     * Turns off the adapter's scroll sync and the sub tab's view-pager scroll flag while the page
     * is paused.
     */
    override fun onPause() {
        super.onPause()
        mPagerAdapter?.let {
            it.scrollSyncEnabled = false
            it.subTabWidget.setIsViewPagerScroll(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Installed again on every resume, so it is always the activity's current exit
        // shared-element callback.
        activity?.setExitSharedElementCallback(SearchSharedElementCallback())
    }

    /**
     * Single instance so that onDestroyView can remove it. A null value counts as no network,
     * because only exactly true enables floating.
     */
    val mNetworkObserver by lazy {
        Observer<Boolean?> {
            mIsFloatingEnabled = it == true
            showDiffSearchView()
        }
    }

    val mSearchListener = object : SearchListener {
        override fun onSearch(
            actionPosition: String, referer: String?, view: View?,
            keyword: CharSequence?, realKeyword: String?
        ) {
            // With several tabs and the sub tab indicator still animating, the indicator is
            // snapped to the selected tab at offset 0 and the search is dropped; the user must tap
            // again.
            if (mFragmentsByTab.size > 1 && mSubTabWidget != null && !mSubTabWidget!!.isAnimationEnd) {
                Logger.d(TAG, "onSearch mSubTabWidget isAnima")
                mSubTabWidget!!.setSubTabScrollingOffsets(mSubTabWidget!!.selectedSubTabPostion, 0f)
                return
            }
            // Blocks tab clicks while the search screen opens; onLazyLoad and onShowingChanged set
            // it clickable again.
            mSubTabWidget?.isClickable = false
            val params = SearchParams()
            params.label = "searchFromEdit"
            val currentItem = mViewPager?.currentItem
            // The visible pager page picks the page codes; an unknown position leaves subtitle and
            // summary unset but the search still goes ahead.
            when (currentItem) {
                0 -> {
                    params.subtitle = "S07"
                    params.summary = "featured_icon_service_page"
                }

                mRankTabIndex -> {
                    params.subtitle = "SE2"
                    params.summary = "rank_icon_service_page"
                }

                mCategoryTabIndex -> {
                    params.subtitle = "S08"
                    params.summary = "categorical_icon_service_page"
                }

                else -> {
                    Logger.d(TAG, "searchListener currentItem notFound")
                }
            }
            params.icon = "1"
            params.tag = "fastService"
            when {
                // Tap on the search box: an empty keyword or the default hint gives count 0, the
                // default hint as name and enabled true; a rotating word such as " abc " gives
                // count 2, name " abc ", title "abc", enabled false and the real keyword as
                // message.
                view?.id == com.hihonor.servicecenter.R.id.search_view_sv -> {
                    if (keyword.isNullOrEmpty() || keyword == requireContext().getString(R.string.feature_fasstapp_default_hint)) {
                        // 非固定词或者为null就是拿默认HINT
                        params.count = 0
                        params.name = ContextProvider.getAppContext()
                            .resources.getString(R.string.feature_fasstapp_default_hint)
                        params.title = ""
                        params.enabled = true
                        params.message = ""
                    } else {
                        params.count = 2
                        params.name = keyword.toString()
                        params.enabled = false
                        params.title = keyword.toString().trim()
                        params.message = realKeyword
                    }
                }

                // Tap on the input text: enabled follows whether a keyword exists, and title and
                // count stay empty and 0 in both branches; a view matching neither id keeps only
                // the label, icon, tag and page codes.
                view?.id == com.hihonor.servicecenter.R.id.vf_search_input_text -> {
                    params.enabled = !keyword.isNullOrEmpty()
                    if (keyword.isNullOrEmpty() || keyword == requireContext().getString(R.string.feature_fasstapp_default_hint)) {
                        params.name = ContextProvider.getAppContext()
                            .resources.getString(R.string.feature_fasstapp_default_hint)
                        params.message = ""
                    } else {
                        params.name = keyword.toString()
                        params.message = realKeyword
                    }
                    params.title = ""
                    params.count = 0
                }
            }
            performSearch(params)
        }

        // Reports the hint that was on screen when the flipper paused; a position outside the list
        // reports an empty hint text through getOrNull.
        override fun onFlipperPaused(position: Int) {
            val params = LinkedHashMap<String, String>()
            params["tp_id"] = "S00"
            params["tp_name"] = "main_page"
            val searchHint = mSearchWordsResult.getOrNull(position)
            params["search_hint_text"] = searchHint?.word ?: ""
            params["event_type"] = "0"
            params["bottom_tab_id"] = "1"
            params["bottom_tab_name"] = "fastService"
            TrackManagerImpl.instance.trackEvent(
                0,
                "880601116",
                params
            )
        }

        override fun onQueryTextChange(hint: CharSequence, color: Int) {
        }

        override fun onFocusChanged(hasFocus: Boolean) {
        }
    }

    val mEditClickListener = EditClickListener(this)

    val mSearchIconClickListener = SearchIconClickListener(this)

    /**
     * Quietly does nothing when detached from an activity; the cast requires mSearchView to be
     * bound, because casting null to View throws.
     */
    fun performSearch(searchParams: SearchParams) {
        val activity = activity ?: return
        searchManager.jumpToSearchActivity(
            activity,
            activity, searchParams, mSearchView as View
        )
    }

    /**
     * Restarts the hint loop with the current words and the default hint as fallback, then pauses
     * it at once if the page is not showing, so the data is refreshed without running the
     * animation.
     */
    fun refreshSearchView() {
        Logger.d(TAG, "refreshSearchView,${mSearchWordsResult.size},$mIsSearchHintVisible")
        mSearchView?.startLoopSearch(
            mSearchWordsResult,
            ResourceUtils.getStringSafely(activity, R.string.feature_fasstapp_default_hint),
            mIsSearchHintVisible
        )
        // 仅执行刷新搜索框数据，如果当前页面不可见，就不需要执行
        if (!isFragmentShowing) {
            mSearchView?.pause()
        }
    }

    /**
     * With isActivityCreated the whole page is built; otherwise only the pager is returned to the
     * first tab. Both paths end by making the sub tab clickable again.
     */
    override fun onLazyLoad(isActivityCreated: Boolean) {
        Logger.d(TAG, "lazyLoad- $isActivityCreated,lastShowingTag $mLastShowingTag")
        mIsFloatingEnabled = NetworkMonitor.isNetworkAvailable2()
        if (isActivityCreated) {
            activity?.run {
                mFloatingDateManager = FloatingWindowManager(this, rootFrame, "service_center_fastservice")
            }
            // In card mode three, the search title row gets 8dp of horizontal padding while
            // keeping its vertical padding.
            if (HiboardUtils.isCardModeThree()) {
                val padding = ContextProvider.getAppContext().dp2px(8f)
                val navigationRids = intArrayOf(R.id.ll_search_title)
                for (i in navigationRids.indices) {
                    val rootView = binding?.root?.findViewById<View>(navigationRids[i])
                    rootView?.setPadding(
                        padding,
                        rootView.paddingTop,
                        padding,
                        rootView.paddingBottom
                    )
                }
            }
            mBlurBasePattern = binding?.root?.findViewById(R.id.view_root)
            mBlurBasePattern?.setNeedAvoidHorizontal(false) //去除水平安全区的影响
            mBlurBasePattern?.setShowStatusBarLandscape(true)
            mBlurBasePattern?.setClearContentViewPaddingH(true)
            mSubTabWidget = binding?.root?.findViewById(R.id.hwsubtab_layout)
            mViewPager = binding?.root?.findViewById(R.id.hwViewPager)
            mViewPager?.setTag(com.hihonor.servicecenter.R.id.tag_viewPager_allow_lateral_swipe, "true")
            mSearchView = binding?.root?.findViewById(R.id.relativeSearch)
            mEditHorizontalLayout = binding?.root?.findViewById(R.id.iv_edit_horizontal)
            mEditVerticalLayout = binding?.root?.findViewById(R.id.iv_edit_vertical)
            mSearchTitleLayout = binding?.root?.findViewById(R.id.ll_search_title)
            mSearchContentLayout = binding?.root?.findViewById(R.id.ll_search_content)
            mHnBlurBottomContainer = binding?.root?.findViewById(R.id.hn_blur_bottom_container)
            mSearchIconLayout = binding?.root?.findViewById(R.id.search_icon_rl)
            mViewPager?.setDynamicSpringAnimaitionEnabled(false)
            // On phones the hint is turned off and the search icon, the auto-hide animation and a
            // layout listener are wired. On pads mSearchViewAnimation2 stays null, and the
            // children later receive that null.
            if (!DeviceUtils.isPad()) {
                mIsSearchHintVisible = false
                mSearchIconLayout?.setOnClickListener(mSearchIconClickListener)
                activity?.run {
                    mSearchViewAnimation2 =
                        HnSearchViewAutoHideAnimation(this, null, null, mSearchView, null)
                    mSearchViewAnimation2?.setListScrollEnabled(true)
                    mSearchViewAnimation2?.setChangeViewsParamsListener(FastServiceSearchHeightListener(this@FastServiceFragment))
                }
                mSearchView?.viewTreeObserver?.addOnGlobalLayoutListener(SearchViewLayoutListener(this))
            }

            // Must come after all the view lookups above, since it only touches the fields they
            // fill.
            showDiffSearchView()

            mEditHorizontalLayout?.setOnClickListener(mEditClickListener)
            mEditVerticalLayout?.setOnClickListener(mEditClickListener)

            mViewPager?.addOnPageChangeListener(FastServicePageChangeListener(this))

            // Blur is wired only where it is supported, and the callback gets the sub tab and
            // search content backgrounds as they were before blur.
            if (RealTimeBlurSupport.isSupported()) {
                val hwSubTabWidgetBack = mSubTabWidget?.background
                val llSearchContentBack = mSearchContentLayout?.background
                val blurCallBack = BlurCallback(this, hwSubTabWidgetBack, llSearchContentBack)
                mBlurBasePattern?.setBlurCallBack(blurCallBack)
            }
            // These observers live until onDestroyView removes them; the sticky event observer
            // also gets the last posted value at once and refreshes the hints.
            NetworkMonitor.observeNetworkChange(mNetworkObserver, null)

            getViewModel().mSearchWords.observe(this, mSearchHintObserver)

            mSearchView?.onSearchListener = mSearchListener

            BubbleManager.instance.getBubbleResultEveryTime().observe(this, bubbleStateHandler)
            LiveEventBus.get("search_hint_result_event", List::class.java)
                .observeSticky(this, handleSearchHintResultEvent)

            refreshSearchView()
            // Children are created after mSearchViewAnimation2 is assigned, because each child
            // takes it in its constructor.
            createFragment(0)?.let { mFragmentsByTab.put(0, it) }
            createFragment(mRankTabIndex)?.let {
                mFragmentsByTab[mRankTabIndex] = it
            }
            createFragment(mCategoryTabIndex)
                ?.let {
                    mFragmentsByTab[mCategoryTabIndex] = it
                }
            // The adapter needs both views; if either lookup failed, no adapter is made and the
            // tabs below are not added.
            if (mViewPager != null && mSubTabWidget != null) {
                mPagerAdapter = FastAppPagerAdapter(childFragmentManager, mViewPager!!, mSubTabWidget!!)
            }
            // Tabs are added in index order so pager positions match the indices. The featured tab
            // is selected when mLastShowingTag is -1 or 0; a restored value of 2 selects the
            // category tab instead. The last argument is the id stored in the TabItem.
            if (mFragmentsByTab[0] != null) {
                addSubTab(
                    getString(com.hihonor.servicecenter.R.string.fast_service_title_choice),
                    mFragmentsByTab[0]!!,
                    mLastShowingTag == -1 || mLastShowingTag == 0, "2"
                )
            }
            if (mFragmentsByTab[mRankTabIndex] != null) {
                addSubTab(
                    getString(R.string.feature_fast_app_rank),
                    mFragmentsByTab[mRankTabIndex]!!,
                    mLastShowingTag == mRankTabIndex, "10"
                )
            }
            if (mFragmentsByTab[mCategoryTabIndex] != null) {
                addSubTab(
                    getString(R.string.fast_service_title_sort),
                    mFragmentsByTab[mCategoryTabIndex]!!,
                    mLastShowingTag == mCategoryTabIndex, "3"
                )
            }
            // Accessibility selection of a sub tab is routed into updateLauncherPageId with the
            // tab position.
            activity?.let { AccessibilityHelper.setContentDescription(it) {
                SubTabAccessibility.setSubTabDelegate(mSubTabWidget) { position: Int ->
                    updateLauncherPageId(position)
                }
            } }
        } else {
            // Later loads keep the built page and only jump back to the featured tab, without
            // animation.
            if (mViewPager?.currentItem != 0) {
                mViewPager?.setCurrentItem(0, false)
            }
        }
        mSubTabWidget?.isClickable = true
    }

    /**
     * Does nothing when the adapter is null and logs when the sub tab could not be made. A
     * fragment that is neither added nor detached has its initial saved state cleared first. The
     * TabItem is set as the tab's tag before the tab is added, and the adapter is notified after
     * each addition.
     */
    fun addSubTab(title: String, fragment: Fragment, isSelected: Boolean, tabId: String) {
        val subTab = mSubTabWidget?.newSubTab(title)
        val adapter = mPagerAdapter
        if (adapter != null) {
            if (subTab != null) {
                if (!fragment.isAdded && !fragment.isDetached) {
                    fragment.setInitialSavedState(null)
                }
                val tabItem = FastAppPagerAdapter.TabItem(fragment, tabId)
                subTab.setTag(tabItem)
                adapter.items.add(tabItem)
                adapter.subTabWidget.addSubTab(subTab, isSelected)
                adapter.notifyDataSetChanged()
            } else {
                Logger.w(
                    "HwFastServiceSubTabPagerAdapter",
                    "Parameter subTab and fragment of method add SubTab should not be null."
                )
            }
        }
    }

    /**
     * Maps a tab position to the page id handed to the launcher activity; an unknown position
     * sends an empty id, and other host activities get nothing.
     */
    fun updateLauncherPageId(position: Int) {
        val pageId = when (position) {
            0 -> {
                "S07"
            }
            mRankTabIndex -> {
                "SE2"
            }
            mCategoryTabIndex -> {
                "S08"
            }
            else -> {
                ""
            }
        }
        val launcherActivity = activity as? LauncherActivity
        launcherActivity?.subTabSelect(pageId)
    }

    /**
     * Returns a new child on every call, or null for positions other than the three tab indices,
     * which callers skip.
     */
    fun createFragment(position: Int): Fragment? {
        return when (position) {
            0 -> {
                FastServiceShelfFragment(
                    mSearchViewAnimation2,
                    { flag ->
                        Logger.d(TAG, "SearchDefaultWord changed $flag")
                        // Flag true means the shelf has data; false or null both mark it empty.
                        // Layout is redone only when the value changes, for example null while
                        // mIsEmptyData is false makes it true and hides the search when offline.
                        if (mIsEmptyData != (flag != true)) {
                            mIsEmptyData = flag != true
                            showDiffSearchView()
                        }
                    }
                )
            }

            mRankTabIndex -> {
                // The rank child starts on the category id restored in onCreate, or on an empty
                // id.
                FastAppRankFragment(
                    mRankCategoryId,
                    PageInfo(tpId = "SE2",
                        tpName = "rank_icon_service_page", bizDomain = "FAST_SERVICE_RANKING"),
                    "",
                    mRankTabIndex,
                    searchAnimation = mSearchViewAnimation2
                )
            }

            mCategoryTabIndex -> {
                FastAppCategoryFragment(
                    mCategoryTabId,
                    PageInfo(tpId = "S08",
                        tpName = "categorical_icon_service_page"),
                    mCategoryTabIndex,
                    mSearchViewAnimation2
                )
            }

            else -> {
                null
            }
        }
    }

    val bubbleStateHandler = Observer<Any?> { }

    val handleSearchHintResultEvent = Observer<List<*>> {
        refreshSearchView()
    }

    /**
     * Reads the category child's current tab id, or returns an empty string when that child is
     * missing or of another type.
     */
    fun getCategoryTabId(): String {
        val fragment = mFragmentsByTab[mCategoryTabIndex]
        if (fragment != null && fragment is FastAppCategoryFragment) {
            return fragment.categoryTabId
        }
        return ""
    }

    /**
     * Dismisses any bubble when neither edit entrance is visible, then stops if the stored record
     * equals 1. Otherwise it builds a new bubble, which replaces the reference when a context
     * exists, and posts show onto each visible edit image so that it runs after layout.
     */
    fun showBubbleView() {
        val recordEditEntrance =
            SPUtils.getInt(ContextProvider.getAppContext(), "bubble_record_file", "record_edit_entrance", 0)
        if (mEditVerticalLayout?.visibility != View.VISIBLE && mEditHorizontalLayout?.visibility != View.VISIBLE) {
            bubbleView?.dismiss()
        }
        if (recordEditEntrance == 1) {
            Logger.i(TAG, "bubbleView has show")
            return
        }
        context?.let {
            val builder = BubbleController.Builder()
            builder.setArrowDirection(HnBubbleStyle.ArrowDirection.TOP)
            bubbleView = builder.build(it, R.string.click_for_edit_faster_app)
        }
        Logger.i(TAG, "showBubbleView: start")
        if (mEditHorizontalLayout != null && mEditHorizontalLayout!!.visibility == View.VISIBLE) {
            Logger.i(TAG, "ivEditHorizontal: showBubbleView")
            val imageView =
                mEditHorizontalLayout!!.findViewById<HwImageView>(R.id.iv_edit_horizontal_image)
            imageView?.post {
                bubbleView?.show(imageView)
            }
        }
        if (mEditVerticalLayout != null && mEditVerticalLayout!!.visibility == View.VISIBLE) {
            Logger.i(TAG, "ivEditVertical: showBubbleView")
            val imageView =
                mEditVerticalLayout!!.findViewById<HwImageView>(R.id.iv_edit_vertical_image)
            imageView?.post {
                bubbleView?.show(imageView)
            }
        }
    }

    /**
     * Hides the search box, icon and both edit entrances with INVISIBLE, which keeps their space,
     * when offline with empty data. Otherwise it sets orientation, gravity, the visible entrance,
     * the width and the end margin for pad or phone, and then starts the flipper and the bubble if
     * the page is showing.
     */
    fun showDiffSearchView() {
        Logger.d(TAG, "showDiffSearchView isHiBoardMatched=$mIsHiBoardMatched,isEmptyData=$mIsEmptyData")
        var columnCount = 4
        if (!mIsFloatingEnabled && mIsEmptyData) {
            mSearchView?.visibility = View.INVISIBLE
            mSearchIconLayout?.visibility = View.INVISIBLE
            mEditVerticalLayout?.visibility = View.INVISIBLE
            mEditHorizontalLayout?.visibility = View.INVISIBLE
            return
        }
        // When the search area comes back from hidden, the defaults are restored first and the
        // branches below refine them.
        if (mSearchView?.visibility != View.VISIBLE) {
            mEditHorizontalLayout?.visibility = View.VISIBLE
            mSearchIconLayout?.visibility = View.VISIBLE
            mSearchView?.visibility = View.VISIBLE
        }
        // Both branches cast these params to LinearLayout.LayoutParams, so the search view's
        // parent must be a LinearLayout.
        val layoutParams = mSearchView?.layoutParams ?: return
        var widthMarginDp = 0f
        if (DeviceUtils.isPad()) {
            mSearchTitleLayout?.orientation = LinearLayout.HORIZONTAL
            mSearchIconLayout?.visibility = View.GONE
            mSearchContentLayout?.gravity = Gravity.END
            val marginEndDp: Float
            // On a pad with a match, the horizontal edit entrance takes 48dp off the width and the
            // end margin is 12dp; without a match, no width is taken and the margin is 24dp.
            if (mIsHiBoardMatched) {
                mEditVerticalLayout?.visibility = View.GONE
                mEditHorizontalLayout?.visibility = View.VISIBLE
                widthMarginDp = 48f
                marginEndDp = 12f
            } else {
                mEditVerticalLayout?.visibility = View.GONE
                mEditHorizontalLayout?.visibility = View.GONE
                marginEndDp = 24f
            }
            Logger.d(TAG, "showDiffSearchView LinearLayout.HORIZONTAL isHiBoardMatched=$mIsHiBoardMatched")
            // Value 2 is the landscape orientation constant. Width is the grid's width for 4
            // columns, or for 6 in pad landscape, minus widthMarginDp; for example landscape with
            // a match gives 6 columns minus 48dp.
            val isLandscape = activity?.screenDirection() == 2
            val params = layoutParams as LinearLayout.LayoutParams
            val columnSystem = HwColumnSystem(ContextProvider.getAppContext())
            if (isLandscape && DeviceUtils.isPad()) {
                columnCount = 6
            }
            params.width = columnSystem.getColumnWidth(columnCount).toInt() -
                ContextProvider.getAppContext().dp2px(widthMarginDp)
            params.marginEnd = ContextProvider.getAppContext().dp2px(marginEndDp)
        } else {
            mSearchTitleLayout?.orientation = LinearLayout.VERTICAL
            mSearchIconLayout?.visibility = View.VISIBLE
            mSearchContentLayout?.gravity = Gravity.CENTER_HORIZONTAL
            // On phones a match shows the vertical edit entrance and drops the icon's end margin;
            // without a match both entrances are gone and the icon keeps a middle horizontal
            // margin.
            if (mIsHiBoardMatched) {
                val iconParams = mSearchIconLayout?.layoutParams as LinearLayout.LayoutParams?
                iconParams?.marginEnd = 0
                mSearchIconLayout?.layoutParams = iconParams
                mEditHorizontalLayout?.visibility = View.GONE
                mEditVerticalLayout?.visibility = View.VISIBLE
                mSearchIconLayout?.requestLayout()
            } else {
                val iconParams = mSearchIconLayout?.layoutParams as LinearLayout.LayoutParams?
                iconParams?.marginEnd = ContextProvider.getAppContext().resources
                    .getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_dimens_element_horizontal_middle_2)
                mSearchIconLayout?.layoutParams = iconParams
                mEditHorizontalLayout?.visibility = View.GONE
                mEditVerticalLayout?.visibility = View.GONE
                mSearchIconLayout?.requestLayout()
            }
            val columnSystem = ContextProvider.getAppContext().resources.displayMetrics.let {
                HwColumnSystem(ContextProvider.getAppContext(), "c4m16g12-c6m24g24-c8m24g24", it.widthPixels, it.heightPixels, it.density)
            }
            val params = layoutParams as LinearLayout.LayoutParams
            // Phones span 8 columns of this grid in the state isTahitiAndOpenState checks,
            // otherwise 4, always with a zero end margin.
            if (DeviceUtils.isTahitiAndOpenState()) {
                params.width = columnSystem.getColumnWidth(8).toInt()
            } else {
                params.width = columnSystem.getColumnWidth(4).toInt()
            }
            params.marginEnd = ContextProvider.getAppContext().dp2px(0f)
            Logger.d(TAG, "showDiffSearchView LinearLayout.VERTICAL isHiBoardMatched=$mIsHiBoardMatched")
        }
        // Assigning the params back applies the width and margin changes made above.
        mSearchView?.layoutParams = layoutParams
        val searchView = mSearchView
        // The flipper runs only with words present, the page showing, the hint on and the view
        // bound.
        if (mSearchWordsResult.isNotEmpty() && isFragmentShowing && mIsSearchHintVisible && searchView != null) {
            searchView.startFlipperTimer2(mSearchWordsResult)
        }
        if (isFragmentShowing) {
            showBubbleView()
        }
    }

    /**
     * Saves the pager position, the rank child's showing tab id (empty if null or if that child is
     * missing) and the category tab id; onCreate reads these same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        mViewPager?.let { outState.putInt("showingTag", it.currentItem) }
        var catalogId = ""
        mFragmentsByTab[mRankTabIndex]?.let {
            if (it is FastAppRankFragment) {
                val categoryId = it.showingTabId
                if (categoryId != null) {
                    catalogId = categoryId
                }
            }
        }
        outState.putString("rankCategoryId", catalogId)
        outState.putString("categoryTabId", getCategoryTabId())
    }

    /**
     * Undoes the wiring from onLazyLoad: the listener and observers are removed, the tabs and
     * adapter items cleared, and the adapter dropped so that addSubTab does nothing until the next
     * full load.
     */
    override fun onDestroyView() {
        mFloatingDateManager?.unregister()
        super.onDestroyView()
        mSearchView?.onSearchListener = null
        NetworkMonitor.removeAvailabilityObserver(mNetworkObserver)
        getViewModel().mSearchWords?.removeObserver(mSearchHintObserver)
        mPagerAdapter?.let {
            it.items.clear()
            it.subTabWidget.removeAllSubTabs()
            it.notifyDataSetChanged()
        }
        mPagerAdapter = null
        bubbleView?.dismiss()
        Logger.d(TAG, "onDestroyView")
    }

    /**
     * Reads the saved values before super; a missing key gives -1 or an empty string, and with no
     * bundle every field keeps its default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.getInt("showingTag", -1)?.let { mLastShowingTag = it }
        mCategoryTabId = savedInstanceState?.getString("categoryTabId", "") ?: ""
        mRankCategoryId = savedInstanceState?.getString("rankCategoryId", "") ?: ""
        // Saved child fragments are not restored; the tabs create them again
        savedInstanceState?.remove(mFragmentsKey)
        super.onCreate(savedInstanceState)
        Logger.d(TAG, "onCreate:$mLastShowingTag,${mFragmentsByTab.size}")
    }

    /**
     * Clears the restored ids, forwards the intent to each child in tab order, forgets the saved
     * tab and, when the pager is not on the first tab, runs onLazyLoad(false) to jump back before
     * onLazyLoadSkipped. Any exception, including a child that is not a
     * BaseDataBindingLazyLoadFragment, is logged and ends the forwarding.
     */
    override fun onNewIntent(intent: Intent?, from: String?) {
        super.onNewIntent(intent, from)
        try {
            mRankCategoryId = ""
            mCategoryTabId = ""
            //子Fragment onNewIntent
            for (entry in mFragmentsByTab.entries) {
                val fragment = entry.value as BaseDataBindingLazyLoadFragment
                fragment.onNewIntent(intent, from)
            }
            if (intent?.getStringExtra("from_tag") == "FastApp") {
                intent.getStringExtra("jump_source")
            }
            mLastShowingTag = -1
            Logger.d(TAG, "onNewIntent lastShowingTag -1:${mViewPager?.currentItem}")
            if (mViewPager != null && mViewPager!!.currentItem != 0) {
                onLazyLoad(false)
                onLazyLoadSkipped()
            }
        } catch (exception: Exception) {
            Logger.e(TAG, "onNewIntent $exception")
        }
    }

    /**
     * Runs the match check on the IO dispatcher and returns if the fragment is detached, has no
     * view, or the result is unchanged; otherwise it stores the result and redoes the layout on
     * the main thread.
     */
    override fun onStart() {
        super.onStart()
        val activity = activity
        if (activity != null) {
            lifecycleScope.launch(Dispatchers.IO) {
                val isLocalStatus = HiBoardUtils.checkHiBoardAgree(activity)
                Logger.d(
                    TAG,
                    "onStart " + !isResumed + ",isHiBoardMatched=" +
                            "$mIsHiBoardMatched,isMatched=$isLocalStatus, isAdded=" +
                            "$isAdded, isViewCreate ${view != null}"
                )
                if (!isAdded || view == null || mIsHiBoardMatched == isLocalStatus) return@launch
                mIsHiBoardMatched = isLocalStatus
                withContext(Dispatchers.Main) { showDiffSearchView() }
            }
        }
    }

    /**
     * Any bubble is dismissed whenever the page becomes visible again.
     */
    override fun onVisibleAgain() {
        bubbleView?.dismiss()
    }

    /**
     * Any bubble is dismissed on every visibility change, in either direction.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        bubbleView?.dismiss()
    }

    /**
     * Makes the sub tab lay itself out again once the lazy view is ready.
     */
    override fun onLazyViewPrepared() {
        mSubTabWidget?.requestLayout()
    }

    /**
     * The blur pattern works out its surrounding padding from the new insets.
     */
    override fun onApplyWindowInsets(insets: WindowInsets) {
        mBlurBasePattern?.computeAroundPadding(insets)
    }

    /**
     * Clears the map from the caller and fills it with page fields. It reads the launcher's jump
     * source, then resets it to "0" and the destination to an empty string, so the next report
     * does not repeat them. On phones a second event carries the current tab's codes; an unknown
     * tab leaves those codes out.
     */
    override fun reportLazyLoadEvent(eventMap: LinkedHashMap<String, String>) {
        eventMap.clear()
        eventMap["tp_id"] = "S00"
        eventMap["tp_name"] = "main_page"
        eventMap["bottom_tab_id"] = "1"
        eventMap["bottom_tab_name"] = "fastService"
        eventMap["main_page_jump_source"] =
            LauncherTrackParams.getJumpSourceByMainPage((activity as? LauncherActivity)?.jumpSource)
        (activity as? LauncherActivity)?.jumpSource = "0"
        (activity as? LauncherActivity)?.jumpDestination = ""
        eventMap["exposure_duration"] = visibleDuration.toString()
        val trackManager = TrackManagerImpl.instance
        trackManager.trackEvent(0, "880601100", eventMap)
        if (!DeviceUtils.isPad()) {
            val map = LinkedHashMap<String, String>()
            mViewPager?.currentItem
            when (mViewPager?.currentItem) {
                0 -> {
                    map["tp_id"] = "S07"
                    map["tp_name"] = "featured_icon_service_page"
                }

                mRankTabIndex -> {
                    map["tp_id"] = "SE2"
                    map["tp_name"] = "rank_icon_service_page"
                }

                mCategoryTabIndex -> {
                    map["tp_id"] = "S08"
                    map["tp_name"] = "categorical_icon_service_page"
                }

                else -> {
                    Logger.d(TAG, "trackEventSearch currentItem notFound")
                }
            }
            map["btn_name"] = "main_search_btn"
            map["btn_event"] = "9"
            trackManager.trackEvent(0, "880601118", map)
        }
    }

    /**
     * Dismisses the bubble and offers back to each child in tab order; the first child that
     * handles it stops the loop. An exception is logged and the result is false.
     */
    override fun handleBackPressed(): Boolean {
        Logger.d(TAG, "handleBackPressed")
        try {
            bubbleView?.dismiss()
            for (entry in mFragmentsByTab.entries) {
                val fragment = entry.value as BaseDataBindingLazyLoadFragment
                if (fragment.handleBackPressed()) {
                    return true
                }
            }
        } catch (exception: Exception) {
            Logger.e(TAG, exception)
        }
        return false
    }

    /**
     * On showing, it requests floating data, makes tabs clickable again after onSearch, shows the
     * bubble and reports the page id. The flipper runs only while showing with the hint on and is
     * paused in every other case.
     */
    @SuppressLint("MissingSuperCall")
    override fun onShowingChanged(isShowing: Boolean, isForce: Boolean) {
        super.onShowingChanged(isShowing, isForce)
        if (isShowing) {
            Logger.d(TAG, "isFragmentShowing requestFloatingDate")
            mFloatingDateManager?.requestFloatingData()
            mSubTabWidget?.requestLayout()
            mSubTabWidget?.isClickable = true
            showBubbleView()
            mViewPager?.let { updateLauncherPageId(it.currentItem) }
        }
        Logger.d(TAG, "isFragmentShowing showing: $isShowing")
        if (isShowing && mIsSearchHintVisible) {
            mSearchView?.startFlipperTimer2(mSearchWordsResult)
        } else {
            mSearchView?.pause()
        }
    }

    /**
     * Lays out the search bar again for the new configuration, then re-anchors the bubble. This is
     * skipped only when a bubble exists and is not showing; with no bubble the posted show calls
     * do nothing. Unlike showBubbleView, the bubble is anchored to the edit layout itself rather
     * than to its image.
     */
    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        showDiffSearchView()
        Logger.d(TAG, "onConfigurationChanged")
        if (bubbleView != null && !bubbleView!!.isShowing) {
            Logger.i(TAG, "not need: updateBubbleView")
        } else {
            if (mEditHorizontalLayout != null && mEditHorizontalLayout!!.visibility == View.VISIBLE) {
                Logger.i(TAG, "ivEditHorizontal: showBubbleView")
                val imageView =
                    mEditHorizontalLayout!!.findViewById<HwImageView>(R.id.iv_edit_horizontal_image)
                imageView?.post {
                    mEditHorizontalLayout?.let { bubbleView?.show(it) }
                }
            }
            if (mEditVerticalLayout != null && mEditVerticalLayout!!.visibility == View.VISIBLE) {
                Logger.i(TAG, "ivEditVertical: showBubbleView")
                val imageView =
                    mEditVerticalLayout!!.findViewById<HwImageView>(R.id.iv_edit_vertical_image)
                imageView?.post {
                    mEditVerticalLayout?.let { bubbleView?.show(it) }
                }
            }
        }
    }
}
