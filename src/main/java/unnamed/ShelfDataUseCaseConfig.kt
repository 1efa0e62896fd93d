/*
 * Mutable settings for loading shelf data: category and service filters, pagination on with five
 * items per page by default, sub-category request count, cache filter and two page deduplication
 * strategies.
 */
package unnamed

data class ShelfDataUseCaseConfig(
    var categoryConfig: CategoryConfig = CategoryConfig(),
    var servicesConfig: ShelfServiceFilterConfig = ShelfServiceFilterConfig(),
    var pagination: Boolean = true,
    var pageSize: Int = 5,
    var paginationCountModel: String = "1",
    var subCategoryRequestCount: Int = 1,
    var cacheStrategy: PageFilter = PageFilter.Unfiltered.INSTANCE,
    var shelfDeduplicationStrategy: ShelfPageConfig = ShelfPageConfig.EachPageConfig(),
    var handleAppInstallShelfDeduplicationStrategy: ShelfPageConfig = ShelfPageConfig.EachPageConfig()
)
