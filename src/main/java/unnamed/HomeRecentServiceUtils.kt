package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService

/**
 * Helpers for the home page's recent-service row: building [HomeRecentService] items from fast app
 * entities ("1") and recommended models ("4"), and checking that an item can be shown.
 */
object HomeRecentServiceUtils {

    /** An item is shown only when it has an id and a name from its backing source. */
    fun isAvailable(service: HomeRecentService): Boolean =
        service.serviceId.isNotEmpty() && service.getServiceName().isNotEmpty()

    /** Drops items that cannot be shown; on an id clash the first item (the caller's priority) stays. */
    fun filterSortAndDistinct(services: List<HomeRecentService>): List<HomeRecentService> =
        services.filter { isAvailable(it) }.distinctBy { it.serviceId }

    /** Fast app services of the recent shelf become type "1" items; other values are skipped. */
    fun fromFastAppServices(services: List<Any?>): List<HomeRecentService> =
        services.filterIsInstance<FastServiceEntity>().map { HomeRecentService(it.serviceId(), "1", it) }

    /** Recommended models become type "4" items, backed by the model itself. */
    fun fromRecommendModels(models: List<UniformModel>): List<HomeRecentService> =
        models.map { HomeRecentService(serviceId = it.getServiceId(), serviceType = "4", uniformModel = it) }
}
