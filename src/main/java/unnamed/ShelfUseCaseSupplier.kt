package unnamed

import android.app.Application

internal class ShelfUseCaseSupplier(val app: Application) : () -> ShelfDataUseCase  {
    override fun invoke(): ShelfDataUseCase {
        val categoryConfig = CategoryConfig(
            WxGameCategoryCodeProvider, WxGameLayoutTypeFilter
        )
        val servicesConfig = ShelfServiceFilterConfig(
            true, WxGameMaterialFilter
        )
        // Config is set before build so the use case is created with pages of 6 and 3 sub-category
        // requests.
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
