/*
 * Shows a paged list of games for one category that it decodes from JSON passed in the launch
 * intent, together with other intent extras. In onCreate it sizes the RecyclerView as a grid or a
 * list by layoutType and device, attaches the adapter and an exposure tracker, and asks the view
 * model for the first page. The view model's state is fed back through the handler lambdas
 * declared here, which set the notice view. Exposure callbacks come back into exposure and
 * reportMismatches, which add category and page fields before sending analytics events.
 * Configuration changes rerun the layout sizing and refresh the adapter.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.activity.MvvmBaseActivity
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isWxGame
import com.hihonor.servicecardcenter.eventreport.domain.model.EventInfo
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ActivityGameMoreListBinding
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel
import com.hihonor.servicecenter.feature_small_game.R
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import kotlinx.coroutines.launch
import org.kodein.di.instance
import retrofit2.HttpException
import unnamed.TrackManagerImpl as AnalyticsReporter
import unnamed.HiboardUtils as AppInstallChecker
import unnamed.ParseCategoryJsonExtra as CategoryJsonExtra
import unnamed.CategoryTypeToken
import unnamed.MemberPairListener as ExposureCallback
import unnamed.ExposureItem
import unnamed.RecyclerViewExposureHelper3 as ExposureTracker
import unnamed.CallbackObserver5
import unnamed.CategoryMoreGameUpdater
import unnamed.MoreGameExposureListener
import unnamed.MoreGamesUiState
import unnamed.CategoryGameAdapter.Companion.notifyLoadMoreIfNeeded
import unnamed.CategoryGameAdapter as GameMoreListAdapter
import unnamed.GameMoreListViewModel as GameMoreViewModel
import unnamed.SmallGameManager
import unnamed.LoadState
import unnamed.NetworkMonitor
import unnamed.RecommendSwitchManager
import unnamed.ViewPositionClickListener
import unnamed.WxGameReportUtils as WxGameReportHelper
import unnamed.AppContext.globalContext
import java.util.LinkedHashMap

class MoreGameListActivity :
    MvvmBaseActivity<ActivityGameMoreListBinding, GameMoreViewModel>(),
    ExposureCallback {
    /**
     * A missing extra makes the cast of null to String throw, and so does a value of another type;
     * both are caught, so the value falls back to an empty string. The same pattern, with 0 or -1
     * for the Int extras, backs the other extras below.
     */
    private val spId: String by lazy {
        try {
            intent.extras?.get("sp_id") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = sp_id msg = %s", e.message)
            ""
        }
    }

    private val spName: String by lazy {
        try {
            intent.extras?.get("sp_name") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = sp_name msg = %s", e.message)
            ""
        }
    }

    val bizDomain: String by lazy {
        try {
            intent.extras?.get("biz_domain") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = biz_domain msg = %s", e.message)
            ""
        }
    }

    val policyCode: String by lazy {
        try {
            intent.extras?.get("policyCode_extra") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = policyCode_extra msg = %s", e.message)
            ""
        }
    }

    val layoutType: Int by lazy {
        try {
            intent.extras?.get("layout_type") as Int
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = layout_type msg = %s", e.message)
            0
        }
    }

    /**
     * Obtained through viewModels(), so the same instance outlives configuration-driven
     * recreation; onCreate relies on this when it skips the fetch for a restored state.
     */
    val viewModel2: GameMoreViewModel by viewModels()

    val categoryFloor: Int by lazy {
        try {
            intent.extras?.get("category_floor") as Int
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = category_floor msg = %s", e.message)
            -1
        }
    }

    /**
     * Decoded once, on first access, with Moshi from the JSON string that CategoryJsonExtra
     * returns; a JSON null gives a null category, which every caller below handles with safe
     * calls.
     */
    val category: Category? by lazy {
        val categoryJson = CategoryJsonExtra(this).invoke() as String
        MoshiUtils.getMoshiBuild().adapter<Category>(CategoryTypeToken().type).fromJson(categoryJson)
    }

    private val mSmallGameManager: SmallGameManager by instance()

    private var exposureTracker: ExposureTracker<Any>? = null

    /**
     * Only the first argument reaches the notice view; the network tip state is only logged.
     */
    val mNoticeViewStateHandle: (Int, Int) -> Unit = { noticeViewState, netWorkNoticeTipViewState ->
        Logger.d(
            "CategoryMoreGame->",
            "mNoticeViewStateHandle,noticeViewState = $noticeViewState,netWorkNoticeTipViewState =$netWorkNoticeTipViewState"
        )
        dataBinding.gameNoticeView.state = noticeViewState
    }

    /**
     * Maps an HttpException to notice state 4 and returns null for any other failure.
     */
    val handleOtherFailureBlock: (Throwable) -> Int? = { e ->
        val isHttpException = e is HttpException
        Logger.d("CategoryMoreGame->", "handleOtherFailureBlock $isHttpException")
        if (isHttpException) 4 else null
    }

    /**
     * Of the three load-more states, only LoadMoreSuccess changes the UI, by resetting the notice
     * view state to 0; the others only log.
     */
    val mLoadMoreStateHandle: (MoreGamesUiState) -> Unit = { uiState ->
        if (uiState.loadingState is LoadState.LoadingMore) {
            val list = uiState.data as List<*>?
            Logger.d("CategoryMoreGame->", "doLoadingMore")
        }
        if (uiState.loadingState is LoadState.LoadMoreSuccess) {
            val list = uiState.data as List<*>?
            Logger.d("CategoryMoreGame->", "doLoadMoreSuccess")
            dataBinding.gameNoticeView.state = 0
        }
        if (uiState.loadingState is LoadState.LoadMoreFailure) {
            val list = uiState.data as List<*>?
            Logger.d("CategoryMoreGame->", "doLoadMoreFailure")
        }
    }

    /**
     * The adapter is created on first use, which is inside applyGridPadding or applyListPadding
     * during onCreate. Because it is created in NONE mode, it must only be touched from the main
     * thread, as every shown caller does. The eighth argument is true only when bizDomain is
     * non-empty and is not "WX_MINI_GAME_SHELF".
     */
    val mAdapter: GameMoreListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GameMoreListAdapter(
            mSmallGameManager,
            this,
            category,
            MoreGameListReportHandler(this) as (RankCategoryGameUniformModel) -> Unit,
            LoadMoreListener(this) as () -> Unit,
            GameItemReporter(this) as (RankCategoryGameUniformModel, Int) -> Unit,
            GameParamsBuilder(this) as (RankCategoryGameUniformModel) -> LinkedHashMap<String, String>,
            bizDomain.isNotEmpty() && bizDomain != "WX_MINI_GAME_SHELF",
            layoutType
        )
    }

    /**
     * Starts with one span; applyGridPadding and applyListPadding set the real span count. Any
     * exception thrown during child layout is logged and swallowed, so the layout pass is dropped
     * rather than crashing the screen.
     */
    private val mGameLayoutManager: GridLayoutManager = object : GridLayoutManager(this, 1) {
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: Exception) {
                Logger.e("CategoryMoreGame->", "onLayoutChildren error msg = $e")
            }
        }
    }

    /**
     * Button type 2 with a non-negative position opens the mobile data settings. Button type 5
     * repeats the initial fetch with the current recommend switch. Every other button type is
     * ignored.
     */
    private val mNoticeViewClickListener = object : ViewPositionClickListener {
        override fun onClick(view: View, position: Int, buttonType: Int) {
            if (buttonType == 2 && position >= 0) {
                AppInstallChecker.openMobileDataSettings(this@MoreGameListActivity)
                return
            }
            if (buttonType == 5) {
                viewModel2.fetchGameMoreCategoryList(category, isServiceCenterRecommendOn(), true, bizDomain)
            }
        }
    }

    companion object

    /**
     * Builds a new map in which the five base keys are always present, defaulting to an empty
     * string. Each optional key is copied only when the source has it, and category_id is renamed
     * to category_code on the way.
     */
    fun normalizeEventMap(eventMap: LinkedHashMap<String, String>): LinkedHashMap<String, String> {
        return LinkedHashMap<String, String>().apply {
            put("tp_id", eventMap["tp_id"] ?: "")
            put("service_id", eventMap["service_id"] ?: "")
            put("service_name", eventMap["service_name"] ?: "")
            put("event_type", eventMap["event_type"] ?: "")
            put("layout_id", eventMap["layout_id"] ?: "")
            eventMap["category_id"]?.let {
                put("category_code", it)
            }
            eventMap["kingkong_id"]?.let {
                put("kingkong_id", it)
            }
            eventMap["position"]?.let {
                put("position", it)
            }
            eventMap["floor"]?.let {
                put("floor", it)
            }
            eventMap["algo_id"]?.let {
                put("algo_id", it)
            }
            eventMap["algo_trace_id"]?.let {
                put("algo_trace_id", it)
            }
            eventMap["algo_group_id"]?.let {
                put("algo_group_id", it)
            }
            eventMap["channel_id"]?.let {
                put("channel_id", it)
            }
            eventMap["search_tab_id"]?.let {
                put("search_tab_id", it)
            }
        }
    }

    /**
     * 构建事件参数
     */
    fun buildEventParams(
        model: GameUniformModel,
        index: Int,
        eventType: Int?,
    ): LinkedHashMap<String, String> {
        // Fields that cannot be resolved from the model or the category become empty strings, so
        // the map always holds these twelve keys. Note that event_type carries the index argument.
        val result = linkedMapOf(
            "tp_id" to "SB5",
            "tp_name" to "featured_game_sub_page",
            "service_id" to (model.uniformModel.iconInfo?.iconBaseInfo?.serviceId ?: ""),
            "service_name" to (model.uniformModel.iconInfo?.presentInfo?.serviceName ?: ""),
            "category_code" to (category?.categoryCode ?: ""),
            "category_name" to (category?.categoryName ?: ""),
            "layout_id" to (category?.layoutInfo?.layoutType ?: ""),
            "brand_name" to (model.uniformModel.iconInfo?.presentInfo?.brandName ?: ""),
            "algo_id" to (model.uniformModel.businessInfo?.algoInfo?.algoId ?: ""),
            "algo_trace_id" to (model.uniformModel.businessInfo?.algoInfo?.algoTraceId ?: ""),
            "algo_group_id" to (model.uniformModel.businessInfo?.algoInfo?.algoGroupId ?: ""),
            "event_type" to index.toString()
        )

        if (eventType != null && eventType == 8) {
            val cornerMarker = model.uniformModel.baseInfo?.materialId
        }

        // Only the first link is inspected; package_name is added only when its SDK package is
        // exactly "com.baidu.swan".
        val link = model.uniformModel.linkInfo?.linkList?.getOrNull(0)
        if (link?.sdkParam?.pkgName == "com.baidu.swan") {
            result["package_name"] = "com.baidu.swan"
        }

        // A model type of "0" gives "-1", and any other type, including null, gives "0".
        result["service_source"] = when (model.type == "0") {
            true -> "-1"
            else -> "0"
        }

        // This key is what reportMismatches later filters on: only items whose data map holds a
        // non-empty wx_game_extra go to the mini-game exposure report.
        if (model.uniformModel.isWxGame()) {
            result["wx_game_extra"] = model.uniformModel.monitorInfo?.trackData ?: ""
        }

        return result
    }

    override fun getVariableId(): Int? =
        7077891

    override fun getLayoutId(): Int =
        R.layout.activity_game_more_list

    override fun getViewModelClass(): Class<GameMoreViewModel> =
        GameMoreViewModel::class.java

    /**
     * Lifts the notice view above the navigation bar by making its bottom margin equal to the bar
     * height. The layout params object is changed in place without a new layout request, so it
     * relies on the layout pass that follows in onCreate or onConfigurationChanged.
     */
    private fun adjustNoticeViewMargin() {
        val margin = dataBinding.gameNoticeView.layoutParams as ViewGroup.MarginLayoutParams
        val navigationBarHeight = BarUtils.getNavigationBarHeight(globalContext)
        margin.bottomMargin = navigationBarHeight
    }

    /**
     * Called by the exposure tracker with the items it needs reported. When no item carries a
     * non-empty wx_game_extra, nothing is sent. Positions are reported one-based, so adapter
     * position 0 is sent as 1. Whether each event counts as an exposure is decided by
     * WxGameReportHelper from the exposure time and the visible percent.
     */
    override fun reportMismatches(exposureList: List<ExposureItem>, needReportList: List<ExposureItem>) {
        Logger.d("CategoryMoreGame->", "onNewExposure needReportListSize = ${needReportList.size}")
        val wxGameList = needReportList.filter { item ->
            val map = item.data as? LinkedHashMap<*, *> ?: return
            !(map["wx_game_extra"] as CharSequence?).isNullOrEmpty()
        }.takeIf { it.isNotEmpty() } ?: return
        val eventInfoList = wxGameList.map { item ->
            val map = item.data as? LinkedHashMap<*, *> ?: return
            val wxGameExtra = map["wx_game_extra"] as String?
            val categoryCode = category?.categoryCode
            EventInfo(
                "exposure",
                System.currentTimeMillis(),
                categoryCode,
                categoryFloor,
                item.position + 1,
                WxGameReportHelper.shouldReportExposure(
                    item.exposureTime.toString(),
                    item.visiblePercent
                ),
                wxGameExtra ?: ""
            )
        }
        WxGameReportHelper.reportToWxService(this, eventInfoList)
    }

    /**
     * The base class handles the map first; then this method overwrites the page and category
     * keys, so values set there or by the caller for these keys are replaced. The exposure
     * duration is included before the event is sent.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap["sp_id"] = spId
        eventMap["sp_name"] = spName
        eventMap["tp_id"] = "SB5"
        eventMap["tp_name"] = "featured_game_sub_page"
        eventMap["category_id"] = category?.categoryCode ?: ""
        eventMap["category_name"] = category?.categoryName ?: ""
        eventMap["layout_type"] = category?.layoutInfo?.layoutType ?: ""
        eventMap["exposure_duration"] = exposureDuration.toString()
        AnalyticsReporter.instance.trackEvent(0, "880601101", eventMap)
    }

    /**
     * Counts as on unless the stored value is exactly "off". A null switch map or a missing key
     * therefore leaves recommendation on.
     */
    fun isServiceCenterRecommendOn(): Boolean {
        val switchConfig = RecommendSwitchManager.instance.switchState.value
        return switchConfig?.get("service_center_recommend") != "off"
    }

    private fun calculateItemWidth(
        screenWidth: Int,
        spanCount: Int,
    ): Int {
        // Splits what is left after two 24dp outer margins and a gap of 8dp between each pair of
        // columns. For example, with a screen width of 1080 and dp2px giving 72 and 24, two spans
        // give (1080 - 144 - 24) / 2 = 456. A span count of 0 returns a fixed 200 and avoids
        // dividing by zero.
        return when (spanCount) {
            0 -> 200
            else -> (screenWidth - (dp2px(24.0f) * 2) - ((spanCount - 1) * dp2px(8.0f))) / spanCount
        }
    }

    /**
     * 网格布局
     */
    private fun applyGridPadding() {
        adjustNoticeViewMargin()
        val screenWidth = getScreenWidth()
        // Branches are checked in order, so a landscape pad gets 6 columns before the broader
        // isOpenTahitiOrPad check can give it 4. Every branch uses 20dp side padding, and only
        // card mode three pads the toolbar by 8dp on each side.
        val (itemWidth, sidePadding, spanCount) = when {
            DeviceUtils.isPad() && resources.configuration.orientation ==
                Configuration.ORIENTATION_LANDSCAPE -> {
                val basePadding = dp2px(20.0f)
                val calculatedItemWidth = calculateItemWidth(screenWidth, 6)
                dataBinding.rvGameMore.setPadding(basePadding, 0, basePadding, 0)
                dataBinding.gameMoreToolbarContainer
                    .setPadding(0, 0, 0, 0)
                Triple(calculatedItemWidth, basePadding, 6)
            }

            DeviceUtils.isOpenTahitiOrPad() -> {
                val basePadding = dp2px(20.0f)
                dataBinding.rvGameMore.setPadding(basePadding, 0, basePadding, 0)
                val calculatedItemWidth = calculateItemWidth(screenWidth, 4)
                dataBinding.gameMoreToolbarContainer
                    .setPadding(0, 0, 0, 0)
                Triple(calculatedItemWidth, basePadding, 4)
            }

            AppInstallChecker.isCardModeThree() -> {
                val basePadding = dp2px(20.0f)
                dataBinding.rvGameMore.setPadding(basePadding, 0, basePadding, 0)
                val calculatedItemWidth = calculateItemWidth(screenWidth, 2)
                dataBinding.gameMoreToolbarContainer
                    .setPadding(dp2px(8.0f), 0, dp2px(8.0f), 0)
                Triple(calculatedItemWidth, basePadding, 2)
            }

            else -> {
                val basePadding = dp2px(20.0f)
                dataBinding.rvGameMore.setPadding(basePadding, 0, basePadding, 0)
                val calculatedItemWidth = calculateItemWidth(screenWidth, 2)
                dataBinding.gameMoreToolbarContainer
                    .setPadding(0, 0, 0, 0)
                Triple(calculatedItemWidth, basePadding, 2)
            }
        }
        // The item width and margin have to be on the adapter before it binds rows, which is why
        // onCreate calls this before attaching the adapter.
        mAdapter.picContainerSize = itemWidth
        mAdapter.itemMargin = sidePadding

        mGameLayoutManager.spanCount = spanCount
    }

    /**
     * 列表布局
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun applyListPadding() {
        adjustNoticeViewMargin()
        // Each branch returns the item margin and the span count. Only the landscape pad branch
        // uses two columns; the others show one column.
        val (sidePadding, spanCount) = when {
            DeviceUtils.isPad() &&
                resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> {
                val padding = dp2px(24.0f)
                dataBinding.rvGameMore.setPadding(0, 0, 0, 0)
                dataBinding.gameMoreToolbarContainer.setPadding(0, 0, 0, 0)

                Pair(padding, 2)
            }

            DeviceUtils.isOpenTahitiOrPad() -> {
                val screenWidth = getScreenWidth()
                val hwColumnSystem = HwColumnSystem(
                    this,
                    "c4m24g12-c8m24g12-c12m24g12",
                    screenWidth,
                    getScreenHeight(),
                    Resources.getSystem().displayMetrics.density
                )
                // Centres a column six units wide: half of the space left on each side, minus the
                // 12dp item margin. For example, with a screen width of 1600, a column width of
                // 1000 and a margin of 36 px, the padding is 300 - 36 = 264.
                val columnPadding = (screenWidth - hwColumnSystem.getColumnWidth(6).toInt()) / 2
                val padding = dp2px(12.0f)
                val basePadding = columnPadding - padding
                dataBinding.rvGameMore.setPadding(basePadding, 0, basePadding, 0)
                dataBinding.gameMoreToolbarContainer.setPadding(0, 0, 0, 0)
                Pair(padding, 1)
            }

            AppInstallChecker.isCardModeThree() -> {
                val padding = dp2px(32.0f)
                dataBinding.rvGameMore.setPadding(0, 0, 0, 0)
                dataBinding.gameMoreToolbarContainer
                    .setPadding(dp2px(8.0f), 0, dp2px(8.0f), 0)
                Pair(padding, 1)
            }

            else -> {
                val padding = dp2px(24.0f)
                dataBinding.rvGameMore.setPadding(0, 0, 0, 0)
                dataBinding.gameMoreToolbarContainer.setPadding(0, 0, 0, 0)
                Pair(padding, 1)
            }
        }

        mAdapter.itemMargin = sidePadding

        mGameLayoutManager.spanCount = spanCount
    }

    /**
     * Window features have to be requested before any content is added, so these calls come ahead
     * of super.onCreate and any use of dataBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.i("CategoryMoreGame->", "---oncreate---")
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        super.onCreate(savedInstanceState)
        BarUtils.updateStatusBar(this, true)

        // A layout type of 8 selects the multi-column grid; any other value, including the
        // fallback of 0, selects the list path.
        if (layoutType == 8) {
            applyGridPadding()
        } else {
            applyListPadding()
        }
        val recyclerView = dataBinding.rvGameMore
        recyclerView.apply {
            setScrollTopPageCount(1)
            layoutManager = this@MoreGameListActivity.mGameLayoutManager
            adapter = this@MoreGameListActivity.mAdapter
            // Removing the item animator stops rows from animating when onConfigurationChanged
            // calls notifyDataSetChanged.
            itemAnimator = null
        }
        Logger.d("CategoryMoreGame->", "itemDecorationCount = ${recyclerView.itemDecorationCount}")
        val fadingViews = listOf(dataBinding.hnBlurTopContainer)
        // The blurred top container is passed as a shading view, so rows hidden behind it are left
        // out of the visible percentage. The activity registers itself as the report listener, so
        // reportMismatches receives the items to report.
        val tracker = ExposureTracker<Any>(
            recyclerView,
            exposureCallback = MoreGameExposureListener(this),
            searchChildViews = true,
            shadedViews = fadingViews
        )
        tracker.reportListener = this
        exposureTracker = tracker
        dataBinding.gameNoticeView.clickListener = mNoticeViewClickListener
        dataBinding.gameMoreBack.setOnClickListener { onBackPressed() }
        bindRecyclerBlur(
            dataBinding.gameMoreToolbarContainer,
            dataBinding.rvGameMore,
            dataBinding.moreGameListBlurPattern
        )
        NetworkMonitor.observeNetworkState(this, false) {}

        // The view model's one state: CategoryMoreGameUpdater hands the list to the adapter and
        // picks the notice state, through the failure, notice and load-more handlers above.
        viewModel2.state.observe(this, CallbackObserver5(CategoryMoreGameUpdater(this), 1))
        dataBinding.gameCategoryName.apply {
            text = category?.categoryName
        }
        // A restored instance keeps the retained view model and its state, so only a fresh start
        // triggers the first fetch.
        if (savedInstanceState == null) {
            viewModel2.fetchGameMoreCategoryList(category, isServiceCenterRecommendOn(), true, bizDomain)
        }
    }

    /**
     * Re-sizes the layout for the new screen. When the adapter already holds data, it rebinds
     * every row so the new widths take effect and recomputes the last-row indexes. Unless the
     * category type is "-1", it also checks on the lifecycle scope whether another page should be
     * loaded.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.d("CategoryMoreGame->", "onConfigurationChanged")
        if (layoutType == 8) {
            applyGridPadding()
        } else {
            applyListPadding()
        }
        mAdapter.apply {
            if (dataList.isNotEmpty()) {
                Logger.d(
                    "CategoryMoreGame->",
                    "notifyData data size = ${dataList.size} hasMore = $hasMore"
                )
                notifyDataSetChanged()
                this.refreshLastLineIndexes()
                if (this.category?.categoryType != "-1") {
                    owner.lifecycle.coroutineScope.launch {
                        notifyLoadMoreIfNeeded()
                    }
                }
            }
        }
    }

    /**
     * Exposure tracking and scroll-to-top are paused while the screen is in the background;
     * onResume turns both back on.
     */
    override fun onPause() {
        super.onPause()
        exposureTracker?.onInvisible()
        dataBinding.rvGameMore.setScrollTopEnable(false)
    }

    override fun onResume() {
        super.onResume()
        exposureTracker?.scheduleExposureRecord()
        dataBinding.rvGameMore.setScrollTopEnable(true)
    }

    /**
     * The blur pattern works out its surrounding padding from the insets, so it stays clear of the
     * system bars.
     */
    override fun onApplyWindowInsets(rootHeight: Int, windowInsets: WindowInsets) {
        dataBinding.moreGameListBlurPattern.computeAroundPadding(windowInsets)
    }

}
