package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

/**
 * Service filter of a category-more list: whether services are filtered at all (install state and
 * the like, through UniformModelFilter) and an extra per-service check (null keeps every service).
 */
data class ServiceFilterConfig(
    val enabled: Boolean = true,
    val predicate: ((UniformModel) -> Boolean)? = null
)

/**
 * Paging of a category-more list (CategoryMoreServicesUseCase): the service filter, whether pages
 * come from the server, the page size, and which pages are written to the local cache.
 */
data class CategoryMoreConfig(
    var filter: ServiceFilterConfig = ServiceFilterConfig(),
    var fromRemote: Boolean = true,
    var pageSize: Int = 25,
    var pageFilter: PageFilter = PageFilter.Unfiltered.INSTANCE
)
