package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

/** Category game lists: a page from the server, or the cached first page of a category. */
interface CategoryServiceRepository {
    suspend fun fetchRemoteServices(params: CategoryFetchParams): CategoryServicePage

    suspend fun fetchLocalServices(category: Category): List<UniformModel>
}
