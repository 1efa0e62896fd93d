/*
 * Loads a paged shelf of service categories from a lazily built repository, turns each category
 * into a UI model through a ViewHolderFactory, and publishes the result as a BaseUiState in
 * pageState. A refresh can first show the cached local shelf and then replace it with the remote
 * one. loadMore appends further pages, and an app-install change rebuilds the current list.
 * Recent-use services are fetched in parallel and merged only into layout "15" categories; that
 * category is then split out and handed to recentDataSource, and the remaining categories are
 * displayed. All state writes go through postToMain, and one Job field per flow keeps each flow
 * from running twice at once.
 */
package unnamed

import android.app.Application
import android.os.Looper

import androidx.arch.core.util.Function
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastAppRecentCategoryModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryCustomService
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfDataReqParams
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FastServiceShelfViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Written only after a successful remote refresh. While it is still 0, the six-hour check in
     * refreshShelfData always passes.
     */
    private var lastRefreshTime = 0L
    val pageState = MutableLiveData<BaseUiState<LoadState, List<CategoryServiceFitProvider>>>()
    /**
     * This is the same LiveData object as pageState, not a copy or a derived stream.
     */
    val pageData = pageState
    private val recentDataSource = ShelfRecentlyUseServiceManager(viewModelScope)
    /**
     * Every emission of recentDataSource.resultData passes through RecentCategoryMapper, so
     * observers get an empty model when there is no usage record.
     */
    internal val recentCategories: LiveData<FastAppRecentCategoryModel> =
        recentDataSource.resultData.map(RecentCategoryMapper()::apply)

    // Decides whether a category has enough services to be displayed
    private val predicate: (ShelfCategoryServicesFitModel) -> Boolean = predicate@{ model ->
        if (model.category.resourceType != "1") return@predicate false
        // Non-"1" resource types have already been rejected above. Each layout type then needs a
        // minimum service count, and a null services list counts as 0. The elvis binds tighter
        // than >=, so the count is compared as a whole.
        val services = model.services
        when (model.category.layoutInfo?.layoutType) {
            "15" -> {
                // Layout "15" is judged by its customizeServices, which MergeCustomizeFunction
                // fills from recent-use data, not by services.
                !model.customizeServices.isNullOrEmpty()
            }

            "12" -> {
                // On a large screen, a category with 7 services fails (7 < 10). On a small screen
                // the same category passes (7 >= 5).
                services?.size ?: 0 >= if (ColumnSystemManager.isLargeScreen()) 10 else 5
            }

            "8" -> {
                services?.size ?: 0 >= 2
            }

            "3", "7" -> {
                services?.size ?: 0 >= 3
            }

            "6" -> {
                services?.size ?: 0 >= 4
            }

            else -> true
        }
    }

    /**
     * Built on first access, so no loading flow configures it earlier. Pages hold 5 categories,
     * and pagination is on. The same per-page dedup config is used for normal paging and for
     * install-change reloads.
     */
    private val repository by lazy {
        val categoryDeDuplicationStrategy = CategoryOrderFunction(this)
        @Suppress("UNCHECKED_CAST")
        val eachPageConfig = ShelfPageConfig.EachPageConfig(predicate, categoryDeDuplicationStrategy as Category.() -> Int?)
        @Suppress("UNCHECKED_CAST")
        val layoutFilter = CategoryLayoutFilter(this) as (Category) -> Boolean
        @Suppress("UNCHECKED_CAST")
        val servicesFilter = ShelfServiceFilterConfig(true, LayoutTypeFilter.INSTANCE as TwoArgFunction<Category, UniformModel, Boolean>)
        ShelfDataUseCaseBuilder(app).apply {
            config.pageSize = 5
            config.categoryConfig = CategoryConfig(layoutFilter)
            config.pagination = true
            config.servicesConfig = servicesFilter
            config.shelfDeduplicationStrategy = eachPageConfig
            config.handleAppInstallShelfDeduplicationStrategy = eachPageConfig
            // Only the first page is cached locally, under this flag key. loadLocalShelf reads
            // that cache back on a first load.
            config.cacheStrategy = PageFilter.OnlyFirstPage("FastAppShelfLocalCacheFlag")
        }.build()
    }

    /**
     * On the main thread the block runs inline, so pageState.value already holds the new state
     * when the caller continues. From any other thread it is re-posted through a new MainScope.
     */
    private fun postToMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            block()
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            MainScope().launch { block() }
        }
    }

    var loadMoreJob: Job? = null
    private var handleInstallJob: Job? = null
    private var refreshJob: Job? = null
    /**
     * Cancels any earlier install-change reload so that only the latest one can publish.
     */
    fun handleAppInstallStateChanged(proxyController: ViewHolderFactory) {
        Logger.i("$TAG start handleAppInstallStateChanged")
        handleInstallJob?.cancel()
        handleInstallJob = viewModelScope.launch {
            // async starts the recent-use load at once, so it overlaps the category load. The
            // result is awaited only if a layout "15" category asks for it.
            val recentData = async { recentDataSource.loadRecentCustomizeServices() }
            val result = repository.loadCategoryPaging(MergeCustomizeFunction(recentData))
            result.getOrNull()?.run {
                val (model, remains) = splitCustomizeCategory(categories)
                recentDataSource.updateRecommendCategoryFitModel(model)
                val shelfUIModels = buildUiModels(proxyController, remains, null)
                Logger.d(
                    TAG, "handleAppInstallStateChanged success shelfUIModelsSize = ${shelfUIModels.size}"
                )
                // If a newer call cancelled this job while it was suspended, publishing stops here
                // instead of writing stale data.
                ensureActive()
                val pageData = pageState.value ?: BaseUiState()
                // Only data is replaced. loadingState, hasMore and the other fields are kept from
                // the current state.
                pageData.copy(data = shelfUIModels).also { newState -> postToMain { pageState.value = newState } }
            }
            result.exceptionOrNull()?.let {
                Logger.e(TAG, "handleAppInstallStateChangedFailure msg = ${it.message}")
            }
        }
    }

    fun loadMore(isFirstLoad: Boolean, categoryItemProxyHolder: ViewHolderFactory) {
        val state = pageState.value?.loadingState
        // A second call is ignored while the state is LoadingMore or the previous job is still
        // active.
        if (state is LoadState.LoadingMore || loadMoreJob?.isActive == true) {
            Logger.e(TAG, "loadMore cancel,page state is loadingMore")
            return
        }
        loadMoreJob = viewModelScope.launch {
            val param = ShelfDataReqParams("FAST_SERVICE_SHELF", isFirstLoad)
            (pageState.value ?: BaseUiState()).copy(loadingState = LoadState.LoadingMore) // 加载更多接口开始请求
                .also { newState -> postToMain { pageState.value = newState } }
            // isFirstLoad is passed as the second request argument, which refreshShelfData fills
            // with requireLocalShelfData instead.
            val result = repository.loadShelfPaging(param)
            result.getOrNull()?.run {
                // Existing items are read after the page returns and passed on, so new positions
                // continue from them. With 8 existing items and 3 new ones, the new items get
                // positions 8 to 10 and newData has 11 items.
                val existingUIModels = pageState.value?.data.orEmpty()
                val shelfUIModels =
                    buildUiModels(categoryItemProxyHolder, categories, existingUIModels)
                val newData = existingUIModels + shelfUIModels
                Logger.i(TAG, "loadMoreSuccess newlyDataSize = ${newData.size} hasMore = ${hasMore}")
                (pageState.value ?: BaseUiState()).copy(  // 加载成功
                    loadingState = LoadState.LoadMoreSuccess,
                    data = newData,
                    hasMore = hasMore,
                ).also { newState -> postToMain { pageState.value = newState } }
            }
            // On failure the already loaded data stays, and only the loading state and error
            // change.
            result.exceptionOrNull()?.let { throwable ->
                Logger.e(TAG, "loadMoreFailure msg = ${throwable.message}")
                (pageState.value ?: BaseUiState()).copy(  // 加载失败
                    loadingState = LoadState.LoadMoreFailure,
                    error = throwable
                ).also { newState -> postToMain { pageState.value = newState } }
            }
        }
    }

    fun refreshShelfData(
        isFirstLoad: Boolean,
        requireLocalShelfData: Boolean,
        proxyController: ViewHolderFactory
    ) {
        // A null state (nothing loaded yet) means refresh. The checks run in order: an ongoing
        // refresh blocks, then empty data, a failed refresh or local-only data force a refresh.
        // Otherwise a refresh happens only when the last successful remote refresh is older than
        // 21,600,000 ms (6 hours). For example, 7 hours refreshes and 2 hours is skipped.
        val needRefresh = pageState.value?.run {
            when {
                loadingState is LoadState.Refreshing -> {
                    Logger.i(TAG, "checkNeedRefresh,page state is refreshing return false")
                    false
                }

                data.isNullOrEmpty() -> {
                    Logger.i(TAG, "checkNeedRefresh,page no data return true")
                    true
                }

                loadingState is LoadState.RefreshFailure || isLocalData -> {
                    Logger.i(TAG, "checkNeedRefresh,page state is RefreshFailure or page data is local return true")
                    true
                }

                else -> {
                    val currentTime = System.currentTimeMillis()
                    currentTime - lastRefreshTime > 6 * 3600 * 1000
                }
            }
        } ?: true
        Logger.d(TAG, "start refreshShelfData,firstLoad = $isFirstLoad,needRefresh = $needRefresh")
        // Skipped refreshes are also reported to ShelfRefreshSkipHandler, including the case where
        // the previous refresh job is still running.
        if (needRefresh.not() || refreshJob?.isActive == true) {
            ShelfRefreshSkipHandler.onRefreshSkipped()
            return
        }
        (pageState.value ?: BaseUiState()).copy(loadingState = LoadState.Refreshing)
            .also { newState -> postToMain { pageState.value = newState } }
        // Refreshing is posted before launching, so on the main thread an immediate second call
        // already sees it and returns false.
        refreshJob = viewModelScope.launch {
            // requireLocalShelfData, not isFirstLoad, becomes the request's second argument.
            val param = ShelfDataReqParams("FAST_SERVICE_SHELF", requireLocalShelfData)
            val recentData = async {
                Logger.d(TAG, "getRecentData by refresh: start")
                recentDataSource.loadRecentCustomizeServices().also {
                    Logger.d(TAG, "getRecentData by refresh: complete")
                }
            }
            // The local and remote loads share one merge function, so the recent-use data is
            // fetched once and awaited by both.
            val mergeFunction = MergeCustomizeFunction(recentData)
            // The cached shelf is shown first only on a first load. The remote result then
            // replaces it.
            if (isFirstLoad) {
                loadLocalShelf(param.bizDomain, mergeFunction, proxyController)
            }
            loadRemoteShelf(param, mergeFunction, proxyController)
            Logger.d(TAG, "refreshShelfData complete")
        }

    }

    private suspend fun loadLocalShelf(
        scene: String,
        mergeCustomizeFunction: MergeCustomizeFunction,
        categoryItemProxyHolder: ViewHolderFactory
    ) {
        // A failed or empty local result counts as no cache.
        val localShelfModel =
            repository.loadCategoryServices(scene, mergeCustomizeFunction).getOrNull()
                ?.takeIf { it.isNotEmpty() }
        // Local data is marked isLocalData with hasMore false, so the next refreshShelfData call
        // always passes its check.
        if (localShelfModel != null) {
            val (model, remains) = splitCustomizeCategory(localShelfModel)
            recentDataSource.updateRecommendCategoryFitModel(model)
            val localShelfUIModels = buildUiModels(categoryItemProxyHolder, remains, null)
            Logger.d(TAG, "refreshByLocalSuccess")
            (pageState.value ?: BaseUiState()).copy(// 加载本地卡片数据成功
                loadingState = LoadState.RefreshSuccess,
                data = localShelfUIModels,
                hasMore = false,
                isLocalData = true
            ).also { newState -> postToMain { pageState.value = newState } }
        } else {
            // Clears the recommended layout "15" model when there is no local shelf to take it
            // from.
            recentDataSource.updateRecommendCategoryFitModel(null)
        }
    }

    private suspend fun loadRemoteShelf(
        param: ShelfDataReqParams,
        mergeCustomizeFunction: MergeCustomizeFunction,
        categoryItemProxyHolder: ViewHolderFactory
    ) {
        // On success the list is replaced (not appended), hasMore comes from the response, and the
        // local flag is cleared. On failure RefreshFailure is set, and any data shown before, such
        // as the local shelf, stays.
        repository.loadShelfPagingWithCategories(param, mergeCustomizeFunction).run {
            getOrNull()?.run {
                val (model, remains) = splitCustomizeCategory(categories)
                recentDataSource.updateRecommendCategoryFitModel(model)
                val remoteShelfModels = buildUiModels(categoryItemProxyHolder, remains, null)
                Logger.d(TAG, "refreshByRemoteSuccess")
                (pageState.value ?: BaseUiState()).copy(  //   加载远程卡片数据成功
                    loadingState = LoadState.RefreshSuccess,
                    data = remoteShelfModels,
                    hasMore = hasMore,
                    isLocalData = false
                ).also { newState -> postToMain { pageState.value = newState } }
                // Written only on success, so after a failure the six-hour window is not reset.
                lastRefreshTime = System.currentTimeMillis()
            }
            exceptionOrNull()?.let { throwable ->
                Logger.e(TAG, "refreshByRemoteFailure msg = ${throwable.message}")
                (pageState.value ?: BaseUiState()).copy(    //  加载远程卡片数据失败
                    loadingState = LoadState.RefreshFailure,
                    error = throwable
                ).also { newState -> postToMain { pageState.value = newState } }
            }
        }
    }

    /**
     * The same Deferred can be awaited by every matching category, and each await returns the one
     * result.
     */
    class MergeCustomizeFunction(private val recentData: Deferred<List<CategoryCustomService>>) :
        suspend (Category) -> List<CategoryCustomService> {
        override suspend fun invoke(category: Category): List<CategoryCustomService> {
            // Only categories with resource type "1" and layout "15" wait for the recent data, and
            // they await it on IO. All others get an empty list without waiting.
            return if (category.resourceType == "1" && category.layoutInfo?.layoutType == "15") {
                Logger.d(TAG, "MergeCustomizeServiceFunction: invoke")
                withContext(Dispatchers.IO) {
                    recentData.await()
                }
            } else emptyList()
        }
    }

    /**
     * A null list gives (null, empty). Resource type is not checked. If several categories have
     * layout "15", the last one is returned and the earlier ones are in neither output.
     */
    private fun splitCustomizeCategory(list: List<ShelfCategoryServicesFitModel>?):
            Pair<ShelfCategoryServicesFitModel?, List<ShelfCategoryServicesFitModel>> {
        val iterator = list?.iterator() ?: emptyList<ShelfCategoryServicesFitModel>().iterator()
        val result = mutableListOf<ShelfCategoryServicesFitModel>()
        var model: ShelfCategoryServicesFitModel? = null
        iterator.forEach { if (it.category.layoutInfo?.layoutType == "15") model = it else result += it }
        return model to result
    }

    override fun onCleared() {
        super.onCleared()
        Logger.i(TAG, "onCleared")
        // If the observer lazy was never initialized, no observer was registered, so there is
        // nothing to remove.
        if (recentDataSource.recentObserverLazy.isInitialized()) {
            recentDataSource.recentLiveDataLazy.value?.removeObserver(recentDataSource.recentObserverLazy.value)
        }
    }

    internal class RecentCategoryMapper : Function<FastAppRecentCategoryModel, FastAppRecentCategoryModel> {
        override fun apply(model: FastAppRecentCategoryModel): FastAppRecentCategoryModel {
            // A usage record means at least one service with serviceType "2". A null services list
            // counts as none.
            val hasUsageRecord = model.services?.firstOrNull { it.serviceType == "2" } != null
            if (!hasUsageRecord) {
                Logger.e(TAG, "recentlyUseServicesLiveData changed,but There is no user usage record")
            }
            // Without a usage record, observers receive FastAppRecentCategoryModel(null, null)
            // instead of the incoming model.
            return model.takeIf { hasUsageRecord } ?: FastAppRecentCategoryModel(null, null)
        }
    }

    /**
     * Runs on Dispatchers.Default. A null category list yields an empty list.
     */
    suspend fun buildUiModels(
        categoryItemProxyHolder: ViewHolderFactory,
        categories: List<ShelfCategoryServicesFitModel>?,
        preconditionShelfUIModels: List<CategoryServiceFitProvider>?
    ): List<CategoryServiceFitProvider> = withContext(Dispatchers.Default) {
        // Positions continue after the preceding models and advance only when a UI model is
        // created, so dropped categories leave no gap. With 4 preceding models and categories A
        // (no holder), B and C, B gets 4 and C gets 5.
        var categoryPosition = preconditionShelfUIModels?.size ?: 0
        categories?.mapNotNull { model ->
            val itemProxy = categoryItemProxyHolder.createHolderForModel(model)
            // A category with no holder is logged here and then dropped, because the safe call
            // below yields null.
            if (itemProxy == null)
                Logger.e(
                    TAG, "itemProxy is invalid,category is = ${model.category.categoryName}"
                )
            val uiModel = itemProxy?.filterCategory(model)?.let { filteredModel ->
                itemProxy.createUIModel(filteredModel, categoryPosition).also {
                    Logger.i(
                        TAG, "${model.category.categoryName} create UIModel success,categoryPosition is $categoryPosition"
                    )
                    ++categoryPosition
                }
            }
            if (uiModel == null) {
                Logger.i(TAG, "${model.category.categoryName} Filtered if display requirements are not met")
            }
            uiModel
        }.orEmpty()
    }

    companion object {
        private const val TAG = "FastServiceShelfViewModel->"
    }
}
