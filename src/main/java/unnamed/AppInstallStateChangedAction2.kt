/*
 * Rebuilds a view model's featured service list after an app's install state changes, then
 * publishes the result. execute merges the default services with the current list, builds a
 * feature service from each merged entry and filters them against the package name. It then sets
 * either an Error state, or new data followed by a Success state, and always invokes the callback
 * at the end.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.fastapp.data.model.buildFeatureService

/**
 * 应用安装状态变化后，重新整理服务列表并更新页面状态
 */
class AppInstallStateChangedAction2(
    private val viewModel: FastAppMoreListViewModel,
    private val packageName: String,
    private val onDone: () -> Unit
) {
    suspend fun execute() {
        val uniformModels = viewModel.defaultServices
        val combinedServices = viewModel.serviceList
        val tempServices = viewModel.mergeServices(uniformModels, combinedServices)
        val pendingServices = viewModel.defaultServices.L0(tempServices)
        val allServices = pendingServices.map {
            it.buildFeatureService()
        }
        val processedServices = viewModel.filterServices(allServices, packageName).orEmpty()

        // A null filter result becomes an empty list through orEmpty, so both cases end in Error.
        if (processedServices.isEmpty()) {
            viewModel.stateLiveData.value = FastAppMoreListViewModel.ListState.Error
        } else {
            val currentValue = viewModel.dataStateLiveData.value
            val newValue =
                FastAppMoreListViewModel.FeaturedServiceDataState(processedServices, viewModel.remainServices.isNotEmpty())
            // The data is set before the state; LiveData setValue notifies observers at once, so
            // anyone reacting to Success already finds the new data.
            viewModel.dataStateLiveData.value = newValue
            viewModel.stateLiveData.value = FastAppMoreListViewModel.ListState.Success
        }
        onDone()
    }

}
