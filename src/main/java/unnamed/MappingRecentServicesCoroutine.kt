/*
 * Pairs each recent fast-app bean with its stored uniform model, fetching all models in one query
 * by service id and keeping input order. A bean with no matching model gets a null uniformModel.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastAppRecentServiceModel

suspend fun mappingRecentServicesCoroutine(
    services: List<FastAppBean>,
    viewModel: RecentMoreServicesViewModel
): List<FastAppRecentServiceModel> {
    // An empty input skips the query.
    return if(services.isEmpty()) emptyList()
    else {
        val list = services.map { it.serviceId() }

        val dataBaseModels = viewModel.fastServiceManager.queryModels(list)

        services.map { service ->
            val model = dataBaseModels.find {
                it.getServiceId() == service.serviceId()
            }
            FastAppRecentServiceModel(
                serviceType = "2",
                serviceId = service.serviceId(),
                fastAppEntity = service,
                uniformModel = model,
            )
        }
    }
}
