/*
 * Runs the default search page, which shows search-history chips in a wrapping line layout, a
 * two-column hot-word grid and a horizontally scrolling rank list, and reports exposure and click
 * events for them. initView binds the views, builds the adapters and the two exposure helpers, and
 * registers the network observer and the LiveData observers. Data comes in through the view
 * model's history, recommend, hot-search and rank-category LiveData, and each observer updates its
 * own section and clears the loading notice. onPause, onResume and onHiddenChanged turn the
 * exposure helpers on and off and report the history items collected in exposureList. The
 * needRefreshRank flag is shared by the hot-search and rank-category observers, and it decides
 * which of them pushes rank data into the list.
 */
package com.hihonor.servicecardcenter.feature.search.presentation.ui.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.os.Build
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.NoticeView
import com.hihonor.servicecardcenter.feature.search.data.database.model.SearchHistoryEntity
import com.hihonor.servicecardcenter.feature.search.data.database.model.toMap
import com.hihonor.servicecardcenter.feature.search.databinding.FragmentSearchDefaultBinding
import com.hihonor.servicecardcenter.feature.search.presentation.ui.view.AutoNextLineLinearLayout
import com.hihonor.servicecardcenter.feature.search.presentation.ui.view.ObservableScrollView
import com.hihonor.servicecardcenter.widget.exposure.model.InExposureData
import com.hihonor.servicecenter.feature_search.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.HnFrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.servicecore.utils.extension.screenDirection
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import java.util.LinkedHashMap
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import unnamed.BlurFragmentHost
import unnamed.NetworkMonitor
import unnamed.AlphaUpdateListener
import unnamed.AppContext
import unnamed.BaseDataBindingFragment
import unnamed.CardRankItemClickHandler
import unnamed.DataBindingConfig
import com.hihonor.servicecore.utils.DensityUtils
import unnamed.HeightUpdateListener
import unnamed.HiboardUtils
import unnamed.HotSearchEntity
import unnamed.HotSearchExposureListener
import unnamed.DeleteHistoryOffsetSuspendLambda
import unnamed.DeleteSearchHistoryCoroutine
import unnamed.HotWordQueryJob
import com.hihonor.servicecardcenter.contract.fastapp.IFastAppManager
import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager
import com.hihonor.servicecardcenter.contracts.smallgame.ISmallGameManager as SmallGameManager
import unnamed.NetworkStateManager
import unnamed.SearchDefaultNetworkStateObserver as NetworkStateObserver
import unnamed.RankExposureListener
import unnamed.SearchDefaultRecyclerIdleListener as RankScrollListener
import unnamed.CardSnapHelper as RankSnapHelper
import unnamed.RecyclerViewExposureHelper3 as RecyclerViewExposureHelper
import unnamed.ScreenUtils
import unnamed.SearchDefaultScrollStopListener as ScrollStatusListener
import unnamed.SearchDefaultViewModel
import unnamed.SearchErrorViewModel
import unnamed.SearchHistoryClickAction
import unnamed.SearchHotRankAdapter
import unnamed.SearchHotWordAdapter
import unnamed.SearchParams as SearchInfo
import unnamed.SearchRankCategory
import unnamed.SearchSessionHelper
import unnamed.ViewPositionClickListener
import unnamed.TrackManagerImpl

/**
 * 默认状态界面
 */
class SearchDefaultFragment : BaseDataBindingFragment(), View.OnClickListener {

    companion object {
        private const val TAG = "SearchDefaultFragment->"
    }

    @JvmField var hiBoardProtocolHolder: SearchSessionHelper? = null
    /**
     * Fragment-scoped view model. It holds every LiveData observed in initView, and layoutConfig
     * passes it to the base class for data binding.
     */
    val viewModel: SearchDefaultViewModel by viewModels()
    // 历史记录与热搜区域
    private var historyTitleLayout: RelativeLayout? = null
    private var hotWordTitleLayout: RelativeLayout? = null
    private var refreshIcon: RelativeLayout? = null
    private var arrowDownIcon: RelativeLayout? = null
    private var deleteIcon: RelativeLayout? = null
    private var hotKeyRecycler: HwRecyclerView? = null

    /**
     * rotateArrow replaces this on every arrow click. setLayoutParams attaches the latest one to
     * the arrow again after the history chips are rebuilt, so the arrow keeps its last rotation.
     */
    private var arrowRotateAnimation: RotateAnimation? = null
    /**
     * addExposureList fills this with the history entries that are currently visible, using
     * 1-based order. onPause, onHiddenChanged(true) and the delete click report it through
     * reportHistoryExposure.
     */
    private val exposureList: ArrayList<InExposureData<SearchHistoryEntity>> = ArrayList()
    // RecyclerView曝光控制
    private var historyExposureHelper: RecyclerViewExposureHelper<Any>? = null
    /**
     * initView also hands this to rankAdapter as its exposureTracker, so the adapter and the
     * fragment share one helper.
     */
    @JvmField var rankExposureHelper: RecyclerViewExposureHelper<Any>? = null
    private var scrollLayout: ObservableScrollView? = null
    @JvmField var recommendList: AutoNextLineLinearLayout? = null
    private var historyTitle: HwTextView? = null
    // 屏幕方向
    private var screenDirection: Int? = 0
    var notice: NoticeView? = null
    /**
     * Sent as sp_id in the history exposure and click events. It stays an empty string unless set
     * from outside.
     */
    var spId: String = ""
    /**
     * Read from the "search_info_key" argument in initView. Its name decides whether onPause
     * reports the hint exposure, and reportEvents sends its subtitle and summary.
     */
    @JvmField var searchInfo: SearchInfo? = null

    // 屏幕显示模式
    private var displayMode: Int = HnFrameworkUtils.getDisplayMode()
    /**
     * Set only in onConfigurationChanged. It becomes true when the display mode changed. On a
     * landscape device with an unchanged mode, it becomes the negation of
     * DeviceUtils.isFullDisplayMode().
     */
    var isFullDisplayMode: Boolean = false
    /**
     * instanceOrNull leaves this null when nothing is bound. In that case onPackageChanged skips
     * the dialog request for the hiboard package.
     */
    private val fastAppManager: BlurFragmentHost? by instanceOrNull()
    val recentManager: IRecentServiceManager by instance()
    private val smallGameManager: SmallGameManager by instance()
    var blurPattern: HnBlurBasePattern? = null
    /**
     * Set to true once addHistoryView has built chips for a non-empty history list.
     */
    @JvmField var historyAdded: Boolean = false
    /**
     * Constant tracking ids that reportEvents writes into the page exposure map.
     */
    private val trackInfo = object { val tpId = "S80"; val tpName = "search_page"; val eventId = "880601101" }

    // 排行榜相关
    private var rankRecycler: HwRecyclerView? = null
    /**
     * The hot-search observer clears this when rank data is already present and pushes that data
     * itself. The rank-category observer updates the list only while this is still true.
     */
    private var needRefreshRank: Boolean = true
    private var rankAdapter: SearchHotRankAdapter? = null

    /**
     * The arrow click sets this to 10 when expanding from one line and to 11 when collapsing.
     * reportHistoryExposure sends it as the last toMap argument.
     */
    @JvmField var expandLineCount: Int = 11

    /**
     * Inflates one history chip without a parent and measures it with spec 0 (UNSPECIFIED, size
     * 0), which gives its natural height. This row height drives the expand animation and is
     * computed once, on the first arrow click.
     */
    private val itemHeightLazy = lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.search_recommend_list_item_layout, null)
        view.measure(0, 0)
        view.measuredHeight.also {
            Logger.d(TAG, "itemHeight: $it")
        }
    }

    /**
     * A single listener instance is reused by every expand and collapse AnimatorSet.
     */
    private val expandListenerLazy = lazy { LineLayoutAnimatorListener(this@SearchDefaultFragment) }
    /**
     * Lazy, so registerNetworkObserver always passes the same observer instance.
     */
    private val networkObserverLazy = lazy { NetworkStateObserver(this@SearchDefaultFragment) }

    /**
     * Uses LazyThreadSafetyMode.NONE, so it must be first read on one thread. initView and the
     * observers read it on the main thread.
     */
    val hotSearchAdapter: SearchHotWordAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SearchHotWordAdapter(HotSearchClickAction(this), HotSearchReportParams(this))
    }

    /**
     * The same instance is assigned to rankRecycler again in initView and in
     * onConfigurationChanged.
     */
    private val rankLayoutManager = RankLayoutManager(activity)

    /**
     * Gives the base class the layout and the view model to bind.
     */
    override val layoutConfig: DataBindingConfig
        get() = DataBindingConfig(R.layout.fragment_search_default, 7667714, viewModel)


    /**
     * Clearing statusLiveData means a later onPause no longer sees the stale hidden flag. Clearing
     * rankCategoryLiveData means the next hot-search emission finds no rank data and sets
     * needRefreshRank. The history offset clean-up runs on a new MainScope that is not cancelled
     * with this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.statusLiveData.value = null
        viewModel.rankCategoryLiveData.value = null
        MainScope().launch { DeleteHistoryOffsetSuspendLambda(viewModel).invoke(this) }
    }

    override fun onPause() {
        super.onPause()
        // statusLiveData is true only while the fragment is hidden (see onHiddenChanged). Hiding
        // already reported history exposure and paused both helpers, so returning here avoids
        // reporting twice.
        if (viewModel.statusLiveData.value == true) {
            return
        }
        reportHistoryExposure(exposureList)
        // The hint exposure is skipped only when the hint equals the default hint string. If
        // searchInfo is null, null != string is true, so the event is still sent with an empty
        // search_hint_text.
        if (searchInfo?.name != (AppContext.getAppContext().resources.getString(R.string.feature_search_default_hint))) {
            val exposeMap = linkedMapOf<String, String>().apply {
                put("tp_id", "S80")
                put("tp_name", "search_page")
                put("search_hint_text", searchInfo?.name ?: "")
                put("event_type", "0")
                put("bottom_tab_id", "-1")
                put("bottom_tab_name", "-1")
            }
            TrackManagerImpl.instance.trackEvent(0, "880601116", exposeMap)
        }
        if (historyExposureHelper != null) {
            historyExposureHelper?.onInvisible()
        }
        if (rankExposureHelper != null) {
            rankExposureHelper?.onInvisible()
        }
    }

    override fun onResume() {
        super.onResume()
        historyExposureHelper?.onVisible()
        rankExposureHelper?.onVisible()
    }

    /**
     * Stores the hidden flag that onPause reads. On show it re-checks the notice state and resumes
     * exposure counting. It also binds the blur scroll view again, because bindBlurScrollView does
     * nothing while the fragment is hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Logger.i(TAG, "hidden : $hidden")
        viewModel.statusLiveData.value = hidden
        if (hidden.not()) {
            updateHistoryState()
            historyExposureHelper?.onVisible()
            rankExposureHelper?.onVisible()
            bindBlurScrollView()
        } else {
            historyExposureHelper?.onInvisible()
            reportHistoryExposure(exposureList)
            rankExposureHelper?.onInvisible()
        }
    }


    /**
     * The visible argument is treated as the HiBoard protocol agreement. The rank list is rebuilt
     * from viewModel.refreshRankList() only when that value actually changes.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        Logger.d(
            TAG,
            "activityRestart isHiBoardProtocolAgree:" + visible +
                ",currentHiBoardProtocol:" +
                viewModel.hiBoardProtocolAgreed
        )
        if (viewModel.hiBoardProtocolAgreed != visible) {
            viewModel.hiBoardProtocolAgreed = visible
            updateRankList(viewModel.refreshRankList())
        }
    }

    // The base's data hook: this page loads its data in initView.
    override fun initData() {}

    /**
     * Order matters here. Views and adapters are bound first, then the exposure helpers and scroll
     * listeners are attached, and the LiveData observers and data loads come last, so every
     * emission finds its views ready.
     */
    override fun initView() {
        screenDirection = activity?.let {
            it.screenDirection()
        }
        // The as? cast gives null when the argument is missing or is not a SearchInfo.
        val searchInfo = arguments?.getSerializable("search_info_key") as? SearchInfo
        this.searchInfo = searchInfo
        val binding = requireBinding() as FragmentSearchDefaultBinding
        notice = binding.notice
        historyTitleLayout = binding.searchHistoryTitleRl
        hotWordTitleLayout = binding.searchHotWordTitleRl
        recommendList = binding.recommendList
        arrowDownIcon = binding.searchArrowDownIcon
        deleteIcon = binding.searchDeleteIcon
        refreshIcon = binding.searchRotateIcon
        scrollLayout = binding.scrollLayout
        historyTitle = binding.searchHistoryTitle
        // Routes the layout's clicks to onClick, which tells refreshIcon, deleteIcon and
        // arrowDownIcon apart by identity.
        binding.clickListener = (this)
        // Hot search init
        Logger.d(TAG, "init hot search RecyclerView")
        hotKeyRecycler = binding.hotKeyRecycler
        hotKeyRecycler?.apply {
            // The grid sits inside scrollLayout. Turning off fling, overscroll and nested
            // scrolling lets the outer ObservableScrollView do all vertical scrolling. The grid
            // lays out two hot words per row.
            enablePhysicalFling(false)
            enableOverScroll(false)
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(context, 2)
            // Stable ids must be set before the adapter is attached. RecyclerView throws if stable
            // ids change while the adapter has registered observers.
            hotSearchAdapter.setHasStableIds(true)
            adapter = hotSearchAdapter
        }
        historyExposureHelper = hotKeyRecycler?.let {
            RecyclerViewExposureHelper(it, exposureCallback = HotSearchExposureListener())
        }

        // rank init
        rankRecycler = binding.rvRank
        RankSnapHelper().attachToRecyclerView(rankRecycler)
        rankAdapter = SearchHotRankAdapter(CardRankItemClickHandler(this))
        rankAdapter?.setHasStableIds(true)
        // Sets the rank padding and the adapter's itemWidth before the adapter is attached, so the
        // first bind already uses the computed width.
        updateColumnPadding()

        rankRecycler?.apply {
            setScrollTopPageCount(1)
            layoutManager = rankLayoutManager
            adapter = rankAdapter
            itemAnimator = null
        }

        // The activity's blur top and bottom containers are passed as shadedViews when they exist.
        // A container that is not found is simply left out of the list.
        rankExposureHelper = rankRecycler?.let {
            val excludeBlurViewList = mutableListOf<View>()
            activity?.findViewById<View>(R.id.hn_blur_top_container)?.let { rootView ->
                excludeBlurViewList.add(rootView)
            }
            activity?.findViewById<View>(R.id.hn_blur_bottom_container)?.let { rootView ->
                excludeBlurViewList.add(rootView)
            }
            RecyclerViewExposureHelper<Any>(it, exposureCallback = RankExposureListener(null),
                shadedViews = excludeBlurViewList
            )
        }
        rankAdapter?.exposureTracker = rankExposureHelper
        scrollLayout?.onScrollStatusListener = ScrollStatusListener(this)
        rankRecycler?.addOnScrollListener(RankScrollListener(this))
        bindBlurScrollView()

        registerNetworkObserver()
        // 网络断开控件初始化
        viewModel.noticeState.clickListener.value =
            NetworkStatusListener(this)
        // 历史记录数据观察
        viewModel.repository.searchRepository.getAllSearchHistory()?.observe(this, Observer<List<SearchHistoryEntity>> { list ->
            viewModel.searchHistoryLiveData.value = list
            adjustHistoryMargins()
            if (!list.isNullOrEmpty()) {
                dismissLoadingState()
            }
            addHistoryView(list)
        })

        // Passes true here; the refresh click passes false to the same query.
        MainScope().launch { HotWordQueryJob(viewModel, true).queryLocalHotWordList() }

        // 热词数据观察
        viewModel.recommendLiveData.observe(this, Observer<List<HotSearchEntity>> { hotSearchList ->
            Logger.d(TAG, "local hotSearchLiveData=${hotSearchList.size}")
            // Empty local lists are ignored, so the loading notice stays until some non-empty data
            // arrives.
            if (hotSearchList.isNotEmpty()) {
                dismissLoadingState()
                showHotSearch(hotSearchList)
            }
        })
        // Starts the load that fills hotSearchLiveData and rankCategoryLiveData.
        viewModel.loadHotSearchAndRank()

        // 排行榜数据观察
        viewModel.hotSearchLiveData.observe(this, Observer<List<HotSearchEntity>> { data ->
            viewModel.loadingLiveData.value.takeIf { it == true }?.also {
                if (data.isEmpty()) {
                    viewModel.loadingLiveData.value = false
                    hotSearchAdapter.setNewData(null)
                    hotWordTitleLayout?.visibility = View.GONE
                } else {
                    showHotSearch(data)
                }
            }
            Logger.d(TAG, "rankDataSize:${viewModel.rankCategoryLiveData.value?.size ?: "null"}")
            // If rank data is already present, this observer pushes it and blocks the rank
            // observer. If rank data is still missing, the rank observer is allowed to push it
            // when it arrives.
            viewModel.rankCategoryLiveData.value?.also {
                needRefreshRank = false
                updateRankList(it)
            } ?: run {
                needRefreshRank = true
            }
        })

        val rankLiveData =
            viewModel.rankCategoryLiveData
        rankLiveData.observe(this, Observer<List<SearchRankCategory>> { value ->
            dismissLoadingState()
            Logger.d(TAG, "isNeedRefreshRankData:$needRefreshRank")
            // Rank data that arrives after the hot-search observer set needRefreshRank to false is
            // not shown by this observer.
            if (needRefreshRank) {
                updateRankList(value)
            }
        })
    }

    /** The page is seen again: exposure counting resumes from the current visible range. */
    private fun RecyclerViewExposureHelper<Any>.onVisible() {
        isVisible = true
        recordExposureData()
    }

    /**
     * Ties the network observer to this fragment as its lifecycle owner.
     */
    private fun registerNetworkObserver() {
        NetworkMonitor.observeNetworkChange(
            networkObserverLazy.value, this
        )
    }

    // 数据加载中时收到数据，切换为内容展示
    private fun dismissLoadingState() {
        // Only status 1 is replaced with content. Other notice states, such as the error shown by
        // updateHistoryState, are left as they are.
        if (viewModel.noticeState.status.value == 1) {
            viewModel.dispatch(SearchErrorViewModel.SearchErrorIntent.ContentEmpty)
        }
    }

    // 获取历史数据更新界面后才去曝光数据
    private fun addHistoryView(historyList: List<SearchHistoryEntity>) {
        // The chips are rebuilt from scratch on every call. Width and height are reset to
        // MATCH_PARENT and WRAP_CONTENT so the list wraps the new chips and does not keep a size
        // set earlier.
        recommendList?.removeAllViews()
        resetHistoryLayoutParams()
        // With no history, the whole history header is hidden and the list's top margin drops to
        // 0, so no gap is left.
        if (historyList.isEmpty()) {
            historyTitleLayout?.visibility = View.GONE
            arrowDownIcon?.visibility = View.GONE
            historyTitle?.visibility = View.GONE
            deleteIcon?.visibility = View.GONE
            val recommendLayoutParams = recommendList?.layoutParams as? LinearLayout.LayoutParams
            recommendLayoutParams?.topMargin = 0
            recommendList?.layoutParams = recommendLayoutParams
            return
        }

        val recommendLayoutParams = recommendList?.layoutParams as? LinearLayout.LayoutParams
        val dp16 = DensityUtils.dpToPx(16.0f)
        // Side margins are 32dp in card mode three and 24dp otherwise, for both the title row and
        // the chip list. The list sits 16dp below the title.
        recommendLayoutParams?.topMargin = dp16

        val titleLayoutParams = historyTitleLayout?.layoutParams as? LinearLayout.LayoutParams
        val defaultDp = DensityUtils.dpToPx(24.0f)
        val dp = if (HiboardUtils.isCardModeThree()) DensityUtils.dpToPx(32.0f) else defaultDp
        titleLayoutParams?.marginStart = dp
        titleLayoutParams?.marginEnd = dp
        recommendLayoutParams?.marginStart = dp
        recommendLayoutParams?.marginEnd = dp
        historyTitleLayout?.layoutParams = titleLayoutParams
        recommendList?.layoutParams = recommendLayoutParams

        historyTitle?.visibility = View.VISIBLE
        deleteIcon?.visibility = View.VISIBLE
        historyTitleLayout?.visibility = View.VISIBLE

        recommendList?.let {
            // lineSize and visibleChildCount are valid only after a layout pass. removeAllViews
            // normally requests one, so the one-shot listener usually runs, after the chips added
            // below have been laid out.
            if (!it.isLaidOut || it.isLayoutRequested) {
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        val recommendView = view as AutoNextLineLinearLayout
                        val lines = recommendView.lineSize
                        Logger.d(TAG, "lineSize = $lines")
                        val visibleCount = recommendView.visibleChildCount
                        val size = historyList.size
                        Logger.d(TAG, "visibleCount=$visibleCount size=$size")
                        // The arrow is hidden only for one line with every chip visible. Example:
                        // 5 entries, 1 line, 5 visible gives isOneLine true; 12 entries with 7
                        // visible shows the arrow.
                        setLayoutParams(lines == 1 && visibleCount == size)
                        addExposureList(historyList, visibleCount)
                    }
                })
            } else {
                val lines = it.lineSize
                Logger.d(TAG, "lineSize = $lines")
                val visibleCount = it.visibleChildCount
                val size = historyList.size
                Logger.d(TAG, "visibleCount=$visibleCount size=$size")
                setLayoutParams(lines == 1 && visibleCount == size)
                addExposureList(historyList, visibleCount)
            }
        }

        historyAdded = true
        Logger.d(TAG, "addHistoryView historyListSize=${historyList.size}")

        activity?.let { activity ->
            var recommendItemMaxWidth = 0
            // In the open Tahiti state, four chips plus three 24dp gaps fill the screen width.
            // Example: 2200px at density 3 gives (2200 - 72*3)/4 = 496px. In other states the
            // width of 2 columns from the column system is used.
            if (DeviceUtils.isTahitiAndOpenState()) {
                recommendItemMaxWidth = (ScreenUtils.getScreenWidth(activity) - DensityUtils.dpToPx(24.0f) * 3) / 4
            } else {
                recommendItemMaxWidth = HwColumnSystem(activity, "c4m24g8-c6m24g8-c6m24g8")
                    .getColumnWidth(2).toInt()
            }

            val size = historyList.size
            for (i in 0 until size) {
                var item = LayoutInflater.from(activity).inflate(
                    R.layout.search_recommend_list_item_layout,
                    recommendList, false
                ) as HwTextView
                item.maxWidth = recommendItemMaxWidth
                item.text = historyList[i].searchWord
                // setFallbackLineSpacing exists only from API 28 (P).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    item.setFallbackLineSpacing(false)
                }
                // The click action gets the chip, its index and the whole list.
                item.setOnClickListener(SearchHistoryClickAction(this, item, i, historyList))
                recommendList?.addView(item)
            }
            Logger.d(TAG, "addHistoryView finish")
        }
    }

    private fun showHotSearch(hotSearchList: List<HotSearchEntity>) {
        // At least two hot words are needed to show the section; 0 or 1 hides it. The refresh icon
        // shows when more than 6 words are available. Example: an offset of 8 shows it, and 6
        // hides it.
        if (hotSearchList.size >= 2) {
            // 有热词显示标题
            hotWordTitleLayout?.visibility = View.VISIBLE
            adjustHistoryMargins()
            val dataCount = viewModel.hotSearchOffsetLiveData.value ?: 0
            Logger.d(TAG, "hotSearchLiveData dataCount=$dataCount")
            if (dataCount > 6) {
                refreshIcon?.visibility = View.VISIBLE
            } else {
                refreshIcon?.visibility = View.GONE
            }
            hotSearchAdapter.setNewData(hotSearchList)
        } else {
            hotSearchAdapter.setNewData(null)
            hotWordTitleLayout?.visibility = View.GONE // 0或1个没热词了
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.d(TAG, "onConfigurationChanged runs")
        // Assigning the adapter again makes the grid rebind its items under the new configuration.
        hotKeyRecycler?.adapter = hotSearchAdapter
        Logger.d(TAG, "refreshHistoryView size=${viewModel.searchHistoryLiveData.value?.size ?: "null"}")
        // The chips are rebuilt so their maximum widths are computed for the new screen. The arrow
        // animation is cleared first.
        viewModel.searchHistoryLiveData.value?.also { // 历史记录数据更新
            arrowDownIcon?.clearAnimation()
            addHistoryView(it)
        }
        // The rank padding and item width are recomputed, and the layout manager and adapter are
        // assigned again so the rank list lays out at the new width.
        updateColumnPadding()
        rankRecycler?.apply {
            setScrollTopPageCount(1)
            layoutManager = rankLayoutManager
            adapter = rankAdapter
            itemAnimator = null
        }
        // An unchanged display mode on a landscape device follows DeviceUtils.isFullDisplayMode().
        // A changed display mode always sets the flag to true.
        if (displayMode == HnFrameworkUtils.getDisplayMode()) {
            // 显示模式不变
            if (DeviceUtils.isLandScapeDevice()) {
                // 变化宽高后，通过展开状态判断是否为可恢复折叠
                isFullDisplayMode = !DeviceUtils.isFullDisplayMode()
            }
        } else {
            // 显示模式改变，肯定不是可恢复折叠
            isFullDisplayMode = true
        }
        if (screenDirection == null || screenDirection != newConfig.orientation) {
            screenDirection = newConfig.orientation
        }
        displayMode = HnFrameworkUtils.getDisplayMode()
    }

    private fun bindBlurScrollView() {
        // Binding is skipped while hidden or detached; onHiddenChanged(false) calls this again. A
        // null blurPattern is passed on unchanged.
        if (!isHidden && isAdded) {
            blurPattern?.setPaddingForView(scrollLayout)
            HnPatternHelper.bindScrollView(scrollLayout, blurPattern)
        }
    }

    /**
     * For one line, the delete icon is aligned to the end and the arrow is hidden. For several
     * lines, the arrow takes the end position, the delete icon sits 16dp before it, and the arrow
     * gets its last rotation animation back.
     */
    private fun setLayoutParams(isOneLine: Boolean) {
        val deleteIconLayoutParams = deleteIcon?.layoutParams as? RelativeLayout.LayoutParams
        Logger.d(TAG, "setLayoutParams isOneLine=$isOneLine")
        if (isOneLine) {
            deleteIconLayoutParams?.marginEnd = 0
            deleteIconLayoutParams?.addRule(RelativeLayout.ALIGN_PARENT_END)
            arrowDownIcon?.visibility = View.GONE
        } else {
            deleteIconLayoutParams?.removeRule(RelativeLayout.ALIGN_PARENT_END)

            val arrowLayoutParams = arrowDownIcon?.layoutParams as? RelativeLayout.LayoutParams
            arrowLayoutParams?.addRule(RelativeLayout.ALIGN_PARENT_END)
            deleteIconLayoutParams?.addRule(
                RelativeLayout.START_OF,
                R.id.search_arrow_down_icon
            )
            deleteIconLayoutParams?.marginEnd = DensityUtils.dpToPx(16.0f)
            // 展开箭头显示
            arrowDownIcon?.layoutParams = arrowLayoutParams
            arrowDownIcon?.visibility = View.VISIBLE
            arrowDownIcon?.animation = arrowRotateAnimation
        }
        deleteIcon?.layoutParams = deleteIconLayoutParams
    }

    /**
     * When visibleCount is larger than the list, this returns and exposureList keeps its earlier
     * contents. Example: 8 entries with 5 visible records entries 0..4 with orders 1..5. A
     * visibleCount of 0 leaves the list empty. The same list instance is published to
     * searchHistoryExposureLiveData.
     */
    fun addExposureList(historyList: List<SearchHistoryEntity>, visibleCount: Int) {
        if (historyList.isEmpty() || historyList.size < visibleCount) { // 数据为空或数据小于可见个数
            return
        }
        val list = historyList.subList(0, visibleCount)
        Logger.d(TAG, "addExposureList dataSize:${list.size}")
        exposureList.clear()
        var order = 0
        list.forEach {
            order++
            exposureList.add(
                InExposureData(it, order, 0L)
            )
        }
        viewModel.searchHistoryExposureLiveData.value = exposureList
    }

    /**
     * Clears the map it is given and refills it with this page's ids and the exposure duration
     * measured by the base class.
     */
    override fun reportEvents(eventMap: LinkedHashMap<String, String>) {
        eventMap.clear()
        eventMap["tp_id"] = trackInfo.tpId
        eventMap["tp_name"] = trackInfo.tpName
        eventMap["sp_id"] = searchInfo?.subtitle ?: ""
        eventMap["sp_name"] = searchInfo?.summary ?: ""
        eventMap["exposure_duration"] = durationMs.toString()
        TrackManagerImpl.instance.trackEvent(0, trackInfo.eventId, eventMap)
    }

    override fun onClick(v: View) {
        // Repeated taps that DoubleClickUtils flags as a double click are ignored for all three
        // buttons.
        if (DoubleClickUtils.isDoubleClick(v)) {
            Logger.d(TAG, "isDoubleClick")
            return
        }
        when (v) {
            refreshIcon -> {
                // 刷新点击
                historyExposureHelper?.onInvisible()
                MainScope().launch { HotWordQueryJob(viewModel, false).queryLocalHotWordList() }
                reportButtonClick("search_page_refresh_btn")
            }

            deleteIcon -> {
                Logger.d(TAG, "onClick deleteHistory")
                // The LiveData is cleared right away, without waiting for the deletion. The
                // arrow's fillAfter is turned off before clearAnimation, so the icon goes back to
                // its unrotated state.
                MainScope().launch { DeleteSearchHistoryCoroutine(viewModel).execute() }
                viewModel.searchHistoryLiveData.value = null
                resetHistoryLayoutParams()
                val animation = arrowDownIcon?.animation
                animation?.fillAfter = false
                arrowDownIcon?.clearAnimation()
                // 删除的时候将展开状态重置为1行
                recommendList?.setLine(1)
                // 删除历史记录的时候,判断网络情况,来确定显示的缺省页
                updateHistoryState()
                reportHistoryExposure(exposureList)
                reportButtonClick("search_page_delete_btn")
            }
            arrowDownIcon -> {
                // One line currently shown means expand to at most 3 lines and rotate the arrow
                // 0→180. Any other count means collapse to 1 line and rotate back.
                val lineSize = recommendList?.lineSize ?: 0
                Logger.d(TAG, "onClick total lineSize=$lineSize")
                var lineCount = 3
                if (lineSize == 1) {
                    expandLineCount = 10
                    rotateArrow(0.0f, 180.0f)
                } else {
                    expandLineCount = 11
                    rotateArrow(180.0f, 0.0f)
                    lineCount = 1
                }
                // 设置行数 搜索历史动画
                recommendList?.let { target ->
                    val item = itemHeightLazy.value
                    val listener = expandListenerLazy.value
                    // If the measured row height is not positive, the animation cannot be sized.
                    // The maximum line count is applied directly, and the return leaves onClick.
                    if (item <= 0) {
                        target.mLineConfig.maxLine = lineCount
                        target.requestLayout()
                        return
                    }
                    target.mLineConfig.maxLine = lineCount
                    // Example: 5 total lines, 1 shown, expanding gives endCount = min(5, 3) = 3,
                    // so the height animates from getLinesHeight(1) to getLinesHeight(3).
                    val startCount = target.mLineGroup.size
                    val endCount =
                        if (target.mTotalLineGroup.size <= lineCount) target.mTotalLineGroup.size else lineCount

                    val startHeight = target.getLinesHeight(startCount, item)
                    val endHeight = target.getLinesHeight(endCount, item)

                    val animators = ArrayList<Animator>()
                    val animatorSet = AnimatorSet()
                    val heightAnimator = ValueAnimator.ofInt(startHeight, endHeight)
                    val layoutParams = target.layoutParams
                    heightAnimator.addUpdateListener(HeightUpdateListener(layoutParams, target))
                    animators.add(heightAnimator)

                    // 一行变多行, endCount>startCount
                    val (start, end) = if (endCount > startCount) Pair(0.0f, 1.0f) else Pair(1.0f, 0.0f)
                    val appearAnimator = ArrayList<Animator>()
                    val iterator = target.mTotalLineGroup.iterator()
                    // 第一行不参与渐变
                    if (iterator.hasNext()) {
                        iterator.next()
                    }
                    // One alphaAnimator drives every view after the first line, each through its
                    // own AlphaUpdateListener. Each view's alpha is set to the starting value
                    // before the animation begins.
                    val alphaAnimator = ValueAnimator.ofFloat(start, end)
                    while (iterator.hasNext()) {
                        val lineGroup = iterator.next()
                        for (o in lineGroup.views) {
                            o?.alpha = start
                            alphaAnimator.addUpdateListener(AlphaUpdateListener(o))
                            appearAnimator.add(alphaAnimator)
                        }
                    }
                    animators.addAll(appearAnimator)

                    // Height and alpha run together for 300ms on the same curve. The shared
                    // listener is notified when the set ends.
                    animatorSet.apply {
                        interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
                        duration = 300L
                        addListener(listener)
                        playTogether(animators)
                        start()
                    }
                }
            }
            else -> {
            }
        }
    }



    /**
     * Despite its name, this adjusts the hot-word title and grid. The title gets 32dp or 24dp side
     * margins and the grid 20dp or 12dp, depending on card mode three. The title's top margin is
     * 16dp only when history is known to be empty, and 24dp otherwise, including when history is
     * null.
     */
    private fun adjustHistoryMargins() {
        val titleLayoutParams =
            hotWordTitleLayout?.layoutParams as? LinearLayout.LayoutParams
        val listLayoutParams =
            hotKeyRecycler?.layoutParams as? LinearLayout.LayoutParams
        val defaultTitleDp= DensityUtils.dpToPx(24.0f)
        val defaultListDp= DensityUtils.dpToPx(12.0f)
        val cardModeThreeTitleDp= DensityUtils.dpToPx(32.0f)
        val cardModeThreeListDp= DensityUtils.dpToPx(20.0f)
        val titleDp = if (HiboardUtils.isCardModeThree()) cardModeThreeTitleDp else defaultTitleDp
        val listDp = if (HiboardUtils.isCardModeThree()) cardModeThreeListDp else defaultListDp
        titleLayoutParams?.marginEnd = titleDp
        titleLayoutParams?.marginStart = titleDp
        listLayoutParams?.marginEnd = listDp
        listLayoutParams?.marginStart = listDp

        if (viewModel.searchHistoryLiveData.value?.isEmpty() == true) {
            titleLayoutParams?.topMargin = DensityUtils.dpToPx(16.0f)
        } else {
            titleLayoutParams?.topMargin = DensityUtils.dpToPx(24.0f)
        }
        hotWordTitleLayout?.layoutParams = titleLayoutParams
        hotKeyRecycler?.layoutParams = listLayoutParams
    }

    private fun resetHistoryLayoutParams() {
        val layoutParams = recommendList?.layoutParams
        layoutParams?.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams?.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        recommendList?.layoutParams = layoutParams
    }

    /**
     * A change to any package other than hiboard only refreshes the rank list. For hiboard, the
     * dialog callback may arrive off the main thread, so HistoryUpdateAction is moved onto the
     * main thread before it runs.
     */
    override fun onPackageChanged(packageName: String) {
        Logger.d(TAG, "dealWithAppEvent")
        if (packageName != "com.hihonor.hiboard") {
            updateRankList(viewModel.refreshRankList())
            return
        }
        fastAppManager?.requestDialog(requireHostActivity()) { isAgree: Boolean ->
            val action = HistoryUpdateAction(this, isAgree)
            // 回调需切回主线程执行
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LogUtils.d("MainThreadUtils launch in main looper")
                action.invoke()
            } else {
                LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                MainScope().launch { action.invoke() }
            }
        }
    }




    /**
     * A new animation is made on every call and stored so setLayoutParams can attach it again. It
     * pivots on the icon's center, and fillAfter keeps the final angle after it ends.
     */
    private fun rotateArrow(fromDegrees: Float, toDegrees: Float) {
        arrowRotateAnimation = RotateAnimation(
            fromDegrees,
            toDegrees,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            fillAfter = true
            duration = 300L
            interpolator = LinearInterpolator()
        }
        arrowDownIcon?.startAnimation(arrowRotateAnimation)
    }

    /**
     * Sends the caller's map unchanged under the history exposure event id.
     */
    fun reportExposureMap(eventMap: LinkedHashMap<String, String>) {
        TrackManagerImpl.instance.trackEvent(0, "880603010011", eventMap)
    }

    /**
     * Click event for the page's refresh and delete buttons; the name tells them apart.
     */
    private fun reportButtonClick(name: String) {
        val mapDef = linkedMapOf<String, String>()
        mapDef["tp_id"] = "S80"
        mapDef["tp_name"] = "search_page"
        mapDef["btn_name"] = name
        mapDef["btn_event"] = "8"
        TrackManagerImpl.instance.trackEvent(0, "880601118", mapDef)
    }

    /**
     * Sends one event per entry. Each event carries the entry's 1-based position and the current
     * expandLineCount.
     */
    fun reportHistoryExposure(exposeList: ArrayList<InExposureData<SearchHistoryEntity>>) {
        exposeList.forEach { exposeData ->
            TrackManagerImpl.instance.trackEvent(
                0, "880603010011",
                toMap(
                    spId, "S80", exposeData.data.searchWord, 0, "search_history",
                    exposeData.position, expandLineCount.toString()
                )
            )
        }
    }

    /**
     * The name and btn_event keys are left out when their values are empty, so the event carries
     * only the fields that are given.
     */
    fun reportHistoryClick(
        position: Int, searchWord: String,
        category: String, btnEvent: String
    ) {
        val clickMap = linkedMapOf<String, String>().apply {
            put("sp_id", spId)
            put("tp_id", "S80")
            put("category_name", category) // 分类名
            if (searchWord.isNotEmpty()) {
                put("name", searchWord)
            }
            if (btnEvent.isNotEmpty()) {
                put("btn_event", btnEvent)
            }
            put("event_type", "1")
            put("position", position.toString())
        }
        TrackManagerImpl.instance.trackEvent(0, "880603010011", clickMap)
    }

    fun updateRankList(rankData: List<SearchRankCategory>?) {
        Logger.d(TAG, "searchRankData size=${rankData?.size?.toString() ?: "null"}")
        // At least two categories are needed. Null, empty or a single category hides the list and
        // clears the adapter; for example, 2 categories show and 1 hides.
        if (rankData.isNullOrEmpty() || rankData.size <= 1) {
            rankRecycler?.visibility = View.GONE
            rankAdapter?.let {
                it.items = emptyList()
                it.notifyDataSetChanged()
            }
            return
        }
        rankRecycler?.visibility = View.VISIBLE
        rankAdapter?.let {
            it.items = rankData
            it.notifyDataSetChanged()
        }
    }

    /**
     * && binds tighter than ||, so the two-item layout applies to a landscape pad or to any device
     * that isOpenTahitiOrPad. Example at density 2: itemGap 8, leading margin 48-8 = 40, so on a
     * 2400px screen itemWidth = (2400 - 80 - 32)/2 = 1144. Otherwise the item is 3 columns wide
     * and the margin is 20dp or 12dp minus the gap.
     */
    private fun updateColumnPadding() {
        activity?.also { activity ->
            val itemGap = DensityUtils.dpToPx(4.0f)
            val leadingMargin: Int
            val itemWidth: Int
            if (DeviceUtils.isPad() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ||
                DeviceUtils.isOpenTahitiOrPad()) {
                leadingMargin = DensityUtils.dpToPx(24.0f) - itemGap
                itemWidth = (activity.getScreenWidth() - leadingMargin * 2 - itemGap * 2 * 2) / 2
            } else {
                leadingMargin = if (HiboardUtils.isCardModeThree()) {
                    DensityUtils.dpToPx(20.0f) - itemGap
                } else {
                    DensityUtils.dpToPx(12.0f) - itemGap
                }
                itemWidth = HwColumnSystem(activity).getColumnWidth(3).toInt()
            }
            rankRecycler?.setPaddingRelative(leadingMargin, 0, leadingMargin, 0)
            rankAdapter?.let {
                it.itemWidth = itemWidth
                it.horizontalPadding = itemGap
            }
        }
    }

    /**
     * Offline with no data shows ServerError. Online with no data shows Loading and reloads. Every
     * other case, including offline with cached data, dispatches ContentEmpty.
     */
    private fun updateHistoryState() {
        Logger.d(TAG, "dataIsNotEmpty:${viewModel.hasData()}")
        if (!NetworkMonitor.isNetworkAvailable2()) {
            // 无网络情况下显示缺省页
            if (viewModel.hasData().not()) {
                viewModel.dispatch(SearchErrorViewModel.SearchErrorIntent.ServerError)
                return
            }
        } else if (viewModel.hasData().not()) { // 数据为空，重新拉取数据
            viewModel.dispatch(SearchErrorViewModel.SearchErrorIntent.Loading)
            viewModel.loadHotSearchAndRank()
            return
        }
        viewModel.dispatch(SearchErrorViewModel.SearchErrorIntent.ContentEmpty)
    }

    fun resetDisplayMode() {
        displayMode = HnFrameworkUtils.getDisplayMode()
    }

    /**
     * Only notice state 2 triggers an action. A non-negative type opens the mobile data settings.
     * A negative type reloads the data when the network is back and the notice status is still 2.
     */
    private class NetworkStatusListener(private val parent: SearchDefaultFragment) :
        ViewPositionClickListener {
        override fun onClick(view: View, type: Int, state: Int) {
            when (state) {
                2 -> {
                    if (type >= 0) { // 打开移动数据设置
                        parent.context?.let {
                            HiboardUtils.openMobileDataSettings(it)
                        }
                    } else if (NetworkMonitor.isNetworkAvailable2()) {
                        if (parent.viewModel.noticeState.status.value == 2) { // 状态为2时重新拉取数据
                            parent.viewModel.loadHotSearchAndRank()
                        }
                    }
                }
            }
        }
    }

    /**
     * A single-row horizontal grid. Vertical scrolling is refused, so vertical gestures go to the
     * outer scroll view. Exceptions thrown during child layout are logged and swallowed, so they
     * do not propagate.
     */
    private class RankLayoutManager(activity: FragmentActivity?) :
        GridLayoutManager(activity, 1, GridLayoutManager.HORIZONTAL, false) {
        override fun canScrollVertically(): Boolean {
            return false
        }

        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (ex: Exception) {
                Logger.e(TAG, "onLayoutChildren error msg = $ex")
            }
        }
    }
}
