package unnamed

import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.ServiceNewCategory

/**
 * Domain form of the card-shelf category list response (CategoryResponseJson.toDomainModel);
 * a null list stays null.
 */
data class CategoryResponse(
    val categoryList: List<ServiceNewCategory>? = null
)
