package unnamed

import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.ServiceNewCategory

/**
 * Domain form of the card-shelf category list response (CategoryResponseJson.toDomainModel);
 * a null list stays null.
 */
data class CategoryResponse(
    val categoryList: List<ServiceNewCategory>? = null
) {
    /** Size of a page of categories; the server form gives none, so it stays null. */
    val batchSize: Int? = null
}
