package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category

/**
 * What CategoryServicesPagingUseCase's cached list holds: the shelf it was fetched for, whether it
 * came from the server (false: the local copy) and its category.
 */
data class CategoryServicesCache(
    val bizDomain: String,
    val isRemote: Boolean,
    val category: Category?
)
