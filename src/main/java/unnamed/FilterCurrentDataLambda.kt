/*
 * Re-filters the recent-games state's data against localRepository and writes a copy back. A null
 * state is left untouched.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun RecentMoreGamesViewModel.filterCurrentData() {
    val current = recentGamesState.value ?: return
    val newData = withContext(Dispatchers.Default) {
        current.data?.filter { game: GameUniformModel ->
            val filter = localRepository
            // Each game's match check runs on the repository's own dispatcher, nested inside the
            // Default-dispatcher filter.
            withContext(filter.dispatcher) {
                UniformModelFilter.matchesModel(filter, game.uniformModel)
            }
        }
    }
    val newModel = current.copy(data = newData)
    recentGamesState.value = newModel

}
