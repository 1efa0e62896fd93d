/*
 * Loads services for the next page of cached ebook-shelf categories and drops that page from the
 * shared cache. A page of up to maxServiceCount categories is copied under cacheHolder's mutex and
 * turned into category codes. Its services are then fetched remotely outside the lock, and
 * cacheHolder's helpers build, filter and deduplicate the category fits. A final locked step
 * removes the page and appends the unfiltered fits to the cache.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category
import com.hihonor.servicecardcenter.feature.ebook.domain.model.params.CategoriesServicesReqParams
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.sync.withLock

class LoadMoreEBookCategoryCoroutine(
    private val cacheHolder: EBookShelfCategoryUseCase,
    private val refresh: Boolean
) {
    suspend operator fun invoke() : EBookCategoriesModel {
        LogUtils.i("EBookShelfCategoryUseCaseLog loadMoreEBookCategory,pageCount = ${cacheHolder.maxServiceCount}")
        var deleteCategories: List<Category>
        cacheHolder.mutex.withLock {
            val categories = cacheHolder.categories.toList()
            // With 25 cached categories and maxServiceCount 10, the first 10 form the page; with 4
            // cached, all 4 do.
            deleteCategories = if (categories.size >= cacheHolder.maxServiceCount) {
                categories.subList(0, cacheHolder.maxServiceCount)
            } else {
                categories
            }
        }
        val categoryCodes = deleteCategories.map {
            // Style "2" categories use their first sub-category's code; missing codes become empty
            // strings and are filtered out.
            if (it.categoryStyle == "2") {
                (it.category2List ?: emptyList()).getOrNull(0)?.category2Code ?: ""
            }else {
                it.categoryCode ?: ""
            }
        }.filter { it.isNotEmpty() }
        // With no usable codes, returns no-more-pages without a remote call and leaves the cache
        // unchanged.
        if (categoryCodes.isEmpty()) {
            cacheHolder.mutex.withLock {
                return EBookCategoriesModel(false, emptyList())
            }
        }

        val params = CategoriesServicesReqParams("EBOOK_SHELF", refresh, categoryCodes)
        val categoryServices = cacheHolder.servicesRepository.remoteCategoryServices(params)
        val addCategoryFits = cacheHolder.toCategoryFits(deleteCategories, categoryServices)
        val updateCategoryFits = cacheHolder.filterCategoryUniformModelFits(addCategoryFits)
        val uniqueCategoryFits = cacheHolder.deduplicateServices(updateCategoryFits)

        cacheHolder.mutex.withLock {
            //计算前端的展示的分类
            val allCategories = cacheHolder.categories.toMutableList()
            allCategories.removeAll(deleteCategories)
            //缓存为了计算分类下是否还有服务
            val allCategoryFits = cacheHolder.categoryFits.toMutableList()
            allCategoryFits.addAll(addCategoryFits)
            cacheHolder.categoryFits = allCategoryFits
            cacheHolder.categories = allCategories

            return EBookCategoriesModel(allCategories.isNotEmpty(), uniqueCategoryFits)
        }
    }
}
