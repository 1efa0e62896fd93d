/*
 * Reloads the first page of the fast-app rank list through the view model's repository and, on
 * success, publishes the converted rank models with a refresh-success state.
 */
package unnamed

import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryMorePagingModel
import com.hihonor.servicecore.utils.Logger

suspend fun handleAppInstallStateChanged(myLogicJob: FastAppRankListViewModel) {
    val result = myLogicJob.repository.loadFirstPage()
    // A failed load returns early, so rankStateLiveData keeps its previous data and loading state.
    if (result.isFailure)
        return

    // The cast throws if a successful result holds anything but a CategoryMorePagingModel.
    val rankModels = with(myLogicJob) { (result.getOrNull() as CategoryMorePagingModel).services.toRankModels() }
    Logger.d("FastAppRankListViewModel", "handleAppInstallStateChanged success: $rankModels")
    myLogicJob.rankStateLiveData.copyAndEmit {
        copy(
            loadingState = LoadState.RefreshSuccess,
            data = rankModels,
        )
    }
}
