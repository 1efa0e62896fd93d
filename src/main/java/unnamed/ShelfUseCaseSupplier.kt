/*
 * Builds a paginated shelf data use case for the app. Categories are filtered by the layout-type
 * predicate and services by the valid-material filter. Pages hold six items, and
 * subCategoryRequestCount is set to three.
 */
package unnamed

import android.app.Application
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.category.SubCategory
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

@Suppress("UNCHECKED_CAST")
internal class ShelfUseCaseSupplier(val app: Application) : () -> ShelfDataUseCase  {
    override fun invoke(): ShelfDataUseCase {
        // These casts are unchecked: the filter singletons are passed as the plain function types
        // the configs expect.
        val categoryConfig = CategoryConfig(
            WxGameCategoryCodeProvider, LayoutTypeFilter2.INSTANCE as (SubCategory) -> Boolean
        )
        val servicesConfig = ShelfServiceFilterConfig(
            true, ValidMaterialFilter.INSTANCE as TwoArgFunction<Category, UniformModel, Boolean>
        )
        return ShelfDataUseCaseBuilder(app).apply {
            config.categoryConfig = categoryConfig
            config.servicesConfig = servicesConfig
            config.pagination = true
            config.pageSize = 6
            config.paginationCountModel = "2"
            config.subCategoryRequestCount = 3
        }.build()
    }
}
