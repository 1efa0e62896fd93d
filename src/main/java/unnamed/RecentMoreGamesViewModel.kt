/*
 * Builds the recent-games list by putting the user's own recent games first, then adding
 * recommended games whose service id is not already among them. refreshData cancels any earlier
 * refresh, sets recentGamesState to Loading, runs the two fetches at the same time, and then sets
 * RefreshSuccess with the merged list. From construction until onCleared, recentGamesState is
 * observed forever and each value is copied into displayGamesState, which is exposed as
 * recentGames.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentMoreGamesViewModel(app: Application) : PackageEventViewModel(app) {
    /**
     * Holds the running refresh so that the next refreshData call can cancel it before it starts
     * its own.
     */
    private var refreshJob: Job? = null
    private var pendingJob: Job? = null
    private val logTag = "RecentMoreGamesViewModel"
    private val userRepository by lazy { UserRecentUseCase() }
    private val cloudRepository by lazy { RecommendGameUseCase() }
    val localRepository by lazy { UniformModelFilter(app) }
    val recentGamesState =
        MutableLiveData<SortGameUiState<LoadState, List<GameUniformModel>>>()
    private val displayGamesState =
        MutableLiveData<SortGameUiState<LoadState, List<GameUniformModel>>>()
    val recentGames: MutableLiveData<SortGameUiState<LoadState, List<GameUniformModel>>> =
        displayGamesState
    /**
     * Copies every value set on recentGamesState, so recentGames always shows its latest value.
     */
    private val recentObserver = Observer<SortGameUiState<LoadState, List<GameUniformModel>>> {
        displayGamesState.value = it
    }

    fun refreshData(refresh: Boolean) {
        refreshJob?.cancel()
        pendingJob?.cancel()
        refreshJob = viewModelScope.launch {
            // Keeps the current list and changes only the load state. When nothing has been set
            // yet, a default SortGameUiState is used.
            val loadingValue = (recentGamesState.value
                ?: SortGameUiState<LoadState, List<GameUniformModel>>()).copy(LoadState.Loading)
            val showLoading = { recentGamesState.value = loadingValue }
            // LiveData values must be set on the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LogUtils.d("MainThreadUtils launch in main looper")
                showLoading()
            } else {
                LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                MainScope().launch { showLoading() }
            }
            // Both deferreds are started before either is awaited, so the user fetch and the
            // recommendation fetch run at the same time.
            val localDeferred =
                viewModelScope.async {
                    withContext(Dispatchers.IO) {
                        userRepository().getOrNull() ?: emptyList()
                    }
                }
            val cloudDeferred =
                viewModelScope.async {
                    try {
                        // Cached recommendations are used when there are any; only an empty cache
                        // leads to a remote fetch. Any exception gives an empty list, so the
                        // user's games are still shown.
                        val localCloud = cloudRepository.fetchLocalGames().getOrNull() ?: emptyList()
                        if (localCloud.isEmpty()) {
                            cloudRepository.fetchRemoteGames(refresh, false).getOrNull()
                                ?: emptyList()
                        } else {
                            localCloud
                        }
                    } catch (e: Exception) {
                        emptyList()
                    }
                }
            val cloudGames = cloudDeferred.await()
            val localGames = localDeferred.await()
            // Example: local ids [A, B] and cloud ids [A, C] give newRecentGames [C], so the shown
            // list is [A, B, C].
            val newRecentGames = cloudGames.filterNot { cloudGame ->
                val cloudServiceId = cloudGame.uniformModel.getServiceId()
                localGames.any { it.uniformModel.getServiceId() == cloudServiceId }
            }

            val showRecentGames = mutableListOf<GameUniformModel>().apply {
                addAll(localGames)
                addAll(newRecentGames)
            }
            // Throws if a newer refreshData cancelled this run during the awaits, so an outdated
            // result is never published.
            ensureActive()
            Logger.d(logTag, "recentGames size = ${showRecentGames.size} " +
                    ",filteredCloudModels size = ${newRecentGames.size}")
            val finalValue = (recentGamesState.value
                ?: SortGameUiState<LoadState, List<GameUniformModel>>())
                .copy(LoadState.RefreshSuccess, showRecentGames)
            val showResult = { recentGamesState.value = finalValue }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LogUtils.d("MainThreadUtils launch in main looper")
                showResult()
            } else {
                LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                MainScope().launch { showResult() }
            }
        }
    }

    /**
     * observeForever has no lifecycle owner, so the observer must be removed here, matching the
     * registration in init.
     */
    override fun onCleared() {
        recentGamesState.removeObserver(recentObserver)
        super.onCleared()
    }
    init {
        recentGamesState.observeForever(recentObserver)
    }
}
