package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.ResourceItem

/**
 * One page of a category's games as the server returns it: the category asked for, the resource
 * items still to load (the next pages) and the games of this page.
 */
data class CategoryServicePage(
    val category: Category?,
    val remainResourceItems: List<ResourceItem>?,
    val services: List<UniformModel>
)
