/*
 * Holds the sort game list screen state as one LiveData value and updates it through three flows:
 * refresh, load more, and reload after an app install change. Each flow runs in viewModelScope
 * under its own Job and calls the cache use case's fetchServiceList with a different leading
 * number. A refresh cancels the other two flows. Every update reads the current state, or a
 * default one when nothing has been published yet, copies it with new fields and publishes it
 * through safeSetValue.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SortGameListViewModel(
    private val app: Application
) : AndroidViewModel(app) {
    companion object {
        private val TAG: String = "SortGameListTag->"
    }

    private val cache by lazy {
        // The cache duration is 6 * 60 * 60 * 1000 = 21,600,000 ms, which is six hours.
        CategoryServicesPagingUseCase(app, cacheDuration = 6 * 60 * 60 * 1000L)
    }

    val userRecentUseCase by lazy {
        UserRecentUseCase()
    }

    val gameListState = MutableLiveData<SortGameUiState<LoadState, List<UniformModel>>>()
    /**
     * This is the same LiveData object as gameListState, not a read-only view, so a write through
     * either name is seen by both.
     */
    val gameList = gameListState
    /**
     * Set to true when the first-pass cached result is non-empty, and to false after a network
     * refresh succeeds. A failed refresh leaves it unchanged.
     */
    var usingLocalData = true
    private var fetchJob: Job? = null
    private var loadMoreJob: Job? = null
    private var appInstallJob: Job? = null

    fun refreshCategoryServices(
        category: Category?,
        forceRefresh: Boolean,
        first: Boolean
    ) {
        Logger.d(
            TAG,
            "SortGameListTag-> refreshCategoryServices,categoryName = ${category?.categoryName},first = $first,fetchJob?.isActive = ${fetchJob?.isActive}"
        )

        // While a refresh is still running, every new call returns here, including forceRefresh
        // calls. The cancel below only ever reaches a job that has already finished.
        if (fetchJob?.isActive == true) return
        fetchJob?.cancel()
        // Cancelling these jobs keeps an older install reload or load more from writing its list
        // over the refreshed one.
        appInstallJob?.cancel()
        loadMoreJob?.cancel()
        fetchJob = viewModelScope.launch {
            val uiState = gameListState.value ?: SortGameUiState()
            gameListState.safeSetValue(uiState.copy(loadingState = LoadState.Refreshing))
            // When first is set, the list fetched with 0 is published before the network result.
            // An empty result leaves the state at Refreshing until the next step.
            if (first) {
                //刷新本地数据
                cache.fetchServiceList(
                    0,
                    category = category
                ).onSuccess {
                    if (it.data.isNotEmpty()) {
                        Logger.d(TAG, "${category?.categoryName} getLocalData success")
                        usingLocalData = true
                        val uiState = gameListState.value ?: SortGameUiState()
                        gameListState.safeSetValue(
                            uiState.copy(
                                loadingState = LoadState.RefreshSuccess,
                                data = it.data,
                                hasMore = it.hasMore
                            )
                        )
                    }
                }
            }

            //刷新接口数据
            cache.fetchServiceList(
                1,
                "MINI_GAME_SHELF",
                category,
                forceRefresh
            ).onSuccess {
                // The state is read again instead of reusing the one from the start, so that
                // anything published after it becomes the base of the copy.
                Logger.d(TAG, "${category?.categoryName} refreshCategoryServices success")
                usingLocalData = false
                val uiState = gameListState.value ?: SortGameUiState()
                gameListState.safeSetValue(
                    uiState.copy(
                        loadingState = LoadState.RefreshSuccess,
                        data = it.data,
                        hasMore = it.hasMore
                    )
                )
            }.onFailure {
                // On failure, the previous data and hasMore are kept, and only loadingState and
                // error change.
                Logger.d(TAG, "${category?.categoryName} refreshCategoryServices failure,msg = ${it.message}")
                val uiState = gameListState.value ?: SortGameUiState()
                gameListState.safeSetValue(
                    uiState.copy(
                        loadingState = LoadState.RefreshFailure,
                        error = it
                    )
                )
            }
        }
    }

    /** Saves an opened game as a recent game (the sort list's game click). */
    fun saveRecentGame(game: GameUniformModel) {
        // This job is not tracked, so refresh and the other flows never cancel it; only
        // viewModelScope can.
        viewModelScope.launch { userRecentUseCase.saveRecentGame(game) }
    }

    fun handleAppInstallStateChanged() {
        // Repeated install changes cancel the earlier reload, so only the latest result is
        // written. Only data is replaced, and a failure is ignored.
        appInstallJob?.cancel()
        appInstallJob = viewModelScope.launch {
            cache.fetchServiceList(3).onSuccess {
                val uiState = gameListState.value ?: SortGameUiState()
                gameListState.safeSetValue(
                    uiState.copy(
                        data = it.data
                    )
                )
            }
        }
    }

    fun handleLoadMore(category: Category?, requestExtract: Boolean) {
        // Load more cancels only an earlier load more and does not check fetchJob, so it can run
        // while a refresh is in progress.
        loadMoreJob?.cancel()
        loadMoreJob = viewModelScope.launch {
            val uiState = gameListState.value ?: SortGameUiState()
            gameListState.safeSetValue(uiState.copy(loadingState = LoadState.LoadingMore))
            cache.fetchServiceList(
                2,
                "MINI_GAME_SHELF",
                category,
                requestExtract
            ).onSuccess {
                Logger.d(TAG, "${category?.categoryName} handleLoadMore success")
                // The new page is appended to a copy of the shown list. For example, 20 shown
                // items plus a page of 10 gives 30, and the published list itself is never
                // changed.
                val list = gameListState.value?.data?.toMutableList() ?: mutableListOf()
                list.addAll(it.data)
                val uiState = gameListState.value ?: SortGameUiState()
                gameListState.safeSetValue(
                    uiState.copy(
                        loadingState = LoadState.LoadMoreSuccess,
                        data = list,
                        hasMore = it.hasMore
                    )
                )
            }.onFailure {
                // The items already loaded stay on screen; only loadingState and error change.
                Logger.e(TAG, "${category?.categoryName} handleLoadMore failure,msg = ${it.message}")
                val uiState = gameListState.value ?: SortGameUiState()
                gameListState.safeSetValue(
                    uiState.copy(
                        loadingState = LoadState.LoadMoreFailure,
                        error = it
                    )
                )
            }
        }
    }
}

/** Sets the value directly on the main looper, otherwise relaunches the update in the main scope. */
private fun <T> MutableLiveData<T>.safeSetValue(value: T) {
    val setter = { this.value = value }
    // On the main looper the value is set at once and can be read back immediately. From any other
    // thread it is set later, by a coroutine launched in a newly created MainScope, so a read
    // right after the call can still return the old value.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        LogUtils.d("MainThreadUtils launch in main looper")
        setter()
    } else {
        LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
        MainScope().launch { setter() }
    }
}
