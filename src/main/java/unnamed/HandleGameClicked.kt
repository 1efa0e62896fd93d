/*
 * Records a clicked game as recently used through the view model's use case.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel

suspend fun handleGameClicked(viewModel: SortGameListViewModel, model: GameUniformModel){
    viewModel.userRecentUseCase.saveRecentGame(model)
}
