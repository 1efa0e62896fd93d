/*
 * A mutable pair of a page filter, unfiltered by default, and a category config.
 */
package unnamed

data class ShelfCategoryUseCaseConfig(
  var cacheStrategy: PageFilter = PageFilter.Unfiltered.INSTANCE,
  var categoryConfig: CategoryConfig = CategoryConfig()
)
