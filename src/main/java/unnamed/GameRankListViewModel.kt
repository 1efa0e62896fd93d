/*
 * Loads the ranked game list for a category and publishes each stage through state. Every fetch
 * cancels the previous one and emits Refreshing. When fromInit is true it may first show a
 * non-empty local list, then it asks the remote source and emits RefreshSuccess with ranked items
 * or RefreshFailure with the error. Filtering and ranking run on AppConstants.dispatcher, and
 * gameCategories keeps the last raw list received.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameRankListViewModel(
    app: Application
) : AndroidViewModel(app) {

    private val _state = MutableLiveData<GameRankUiState>(GameRankUiState())
    /**
     * Exposed as the same mutable object as _state, so observers see every emit made here.
     */
    val state: MutableLiveData<GameRankUiState> = _state

    private var fetchJob: Job? = null
    private var gameCategories: List<UniformModel> = emptyList()

    private val categoryRepository by lazy { GameRankUseCase() }
    private val rankDataSource by lazy {
        GameUniformModelFilterUseCase(
            app
        )
    }
    private val gameTypeStore by lazy { UserRecentUseCase() }

    fun fetchGameRankList(
        extraKv: Boolean,
        cloudGameCategory: Category,
        fromInit: Boolean
    ) {
        Logger.d(
            "SmallGameTag->",
            "fetchGameCategories first = $fromInit"
        )
        // Cancelling first keeps an older, slower request from emitting after a newer one.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            _state.copyAndEmit {
                GameRankUiState.copy(this, LoadState.Refreshing, null, null, 14)
            }
            if (fromInit) {
                // A failed or empty local read is skipped silently, leaving Refreshing in place
                // until the remote call answers.
                categoryRepository.getLocalRankList(cloudGameCategory).getOrNull()?.takeIf {
                    it.isNotEmpty()
                }?.let { localList ->
                    gameCategories = localList
                    val localRankDataList = withContext(AppConstants.dispatcher) {
                        val smallGameList = localList.filter {
                            // Only entries for which rankDataSource returns true are kept, before
                            // ranks are assigned.
                            rankDataSource(it)
                        }
                        smallGameList.toRankItems()
                    }
                    _state.copyAndEmit { GameRankUiState.copy(this, LoadState.RefreshSuccess, localRankDataList, null, 12) }
                }
            }
            // The remote call runs even after a local hit, so its result replaces the local list
            // on screen.
            categoryRepository.getRemoteGameRankList(
                extraKv,
                cloudGameCategory
            ).onSuccess { remoteList ->
                Logger.d("SmallGameTag->", "fetchGameCategories success")

                gameCategories = remoteList

                val remoteRankDataList = withContext(AppConstants.dispatcher) {
                    val smallGameList = remoteList.filter {
                        rankDataSource(it)
                    }
                    smallGameList.toRankItems()
                }
                _state.copyAndEmit { GameRankUiState.copy(this, LoadState.RefreshSuccess, remoteRankDataList, null, 12) }
            }.onFailure {
                Logger.e(
                    "SmallGameTag->",
                    "cloudGameCategory fetch failure :${it}"
                )
                _state.copyAndEmit { GameRankUiState.copy(this, LoadState.RefreshFailure, null, it, 6) }

            }
        }
    }

    /** Records an opened game among the recent games (the rank list's click action calls it). */
    fun saveRecentGame(game: GameUniformModel) {
        viewModelScope.launch { gameTypeStore.saveRecentGame(game) }
    }

    /**
     * Ranks are 1-based positions in the already filtered list, so the filter changes them: [a, b,
     * c] filtered to [a, c] gives a rank 1 and c rank 2.
     */
    private fun List<UniformModel>.toRankItems(): List<RankCategoryGameUniformModel> =
        mapIndexed { index, model ->
            RankCategoryGameUniformModel(
                index + 1,
                GameUniformModel(
                    "1",
                    model
                )
            )
        }

}
