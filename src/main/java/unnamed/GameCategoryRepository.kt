package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryReqParams

/**
 * Source of the featured page's game categories (FeaturedGameCategoryRepositoryImpl): the stored
 * categories with their games, the remote category list, and the remote games of some categories
 * grouped by category (stored again when the params ask for it).
 */
interface GameCategoryRepository {
    suspend fun getLocalGameCategories(): List<GameCategory>

    suspend fun remoteCategories(params: CategoryReqParams): List<Category>

    suspend fun remoteCategoryServices(params: GameCategoriesServicesReqParams): List<GameCategory>
}
