package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category
import com.hihonor.servicecardcenter.feature.ebook.domain.model.params.CategoriesReqParams
import com.hihonor.servicecardcenter.feature.ebook.domain.model.params.CategoriesServicesReqParams

interface EBookShelfRepository {
    suspend fun remoteCategoryServices(params: CategoriesServicesReqParams): Map<String, List<UniformModel>>

    suspend fun fetchCategoryList(params: CategoriesReqParams): List<Category>
}
