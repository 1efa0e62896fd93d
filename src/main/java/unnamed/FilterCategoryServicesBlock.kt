package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * First page of a category from the server (CategoryServicesPagingUseCase iteration 1). A list
 * fetched for the same category within the use case's cache duration is reused; otherwise the
 * page is fetched (and cached), the remaining resource items are kept for load-more, and the
 * caller gets the filtered games. GUESS: the reuse rule is read from the use case's
 * cacheDuration / lastFetchTime fields, which nothing else reads.
 */
class FilterCategoryServicesBlock(
    private val from: String?,
    private val enableFilter: Boolean,
    private val category: Category,
    private val useCase: CategoryServicesPagingUseCase
) : suspend (CoroutineScope) -> PageData<UniformModel> {

    override suspend fun invoke(scope: CoroutineScope): PageData<UniformModel> {
        val reusable = useCase.mutex.withLock {
            val cached = useCase.cachedServices
            val store = useCase.cacheStore
            if (cached != null && store?.isRemote == true &&
                store.category?.categoryCode == category.categoryCode &&
                System.currentTimeMillis() - useCase.lastFetchTime < useCase.cacheDuration
            ) cached to useCase.hasMore else null
        }
        if (reusable != null) {
            return PageData(useCase.filterUseCase.filterUniformModels(category, reusable.first), reusable.second)
        }
        val page = useCase.dataSource.fetchRemoteServices(
            CategoryFetchParams(category, from, enableFilter, pageSize = useCase.pageSize, cacheEnabled = true)
        )
        val hasMore = useCase.mutex.withLock {
            useCase.cachedServices = page.services
            useCase.resourceItems = page.remainResourceItems ?: emptyList()
            useCase.hasMore = useCase.resourceItems.isNotEmpty()
            useCase.cacheStore = CategoryServicesCache(from.orEmpty(), true, category)
            useCase.lastFetchTime = System.currentTimeMillis()
            useCase.hasMore
        }
        return PageData(useCase.filterUseCase.filterUniformModels(page.category ?: category, page.services), hasMore)
    }
}
