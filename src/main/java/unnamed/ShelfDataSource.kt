// Kotlin form of ShelfDataSource.java (which keeps the compiled signatures: ib6 = kotlin.Result and
// the category loader as a raw Function2 that Kotlin cannot override with a suspend function type).
// This file replaces it in the build; ShelfDataSource.java stays out of the build.
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryCustomService
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfDataReqParams
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfPagingModel
import kotlin.Result

/**
 * Shelf pages of a domain. categoryLoader maps one Category to its list of CategoryCustomService.
 */
interface ShelfDataSource {
    /** Re-filters the pages already loaded (after an app install state change). */
    suspend fun loadCategoryPaging(
        categoryLoader: (suspend (Category) -> List<CategoryCustomService>)?
    ): Result<ShelfPagingModel>

    /** The cached shelf of the domain str. */
    suspend fun loadCategoryServices(
        str: String,
        categoryLoader: (suspend (Category) -> List<CategoryCustomService>)?
    ): Result<List<ShelfCategoryServicesFitModel>>

    /** The next page. */
    suspend fun loadShelfPaging(shelfDataReqParams: ShelfDataReqParams): Result<ShelfPagingModel>

    /** The first page, from the server. */
    suspend fun loadShelfPagingWithCategories(
        shelfDataReqParams: ShelfDataReqParams,
        categoryLoader: (suspend (Category) -> List<CategoryCustomService>)?
    ): Result<ShelfPagingModel>
}
