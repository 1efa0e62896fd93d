/*
 * Rebuilds the category model from cached categoryFits, reading shared state under the mutex and
 * filtering and deduplicating outside it.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

suspend fun EBookShelfCategoryUseCase.refilterEBookCategory(): EBookCategoriesModel {
    val fitCategories = mutex.withLock {
        categoryFits
    }
    val updatedCategories = filterCategoryUniformModelFits(fitCategories)
    val filteredCategory = deduplicateServices(updatedCategories)
    // A separate lock means categories may have changed since categoryFits was read.
    val hasMoreData = mutex.withLock {
        categories.isNotEmpty()
    }
    return EBookCategoriesModel(hasMoreData, filteredCategory)
}
