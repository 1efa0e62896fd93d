/*
 * Publishes the view model's default services as featured services, bracketed by the
 * LoadingDefaultServices and Success states on stateLiveData.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.fastapp.data.model.buildFeatureService
import com.hihonor.servicecore.utils.Logger
import unnamed.FastAppMoreListViewModel.FeaturedServiceDataState
import unnamed.FastAppMoreListViewModel.LoadState.LoadingDefaultServices
import unnamed.FastAppMoreListViewModel.LoadState.Success

suspend fun FastAppMoreListViewModel.loadDefaultServices() {
    stateLiveData.value = LoadingDefaultServices
    val featuredModels =
        defaultServices.map(UniformModel::buildFeatureService)
    // A null result from filterServices becomes an empty list, so the log and the posted state
    // always get a list.
    val data = filterServices(featuredModels, null).orEmpty()
    Logger.d(
        "FastAppMoreListViewModel", "default data size after filter: ${data.size}"
    )
    // The has-more flag is true while remainServices still holds entries.
    dataStateLiveData.value =
        if (dataStateLiveData.value != null) {
            FeaturedServiceDataState(
                data,
                remainServices.isNotEmpty()
            )
        } else {
            FeaturedServiceDataState(data, remainServices.isNotEmpty())
        }
    stateLiveData.value = Success
}
