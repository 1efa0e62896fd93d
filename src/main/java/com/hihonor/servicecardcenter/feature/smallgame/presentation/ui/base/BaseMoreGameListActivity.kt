/*
 * Provides the shared base for the more-games list screens that subclasses build by implementing
 * initView, initData and showGameList. It holds the screen's grid layout manager and the lambdas
 * that feed load results into the notice view at the bottom of the screen. It also assembles
 * tracking maps: buildEventMap fills per-game fields, exposure adds page and category fields
 * before sending, and filterEventMap narrows a map to the keys needed for tracking. A back press
 * sets a flag that stops further layout passes. Window insets keep the notice view's bottom margin
 * in line with the navigation bar.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.base

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.activity.MvvmBaseActivity
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ActivityGameMoreListWithbgBinding
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecenter.feature_small_game.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import retrofit2.HttpException
import unnamed.CategoryJsonExtractor
import unnamed.GameMoreListViewModel
import unnamed.HiboardUtils
import unnamed.InitOnceLazy
import unnamed.LoadState
import unnamed.MoreGamesUiState
import unnamed.ViewPositionClickListener as NoticeEvent
import unnamed.RecyclerViewExposureHelper3
import unnamed.TrackManagerImpl

/**
 * Subclasses supply the view setup, the data loading and the rendering of each page of games with
 * its load state.
 */
abstract class BaseMoreGameListActivity<T, U> :
    MvvmBaseActivity<ActivityGameMoreListWithbgBinding, GameMoreListViewModel>() {
    lateinit var gameAdapter: RecyclerViewExposureHelper3<Any>
    /**
     * Set only in onBackPressed and read by gameLayoutManager to skip layout once the screen is
     * leaving.
     */
    private var backPressed = false
    /**
     * Starts at INITIAL_STATE, which is 0.
     */
    var pageIndex = INITIAL_STATE

    /**
     * When the extra is missing, casting null to String throws. The exception is caught and the
     * value becomes "", so tracking always gets a string.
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

    /**
     * Parsed on first access from the JSON supplied by CategoryJsonExtractor. Every caller treats
     * a null category as empty category fields.
     */
    val category: Category? by lazy {
        CategoryJsonExtractor(this).invoke().let { json ->
            MoshiUtils.fromJson(json as String, Category::class.java)
        }
    }

    val viewModel3 by viewModels<GameMoreListViewModel>()

    /**
     * Starts at the navigation bar height and is replaced when onApplyWindowInsets reports a
     * different inset.
     */
    private var bottomMargin: Int = HiboardUtils.navigationBarHeight

    /**
     * A tap on the notice view opens mobile data settings only when its state is 2 and the
     * position is zero or more.
     */
    val noticeViewClickListener = object : NoticeEvent {
        override fun onClick(view: View, position: Int, noticeViewState: Int) {
            if (noticeViewState == 2 && position >= 0) {
                HiboardUtils.openMobileDataSettings(this@BaseMoreGameListActivity)
            }
        }
    }
    /**
     * Only the first argument changes the UI. The network tip state is only logged.
     */
    val noticeViewStateHandler: (Int, Int) -> Unit = { noticeViewState, netWorkNoticeTipViewState ->
        Logger.d(
            "CategoryMoreGame->",
            "mNoticeViewStateHandle,noticeViewState = $noticeViewState,netWorkNoticeTipViewState =$netWorkNoticeTipViewState"
        )
        getBinding().gameNoticeView.state = noticeViewState
    }

    /**
     * Maps an HttpException to 4 and any other throwable to null. For example, a timeout exception
     * yields null.
     */
    val failureHandler: (Throwable) -> Any? = { throwable ->
        val isServerException = (throwable is HttpException)
        Logger.d(
            "CategoryMoreGame->",
            "handleOtherFailureBlock $isServerException"
        )
        if (isServerException) 4 else null
    }
    /**
     * Of the three load-more states, only LoadMoreSuccess changes the UI, by resetting the notice
     * view state to 0. The other two only log.
     */
    val loadMoreStateHandler: (MoreGamesUiState) -> Unit = { moreGamesUiState ->
        if (moreGamesUiState.loadingState is LoadState.LoadingMore) {
            moreGamesUiState.data as List<GameUniformModel>
            Logger.d("CategoryMoreGame->", "doLoadingMore")
        }
        if (moreGamesUiState.loadingState is LoadState.LoadMoreSuccess) {
            moreGamesUiState.data as List<GameUniformModel>
            Logger.d("CategoryMoreGame->", "doLoadMoreSuccess")
            getBinding().gameNoticeView.state = 0
        }
        if (moreGamesUiState.loadingState is LoadState.LoadMoreFailure) {
            moreGamesUiState.data as List<GameUniformModel>
            Logger.d("CategoryMoreGame->", "doLoadMoreFailure")
        }
    }

    /**
     * A single-column grid. Layout passes are skipped after a back press, and an exception thrown
     * during layout is logged instead of crashing the screen.
     */
    val gameLayoutManager = object : GridLayoutManager(this, 1) {
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            if (backPressed) {
                return
            }
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: Exception) {
                Logger.e(
                    "CategoryMoreGame->", "onLayoutChildren error msg = ${e}"
                )
            }
        }
    }

    /**
     * 构建事件参数
     * @return LinkedHashMap
     */
    fun buildEventMap(model: GameUniformModel, eventType: Int): LinkedHashMap<String, String> {
        // Missing fields on the model or the category become "", so every key is always present.
        val eventMap = linkedMapOf(
            "tp_id" to "SB5",
            "tp_name" to "featured_game_sub_page",
            "service_id" to (model.uniformModel.iconInfo?.iconBaseInfo?.serviceId
                ?: ""),
            "service_name" to (model.uniformModel.iconInfo?.presentInfo?.serviceName
                ?: ""),
            "category_code" to (category?.categoryCode ?: ""),
            "category_name" to (category?.categoryName ?: ""),
            "layout_id" to (category?.layoutInfo?.layoutType ?: ""),
            "brand_name" to (model.uniformModel.iconInfo?.presentInfo?.brandName
                ?: ""),
            "algo_id" to (model.uniformModel.businessInfo?.algoInfo?.algoId
                ?: ""),
            "algo_trace_id" to (model.uniformModel.businessInfo?.algoInfo?.algoTraceId
                ?: ""),
            "algo_group_id" to (model.uniformModel.businessInfo?.algoInfo?.algoGroupId
                ?: ""),
            "event_type" to eventType.toString()
        )

        // Only the first link is checked, and "package_name" is added only when its SDK package
        // name equals that one value.
        model.uniformModel.linkInfo?.linkList?.getOrNull(0)?.sdkParam?.let { sdkParam ->
            sdkParam.pkgName?.let { packageName ->
                if (packageName == "com.baidu.swan") {
                    eventMap["package_name"] =
                        "com.baidu.swan"
                }
            }
        }
        // A model type of "0" gives "-1". Any other type, for example "1", gives "0".
        eventMap["service_source"] = if (model.type == "0") "-1" else "0"
        return eventMap
    }

    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        // The page and category fields are written after super.exposure runs, so they override any
        // same-named entries it set. The completed map is sent as a single event.
        super.exposure(eventMap)
        eventMap["sp_id"] = spId
        eventMap["sp_name"] = spName
        eventMap["tp_id"] = "SB5"
        eventMap["tp_name"] =
            "featured_game_sub_page"
        // Exposure uses the key "category_id", while buildEventMap uses "category_code".
        // filterEventMap turns the former into the latter.
        eventMap["category_id"] = category?.categoryCode ?: ""
        eventMap["category_name"] = category?.categoryName ?: ""
        eventMap["layout_type"] = category?.layoutInfo?.layoutType ?: ""
        eventMap["exposure_duration"] = exposureDuration.toString()
        TrackManagerImpl.instance.trackEvent(0, "880601101", eventMap)
    }

    override fun getVariableId(): Int? {
        return 7077891
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_game_more_list_withbg
    }

    override fun getViewModelClass(): Class<GameMoreListViewModel> {
        return GameMoreListViewModel::class.java
    }

    /**
     * 从事件参数中筛选埋点所需字段
     * @param accurateEndEventTempMap
     * @return LinkedHashMap<String, String>
     */
    fun filterEventMap(
        accurateEndEventTempMap: LinkedHashMap<String, String>
    ): LinkedHashMap<String, String> {
        // The first five keys are always present, with "" when absent from the input. The
        // remaining keys are copied only when present, so an input without "floor" yields an
        // output without "floor".
        val accurateEndEventParamMap =
            LinkedHashMap<String, String>()
        accurateEndEventParamMap["tp_id"] =
            accurateEndEventTempMap["tp_id"] ?: ""
        accurateEndEventParamMap["service_id"] =
            accurateEndEventTempMap["service_id"] ?: ""
        accurateEndEventParamMap["service_name"] =
            accurateEndEventTempMap["service_name"] ?: ""
        accurateEndEventParamMap["event_type"] =
            accurateEndEventTempMap["event_type"] ?: ""
        accurateEndEventParamMap["layout_id"] =
            accurateEndEventTempMap["layout_id"] ?: ""
        // The value under "category_id" is stored under "category_code" in the output.
        accurateEndEventTempMap["category_id"]?.let { accurateEndEventParamMap["category_code"] = it }
        accurateEndEventTempMap["kingkong_id"]?.let { accurateEndEventParamMap["kingkong_id"] = it }
        accurateEndEventTempMap["position"]?.let {
            accurateEndEventParamMap["position"] = it
        }
        accurateEndEventTempMap["floor"]?.let {
            accurateEndEventParamMap["floor"] = it
        }
        accurateEndEventTempMap["algo_id"]?.let {
            accurateEndEventParamMap["algo_id"] = it
        }
        accurateEndEventTempMap["algo_trace_id"]?.let {
            accurateEndEventParamMap["algo_trace_id"] = it
        }
        accurateEndEventTempMap["algo_group_id"]?.let {
            accurateEndEventParamMap["algo_group_id"] = it
        }
        accurateEndEventTempMap["channel_id"]?.let {
            accurateEndEventParamMap["channel_id"] = it
        }
        accurateEndEventTempMap["search_tab_id"]?.let {
            accurateEndEventParamMap["search_tab_id"] = it
        }
        return accurateEndEventParamMap
    }

    abstract fun initView()
    abstract fun initData()
    abstract fun showGameList(
        beans: List<GameUniformModel>?,
        pageEnd: Boolean,
        loadingState: LoadState
    )

    /**
     * 返回按钮
     */
    override fun onBackPressed() {
        // The flag is set before the superclass handles the back press, so later layout passes
        // stop while the screen closes.
        backPressed = true
        super.onBackPressed()
    }

    /**
     * Changes the existing layout params in place to the stored bottom margin.
     */
    fun updateNoticeViewMargin() {
        val layoutParams =
            getBinding().gameNoticeView.getLayoutParams() as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = bottomMargin
    }

    override fun onApplyWindowInsets(navInset: Int, windowInsets: WindowInsets) {
        // The margin is touched only when the inset actually changes. For example, a repeated
        // inset of 0 after a first 0 does nothing.
        if (bottomMargin != navInset) {
            bottomMargin = navInset
            updateNoticeViewMargin()
        }
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
