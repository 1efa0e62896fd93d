/*
 * Keeps the UI state of a mini-game shelf and fills it from two sources: one that gives the
 * recently played rows and one that gives the featured category rows. fetchGameCategories decides
 * whether a full refresh is due from the current load state, whether any rows exist, whether they
 * are fallback data and how long ago the last good refresh was. If so, it cancels the running
 * jobs, posts Refreshing, may show stored rows first, then asks both sources in parallel and posts
 * the combined result. Paging, recent-only refreshes and app install changes each rebuild part of
 * the same state. Every write to _state goes through postToMain, so it lands on the main thread.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NumberUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.kodein.di.DIAware
import org.kodein.di.DIContext

class GameFeaturedViewModel(private val app: Application) : AndroidViewModel(app), DIAware {
    private val logTag = "SmallGameTag->GameFeaturedViewModel=>"

    /**
     * The cast throws if the object from AppContext.get() does not implement DIAware; being lazy,
     * this only happens when di is first read.
     */
    private val diLazy = lazy { (AppContext.get() as DIAware).di }
    override val di: org.kodein.di.DI by diLazy
    override val diTrigger: org.kodein.di.DITrigger?
        get() = null
    override val diContext: DIContext<*>
        get() = DefaultKeyHolder.DEFAULT_KEY

    private val cacheLazy = lazy {
        UserRecentUseCase()
    }
    val cache: UserRecentUseCase by cacheLazy

    private val remoteSourceLazy = lazy {
        // Created on first use and given viewModelScope, so the use case can launch its work in
        // the ViewModel's scope.
        CustomGameCategoryUseCase(app, viewModelScope)
    }
    private val remoteSource: CustomGameCategoryUseCase by remoteSourceLazy

    private val localSourceLazy = lazy {
        FeaturedGameCategoryUseCase(app)
    }
    private val localSource: FeaturedGameCategoryUseCase by localSourceLazy

    // data
    private var lastRefreshTime: Long = 0
    /**
     * Used as milliseconds. Until fetchRequestInterval has run, this default applies unchanged,
     * and it is far smaller than the config default that routine works out.
     */
    private var refreshIntervalMs = 7200L // ms
    /**
     * Stays true until a category refresh succeeds, and is copied into the final state so that the
     * next fetchGameCategories call refreshes again.
     */
    private var isLocalData: Boolean = true

    // job
    private var categoriesJob: Job? = null
    /**
     * Each handle lets a new request of the same kind cancel the one still running.
     */
    private var recentJob: Job? = null
    private var installJob: Job? = null

    // UI 数据状态
    private val _state = MutableLiveData<SortGameUiState<LoadState, GameFeaturedUiModel>>()
    val publicState: LiveData<SortGameUiState<LoadState, GameFeaturedUiModel>> = _state

    init {
        // This runs beside the first fetchGameCategories call, so an early interval check may
        // still see the default interval.
        viewModelScope.launch(Dispatchers.IO) {
            // 获取请求间隔配置
            fetchRequestInterval()
        }
    }

    /**
     * Reads both stored lists at once and posts them only when isValidData accepts the pair;
     * otherwise _state is left as it was. It is called from a coroutine on the main dispatcher,
     * where postToMain runs its action at once, so the caller sees the new value right after this
     * returns.
     */
    private suspend fun loadInitialData(adapter: ViewHolderFactory) {
        Logger.i(logTag, "getLocalData")
        // Started in viewModelScope and not in the calling coroutine, so cancelling categoriesJob
        // does not cancel these reads; await still suspends the caller until each one ends.
        val customGameCategoriesDeferred = viewModelScope.async {
            // A failed read gives null, and the model then holds no custom rows.
            remoteSource.fetchLocalCategories().getOrNull()?.let { buildCustomCategories(it) }
        }
        // Reason 0 reads the stored categories and filters them (FeaturedGameCategoryUseCase).
        val defaultGameCategoriesDeferred = viewModelScope.async {
            localSource.fetchGameCategories(0, false).getOrNull()
                ?.let { buildCategoryList(adapter, it.data.toFitModels(), null) }
        }

        val data = GameFeaturedUiModel(
            customGameCategories = customGameCategoriesDeferred.await(),
            defaultGameCategories = defaultGameCategoriesDeferred.await()
        )
        if (data.isValidData()) {
            isLocalData = true
            val oldState = _state.value ?: SortGameUiState()
            val newState = oldState.copy(
                loadingState = LoadState.RefreshSuccess,
                data = data,
                hasMore = false,
                isLocalData = true
            )
            postToMain {
                _state.value = newState
            }
        }
    }

    private suspend fun buildCustomCategories(
        source: List<GameCategory>
    ): List<CategoryModels> {
        return withContext(Dispatchers.Default) {
            // map gives a new list, so later changes to the source do not reach the UI state. The
            // custom categories are the "recently played" rows.
            source.map { CategoryModels.RecentItem(it.category, it.gameList) }
        }
    }

    /** One fit model per game category, its services being the games' models. */
    private fun List<GameCategory>.toFitModels(): List<ShelfCategoryServicesFitModel> =
        map { ShelfCategoryServicesFitModel(it.category, services = it.gameList.map { game -> game.uniformModel }) }

    private suspend fun buildCategoryList(
        adapter: ViewHolderFactory,
        categories: List<ShelfCategoryServicesFitModel>,
        existing: List<CategoryServiceFitProvider>?
    ): List<CategoryServiceFitProvider> {
        // Example: existing holds 3 rows and categories are A, B and C. If B has no binder, A gets
        // position 3 and C gets 4. The counter only moves when filterCategory returns a category,
        // so dropped categories leave no gaps.
        return withContext(Dispatchers.Default) {
            // Each category goes to the binder registered for its layout, which may drop it
            // (filterCategory gives null) or turn it into its row model. Positions continue after
            // the rows already shown.
            var position = existing?.size ?: 0
            categories.mapNotNull { category ->
                val binder = adapter.createHolderForModel(category) ?: return@mapNotNull null
                binder.filterCategory(category)?.let { binder.createUIModel(it, position++) }
            }
        }
    }

    /**
     * Either starts a full refresh or, when one is not due, only refreshes the recent rows.
     * Example: the rows came from the network, no failure, the interval is 7,200,000 ms and the
     * last success was 3,600,000 ms ago. Since 3,600,000 is not above 7,200,000, needRefresh
     * becomes false and only refreshUserRecentData runs.
     */
    fun fetchGameCategories(
        readLocal: Boolean,
        adapter: ViewHolderFactory,
        isFirst: Boolean
    ) {
        // Starts true, so a null state, an empty list, a failed or fallback state and an interval
        // of zero or less all lead to a refresh.
        var needRefresh = true
        val data = _state.value
        if (data != null) {
            // A refresh already in progress is left alone, but the recent rows below are still
            // refreshed.
            if (data.loadingState is LoadState.Refreshing) {//如果正在刷新，则不刷新数据
                Logger.i(logTag, "checkNeedRefresh,page state is refreshing return false")
                needRefresh = false
            } else {
                val defaultGameCategories = data.data?.defaultGameCategories
                if (defaultGameCategories.isNullOrEmpty()) {// 如果没有内容，则刷新数据
                    Logger.i(logTag, "checkNeedRefresh,page no data return true")
                } else {
                    val isRefreshFailure = data.loadingState is LoadState.RefreshFailure
                    val isLocalDataRes = data.isLocalData
                    if (isRefreshFailure || isLocalDataRes) {//刷新失败或者当前数据是本地兜底数据，则刷新数据
                        Logger.i(
                            logTag,
                            "checkNeedRefresh,page state is RefreshFailure or page data is local return true"
                        )
                    } else {// 根据刷新间隔配置，判断是否刷新
                        if (refreshIntervalMs > 0) {
                            // lastRefreshTime is 0 until the first successful network refresh, so
                            // the difference is then very large.
                            val intervalMills = System.currentTimeMillis() - lastRefreshTime
                            needRefresh = intervalMills > refreshIntervalMs
                        } else {
                            Logger.i(logTag, "checkNeedRefresh,refresh interval not set return true")
                        }
                    }
                }
            }
        }
        Logger.i(logTag, "start refreshShelfData,firstLoad = $isFirst,needRefresh = $needRefresh")
        if (!needRefresh) {
            refreshUserRecentData(readLocal)
            return
        }
        // Install and recent jobs are cancelled too, so their older results cannot be posted over
        // the new refresh.
        categoriesJob?.cancel()
        recentJob?.cancel()
        installJob?.cancel()

        categoriesJob = viewModelScope.launch {
            // Read before Refreshing is posted, because that post changes _state.
            val hasDataBeforeRefresh = _state.value?.data?.isValidData() == true

            // 设置加载状态
            val loadingState = (_state.value ?: SortGameUiState()).copy(
                loadingState = LoadState.Refreshing
            )
            // When this coroutine is on the main thread, the Refreshing state is set at once. A
            // second call made before this job ends then sees Refreshing and skips the refresh.
            postToMain { _state.value = loadingState }

            // 如果是第一次加载 并且 刷新前没有数据 优先加载本地数据
            if (isFirst && !hasDataBeforeRefresh) {
                loadInitialData(adapter)
            }

            // Read after loadInitialData, so stored rows just shown serve as the fallback when a
            // network request fails.
            val currentData = _state.value?.data ?: GameFeaturedUiModel(null, null)
            // Keeps the old paging flag unless the category request succeeds and replaces it.
            var hasMore = _state.value?.hasMore == true

            // 加载最新数据
            var cloudError: Throwable? = null
            val startTime = System.currentTimeMillis()
            val customCategories = async {
                val result = remoteSource.fetchRemoteCategories(readLocal)
                result.onSuccess {
                    Logger.d(logTag, "fetchRemoteCategories success")
                }.onFailure { error ->
                    Logger.e(logTag, "fetchRemoteCategories failure,msg = ${error.message}")
                }
                // On failure the custom rows already shown are kept.
                result.getOrNull()?.let { buildCustomCategories(it) }
                    ?: currentData.customGameCategories
            }
            val cloudCategories = async {
                val result = localSource.fetchGameCategories(1, readLocal)
                result.onSuccess { categoryInfo ->
                    StartupStatsRecorder.INSTANCE.recordDataRequestCost("home_smallgame_loadtime", startTime)
                    StartupStatsRecorder.INSTANCE.markPageEnd("home_smallgame_loadtime")
                    Logger.d(logTag, "refresh success,hasMore = ${categoryInfo.hasMore}")
                    // Set only on success, so the interval check counts from the last good network
                    // refresh and fallback data stays flagged.
                    isLocalData = false
                    lastRefreshTime = System.currentTimeMillis()
                }.onFailure { error ->
                    Logger.e(logTag, "refresh failure,msg = ${error.message}")
                    cloudError = error
                    StartupStatsRecorder.INSTANCE.clearRegion("home_smallgame_loadtime")
                }
                // On failure the shown rows and hasMore stay unchanged, and no load time is
                // reported.
                val categoryInfo = result.getOrNull()
                    ?: return@async currentData.defaultGameCategories
                hasMore = categoryInfo.hasMore
                StartupStatsRecorder.INSTANCE.reportLoadTime("home_smallgame_loadtime")
                // Rows are numbered from 0, because a refresh replaces the whole list rather than
                // appending to it.
                buildCategoryList(adapter, categoryInfo.data.toFitModels(), null)
            }

            // Taken before the awaits, so the final state is built from this snapshot, whose
            // loadingState is Refreshing, and not from posts made while waiting.
            val oldState = _state.value ?: SortGameUiState()
            val customGameCategories = customCategories.await()
            val defaultGameCategories = cloudCategories.await()

            // 构建最终数据
            val newData = GameFeaturedUiModel(
                customGameCategories = customGameCategories,
                defaultGameCategories = defaultGameCategories
            )

            // 更新最终状态
            // The custom (recently played) request swallows its own network errors, so only the
            // category request tells a failed refresh.
            val refreshFailed = cloudError != null
            // On success the earlier error is carried over, not cleared.
            val finalState = oldState.copy(
                loadingState = if (refreshFailed) LoadState.RefreshFailure else LoadState.RefreshSuccess,
                error = if (refreshFailed) cloudError else oldState.error,
                data = newData,
                hasMore = hasMore,
                isLocalData = isLocalData
            )

            postToMain { _state.value = finalState }
        }
    }

    /**
     * Appends the next page of featured rows. It does not touch the recent rows or isLocalData.
     */
    fun loadMoreGameCategories(readLocal: Boolean, adapter: ViewHolderFactory) {
        Logger.d(logTag, "loadMoreGameCategories invoke")
        // A null state or a false flag both end here: the state reports LoadMoreSuccess with
        // hasMore false, and no request is made.
        if (_state.value?.hasMore != true) {
            val noMoreState = (_state.value ?: SortGameUiState()).copy(
                loadingState = LoadState.LoadMoreSuccess,
                hasMore = false
            )
            postToMain {
                _state.value = noMoreState
            }
            Logger.e(logTag, "hasMore state error")
            return
        }

        // This job is not stored, so a full refresh does not cancel a load-more that is still
        // running.
        viewModelScope.launch {
            // 设置加载状态
            val loadingState = (_state.value ?: SortGameUiState()).copy(loadingState = LoadState.LoadingMore)
            postToMain { _state.value = loadingState }

            localSource.fetchGameCategories(2, readLocal)
                .onFailure { error ->
                    // 加载失败
                    Logger.e(logTag, "loadMoreFailure msg = ${error.message}")
                    // Only loadingState and error change, so the rows already loaded stay on
                    // screen.
                    val failureState = (_state.value ?: SortGameUiState()).copy(
                        loadingState = LoadState.LoadMoreFailure,
                        error = error
                    )
                    postToMain {
                        _state.value = failureState
                    }

                }.onSuccess { categoryInfo ->
                    // 加载成功
                    Logger.d(logTag, "loadMoreSuccess")
                    // Read after the response arrives, so the new page is appended to whatever
                    // rows are shown at that point.
                    val currentData = _state.value?.data ?: GameFeaturedUiModel(null, null)
                    val updatedCategories =
                        currentData.defaultGameCategories?.toMutableList() ?: ArrayList()
                    val serviceList = categoryInfo.data.toFitModels()

                    // Passing the current rows as existing makes numbering continue. With 5 rows
                    // shown, the new rows get positions 5, 6 and so on.
                    updatedCategories.addAll(buildCategoryList(adapter, serviceList, updatedCategories))

                    val newData =
                        currentData.copy(defaultGameCategories = updatedCategories)
                    val successState =
                        (_state.value ?: SortGameUiState()).copy(
                            loadingState = LoadState.LoadMoreSuccess,
                            data = newData,
                            hasMore = categoryInfo.hasMore
                        )
                    postToMain {
                        _state.value = successState
                    }
                }

        }
    }

    /**
     * Replaces only the custom rows. The load state, the featured rows and the paging flag are
     * kept, and a failure changes nothing.
     */
    fun refreshUserRecentData(readLocal: Boolean) {
        Logger.d(logTag, "refreshUserRecentData")
        recentJob?.cancel()
        recentJob = viewModelScope.launch {
            remoteSource.fetchRemoteCategories(readLocal)
                .onSuccess { categories ->
                    val customGameCategories = buildCustomCategories(categories)
                    Logger.d(
                        logTag,
                        "refreshUserRecentData success,customGameCategorySize = ${customGameCategories.size}"
                    )
                    val oldState = _state.value ?: SortGameUiState()
                    val oldData = oldState.data ?: GameFeaturedUiModel(null, null)
                    val newState = oldState.copy(
                        data = oldData.copy(
                            customGameCategories = customGameCategories
                        )
                    )
                    postToMain {
                        _state.value = newState
                    }
                }.onFailure { error ->
                    Logger.e(logTag, "refreshUserRecentData failure, msg = ${error.message}")
                }
        }
    }

    /**
     * The config value is in seconds and is turned into milliseconds. Example: "600" gives 600,000
     * ms. Bad JSON, a missing key or text that is not a number each fall back to 7200, which gives
     * 7,200,000 ms.
     */
    private suspend fun fetchRequestInterval() {
        val json = OperationManager.getPresetConfigInfo("SC_MINI_GAME_SHELF", "miniGame_req_interval")

        val intervalText = try {
            JSONObject(json).optString("miniGameReqInterval", "7200")
        } catch (e: Exception) {
            "7200"
        }
        val miniGameReqInterval = NumberUtils.toLongSafely(intervalText) ?: 7200L

        refreshIntervalMs = miniGameReqInterval * 1000L
        // The same interval is handed to the custom-category source.
        remoteSource.requestIntervalMs = refreshIntervalMs

        Logger.i(logTag, "mini game request interval $refreshIntervalMs ms")
    }

    /**
     * Rebuilds both lists after an app install change, keeping the current rows wherever a request
     * fails. loadingState, hasMore and isLocalData are left as they are.
     */
    fun handleAppInstallStateChanged(adapter: ViewHolderFactory) {
        installJob?.cancel()
        installJob = viewModelScope.launch {

            val currentData = _state.value?.data ?: GameFeaturedUiModel(null, null)

            val customCategories = async {
                val result = remoteSource.refilterGameCategory()
                result.onSuccess {
                    Logger.d(logTag, "refilterCustomGameCategory success")
                }.onFailure { error ->
                    Logger.e(logTag, "refilterCustomGameCategory failure,msg = ${error.message}")
                }
                result.getOrNull()?.let { buildCustomCategories(it) }
                    ?: currentData.customGameCategories
            }

            val cloudCategories = async {
                // Reason 3 with readLocal false. The featured rows are rebuilt from position 0, so
                // any pages loaded before are replaced by this list.
                val result = localSource.fetchGameCategories(3, false)
                result.onSuccess {
                    Logger.d(logTag, "refilterDefaultGameCategory success")
                }.onFailure { error ->
                    Logger.e(logTag, "refilterDefaultGameCategory failure,msg = ${error.message}")
                }
                val localList = result.getOrNull()?.data
                    ?: return@async currentData.defaultGameCategories
                buildCategoryList(adapter, localList.toFitModels(), null)
            }

            // Snapshot taken before the awaits. Posts made while waiting are replaced, apart from
            // the data field, which is set anew.
            val oldState = _state.value ?: SortGameUiState()
            val customGameCategories = customCategories.await()
            val defaultGameCategories = cloudCategories.await()

            val newState = oldState.copy(
                data = GameFeaturedUiModel(
                    customGameCategories = customGameCategories,
                    defaultGameCategories = defaultGameCategories
                )
            )

            postToMain {
                _state.value = newState
            }

        }
    }

    /**
     * On the main thread the action runs at once. Otherwise it is launched in a new MainScope,
     * which is not tied to viewModelScope, so clearing the ViewModel does not cancel a post that
     * is still pending.
     */
    private fun postToMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            action()
        } else {
            // 不在主线程时切换到主线程执行
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            MainScope().launch {
                action()
            }
        }
    }
}
