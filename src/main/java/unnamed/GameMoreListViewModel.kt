/*
 * Holds the paged state of a category's game list and exposes it as LiveData plus a stream of
 * exposure events. A refresh asks the repository for the category without a game list, while
 * load-more sends the next slice of pendingGames. Each result is written through copyAndEmit using
 * an updater that is given this view model. Starting a fetch cancels the one still running, and
 * every state change emits ListDataChanged to events.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.feature.smallgame.data.MoreGameRepositoryImpl
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.util.ArrayList

class GameMoreListViewModel(app: Application) : PackageEventViewModel(app) {

    private val stateLiveData = MutableLiveData(MoreGamesUiState())

    /**
     * The fetch currently running; it is kept so that a newer request can cancel it.
     */
    private var fetchJob: Job? = null

    /**
     * Games not yet requested. loadMoreGames takes up to 25 from the front and removes them only
     * after a successful request.
     */
    @JvmField
    val pendingGames = ArrayList<com.hihonor.servicecardcenter.feature.smallgame.domain.model.ResourceItem>()

    private val mutableState = MutableLiveData<MoreGamesUiState>()
    /**
     * Exposes the same LiveData instance that every copyAndEmit call writes to.
     */
    val state: MutableLiveData<MoreGamesUiState> = stateLiveData

    private val repository by lazy { MoreGameUseCase(viewModelScope, MoreGameRepositoryImpl.getInstance()) }

    private val clickHandler by lazy { UserRecentUseCase() }


    private val dataSource by lazy { GameUniformModelFilterUseCase(app) }

    var category: Category? = null

    /**
     * No replay, 50 extra buffer slots, and the oldest event is dropped when the buffer is full,
     * so emit never suspends.
     */
    private val mutableEvents = MutableSharedFlow<GameExposureUiEvent>(0, 50, BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<GameExposureUiEvent> = mutableEvents.asSharedFlow()

    init {
        // Fires for the initial state too, so collectors get ListDataChanged on creation and after
        // every update.
        stateLiveData.observeForever { data ->
            viewModelScope.launch {
                mutableEvents.emit(GameExposureUiEvent.ListDataChanged)
            }
        }

        // Emits one event from GameEventSource.nextEvent() on the IO dispatcher when the view
        // model is created.
        viewModelScope.launch(Dispatchers.IO) {
            mutableEvents.emit(GameEventSource.nextEvent())
        }
    }

    fun fetchGameMoreCategoryList(category: Category?, isFirst: Boolean, isRefresh: Boolean, actionType: String?) {
        // Cancelling first means a slow earlier response cannot overwrite the state of the latest
        // request.
        fetchJob?.cancel()
        this.category = category
        fetchJob = viewModelScope.launch {
            Logger.d("CategoryMoreGame->", "fetchGameMoreCategoryList isRefresh = $isRefresh")
            if (isRefresh) {
                refreshGames(category, isFirst, actionType)
            } else {
                loadMoreGames(category, isFirst, actionType)
            }
        }
    }

    /**
     * Records the game as recent. For category type "-1", it then waits 600 ms and moves the
     * clicked game to the front of the current list.
     */
    fun handleGameClicked(game: GameUniformModel, category: Category?) {
        viewModelScope.launch {
            clickHandler.saveRecentGame(game)
            if (category?.categoryType == "-1") {
                delay(600)
                val detailData = stateLiveData.value ?: return@launch
                val list = detailData.data ?: return@launch
                if (list.isNotEmpty()) {
                    val newList = ArrayList(list)
                    // If the game is not in the list, nothing is removed, but a new entry is still
                    // inserted at index 0.
                    newList.remove(game)
                    newList.add(0, GameUniformModel("0", game.uniformModel))
                    stateLiveData.copyAndEmit { MoreGamesUiState.copy(this, loadingState, newList, false, null, 13) }
                }
            }
        }
    }

    private suspend fun loadMoreGames(category: Category?, isFirst: Boolean, actionType: String?) {
        stateLiveData.copyAndEmit { MoreGamesUiState.copy(this, LoadState.LoadingMore, null, false, null, 14) }
        // With nothing pending, no request is sent and hasNext becomes false.
        if (pendingGames.isEmpty()) {
            stateLiveData.copyAndEmit { MoreGamesUiState.copy(this, loadingState, null, false, null, 11) }
            return
        }
        // At most 25 pending games are requested per page
        val requestGames = if (pendingGames.size >= 25) {
            // subList is a view of pendingGames, so with 30 pending the first 25 are sent and 5
            // remain for the next page.
            pendingGames.subList(0, 25)
        } else {
            pendingGames
        }

        val params = MoreGamesReqParams(category, isFirst, requestGames)
        // On failure the pending games are kept, hasNext becomes false and the state reports the
        // load-more failure with its error.
        repository(params, actionType).onFailure { e ->
            Logger.e("CategoryMoreGame->", "loadMore fetch failure : $e")
            stateLiveData.copyAndEmit { MoreGamesUiState.copy(this, LoadState.LoadMoreFailure, null, false, e, 2) }
        }.onSuccess { setList ->
            pendingGames.removeAll(requestGames)
            // On success, the returned list goes to GameListUpdater along with this view model,
            // and its result becomes the new state.
            stateLiveData.copyAndEmit { GameListUpdater(setList, this@GameMoreListViewModel).invoke(this) as MoreGamesUiState }
        }
    }

    /**
     * A refresh sends no pending games; the repository gets only the category and the isFirst
     * flag.
     */
    private suspend fun refreshGames(category: Category?, isFirst: Boolean,actionType: String?) {
        val params = MoreGamesReqParams(category, isFirst, null)
        // Layout type "1" skips the Refreshing state, so the list keeps its previous load state
        // while the request runs.
        if (category?.layoutInfo?.layoutType != "1") {
            stateLiveData.copyAndEmit { MoreGamesUiState.copy(this, LoadState.Refreshing, null, false, null, 14) }
        }
        repository(params, actionType).onSuccess { setList ->
            stateLiveData.copyAndEmit { CategoryGameListUpdater(setList, this@GameMoreListViewModel).invoke(this) as MoreGamesUiState }
        }.exceptionOrNull()?.let { e ->
            Logger.e("CategoryMoreGame->", "cloudGameCategory fetch failure : $e")
            stateLiveData.copyAndEmit { MoreGamesUiState.copy(this, LoadState.RefreshFailure, null, false, e, 6) }
        }
    }



}
