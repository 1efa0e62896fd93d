/*
 * Loads mini-game rank and shelf categories and exposes them as LiveData, keeping only entries
 * whose resourceType is "3". getRankAndSortData runs on the IO dispatcher, optionally reading
 * local data first and then querying the remote source, so remote results posted later replace
 * local ones. A remote rank failure or an empty rank list sets RefreshFailure only when no rank
 * data is shown yet. Non-empty remote results also save flags to shared preferences.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecore.utils.SPUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GameSortViewModel : ViewModel() {
    private val repository: GameSortUseCase by lazy {
        GameSortUseCase()
    }

    val sortLiveData: MutableLiveData<List<Category>> = MutableLiveData()
    private val rankLiveData: MutableLiveData<List<Category>> = MutableLiveData()
    val uiState: MutableLiveData<LoadState> = MutableLiveData()

    /**
     * Reads locally stored rank and sort lists. An empty filtered list is never published, so
     * earlier values stay.
     */
    private suspend fun fetchRankAndSort() {

        val rankResult = repository.getLocalGameRank()
        if (rankResult.isSuccess) {
            (rankResult.getOrNull()?.filter {
                it.resourceType == "3"
            } ?: emptyList()).also {
                if (it.isNotEmpty()) {
                    // Switches to Main because setValue must run on the main thread, which makes
                    // the rank value visible before the remote check reads it.
                    withContext(Dispatchers.Main) {
                        rankLiveData.value = it
                    }
                }
            }
        }
        val sortResult = repository.getLocalGameSort()
        if (sortResult.isSuccess) {
            (sortResult.getOrNull()?.filter {
                it.resourceType == "3"
            } ?: emptyList()).also {
                if (it.isNotEmpty()) {
                    sortLiveData.postValue(it)
                }
            }
        }
    }

    private suspend fun fetchMiniGameData(forceRefresh: Boolean) {
        val rankResult = repository.getRemoteGameSort("MINI_GAME_RANKING", forceRefresh, null)
        if (rankResult.isSuccess) {
            rankResult.getOrThrow().filter {
                it.resourceType == "3"
            }.also {
                if (it.isEmpty()) {
                    // When local rank data was already shown, an empty remote list does not
                    // replace it with a failure state.
                    if (rankLiveData.value.isNullOrEmpty()) {
                        uiState.postValue(LoadState.RefreshFailure)
                    }
                } else {
                    // Records that rank data has been received at least once.
                    SPUtils.save(AppContext.getContext(),
                        "sp_game_feature_fragment",
                        "key_game_has_rank",
                        true)
                    rankLiveData.postValue(it)
                }
            }
        }
        // A failed rank request is handled the same way as an empty list.
        rankResult.onFailure {
            if (rankLiveData.value.isNullOrEmpty()) {
                uiState.postValue(LoadState.RefreshFailure)
            }
        }

        // Shelf failures or empty results are not reported, and the earlier sort value is kept.
        val sortResult = repository.getRemoteGameSort(
            "MINI_GAME_SHELF",
            forceRefresh,
            "1")
        if (sortResult.isSuccess) {
            sortResult.getOrThrow().filter {
                it.resourceType == "3"
            }.also { cd ->
                if (cd.isNotEmpty()) {
                    SPUtils.save(AppContext.getContext(),
                        "sp_game_feature_fragment",
                        "key_game_has_sort",
                        true)
                    sortLiveData.postValue(cd)
                }
            }
        }
    }

    fun getRankAndSortData(forceRefresh: Boolean, isLocal: Boolean) {
        // Local and remote loading run in sequence on the same IO coroutine, which is cancelled
        // with viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            if (isLocal) {
                fetchRankAndSort()
            }
            fetchMiniGameData(forceRefresh)
        }
    }

    /**
     * Equal consecutive rank lists are not re-delivered, so observers skip redundant updates.
     */
    fun getDistinctRankData(): LiveData<List<Category>> {
        return rankLiveData.distinctUntilChanged()
    }
}
