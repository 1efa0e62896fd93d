/*
 * Filters the view model's current game list on AppConstants.dispatcher, then publishes a copy of
 * that state holding the filtered list.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.withContext

internal suspend fun GameMoreListViewModel.filterCurrentData() {
    // When there is no current state, nothing is published.
    val viewState = currentState.value ?: return

    val newData = withContext(AppConstants.dispatcher) {
        // A null list stays null in the published copy.
        val currentData = viewState.data ?: return@withContext null
        currentData.filter { gameUniformModel: GameUniformModel ->
            dataSource.filterWithUniformModel(gameUniformModel, category)
        }
    }
    Logger.d("CategoryMoreGameWithBg->", "filterCurrentData new size is ${newData?.size}")
    // 复制当前状态并更新列表
    displayState.value =
        viewState.copy(
            data = newData,
        )
}
