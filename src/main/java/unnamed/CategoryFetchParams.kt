package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.ResourceItem

/**
 * One request for a category's game list (CategoryServiceRepositoryImp.fetchRemoteServices):
 * the category, the shelf it belongs to (bizDomain, e.g. "MINI_GAME_SHELF"), whether device
 * identifiers may be sent (the recommend switch), the remaining resource items of a later page
 * and the page size, and whether a non-empty first page is cached for offline reads.
 */
data class CategoryFetchParams(
    val category: Category?,
    val bizDomain: String?,
    val needDeviceInfo: Boolean,
    val resourceItems: List<ResourceItem>? = null,
    val pageSize: Int? = null,
    val cacheEnabled: Boolean = false
)
