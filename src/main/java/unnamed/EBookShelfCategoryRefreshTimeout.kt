/*
 * Refreshes the e-book shelf's first page and must finish within 15 seconds. It fetches the shelf
 * categories and keeps up to useCase.maxServiceCount of them for the first page. It then requests
 * services for those categories. The category fits and the leftover categories are stored in
 * useCase under its mutex for later pages. It returns whether more categories remain, together
 * with the deduplicated services.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.ebook.domain.model.params.CategoriesReqParams
import com.hihonor.servicecardcenter.feature.ebook.domain.model.params.CategoriesServicesReqParams
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

class EBookShelfCategoryRefreshTimeout(
    val useCase: EBookShelfCategoryUseCase,
    val forceRefresh: Boolean
) {
    /**
     * If the limit expires, the coroutine is cancelled with TimeoutCancellationException and
     * nothing is written to useCase.
     */
    suspend fun refreshEBookCategory() = withTimeout(15000) {
        LogUtils.d("EBookShelfCategoryUseCaseLog refreshEBookCategory,pageCount = ${useCase.maxServiceCount}")
        val categoryReqParams =
            CategoriesReqParams(
                "EBOOK_SHELF",
                forceRefresh
            )
        // Only resource type "4" categories count; if none are left, ServiceException2 is thrown.
        val allCategories =
            useCase.servicesRepository.fetchCategoryList(categoryReqParams)
                .filter { it.resourceType == "4" }
        if (allCategories.isEmpty()) {
            LogUtils.e("EBookShelfCategoryUseCaseLog refreshEBookCategory Failure,allCategory is empty")
            throw ServiceException2("1000998", "invalid data")
        }
        // For example, 7 categories with maxServiceCount 5 yields the first 5, while 3 categories
        // yields all 3.
        val firstPageCategory =
            if (allCategories.size >= useCase.maxServiceCount) {
                allCategories.subList(0, useCase.maxServiceCount)
            } else {
                allCategories.toList()
            }
        // Style "2" categories are requested by their first sub category code
        val categoryCodeList = firstPageCategory.map {
            if (it.categoryStyle == "2") {
                it.category2List?.getOrNull(0)?.category2Code
            } else {
                it.categoryCode
            }.orEmpty()
        }.filter { it.isNotEmpty() }
        val categoryServicesParams =
            CategoriesServicesReqParams(
                "EBOOK_SHELF",
                forceRefresh,
                categoryCodeList
            )
        LogUtils.i("EBookShelfCategoryUseCaseLog Refresh request category code list = $categoryCodeList")
        val eBooks = useCase.servicesRepository.remoteCategoryServices(categoryServicesParams)
        if (eBooks.isEmpty()) {
            LogUtils.e("EBookShelfCategoryUseCaseLog refreshEBookCategory Failure,first page EBooks is empty")
            throw ServiceException2("1000998", "invalid data")
        }
        // Fits pair each first-page category with the returned services. Category duplicates are
        // then filtered, followed by duplicate services.
        val eBookCategoryFits = useCase.toCategoryFits(firstPageCategory, eBooks)
        val removeDuplicatedCategoryFits = useCase.filterCategoryUniformModelFits(eBookCategoryFits)
        val removeDuplicateServices = useCase.deduplicateServices(removeDuplicatedCategoryFits)
        val remainingCategories = allCategories.toMutableList()
        // removeAll matches by equals, so every entry equal to a first-page category is removed,
        // including repeats.
        remainingCategories.removeAll(firstPageCategory)
        // Both fields are replaced under one lock, so a reader holding the mutex sees fits and
        // remaining categories from the same refresh. The stored fits are the list from before
        // deduplication.
        useCase.mutex.withLock {
            useCase.categoryFits = eBookCategoryFits
            useCase.categories = remainingCategories
        }
        // The flag is true only when categories beyond the first page are left.
        EBookCategoriesModel(
            remainingCategories.isNotEmpty(),
            removeDuplicateServices
        )
    }
}
