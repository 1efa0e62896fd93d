/*
 * Loads the next page of category services. It copies the pending resource items under the use
 * case mutex, sends at most pageSize of them to the remote source and filters the returned
 * services. It then locks again to append the unfiltered results to any existing cache and to drop
 * the sent items from the pending list. The lock is released while the fetch runs.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

import kotlinx.coroutines.sync.withLock
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.ResourceItem

internal class LoadMoreCategoryServicesContinuation(
    private val useCase: CategoryServicesPagingUseCase,
    private val categoryId: String,
    private val hasMore: Boolean,
    private val category: Category
) {
    suspend operator fun invoke(): PageData<UniformModel> {
        val remainingItems = useCase.mutex.withLock {
            useCase.resourceItems.toList()
        }
        return if (remainingItems.isEmpty()) {
            PageData(data = emptyList(), hasMore = false)
        } else {
            // Example: pageSize 16 with 20 pending sends the first 16, and the other 4 make
            // hasMore true.
            val itemsToProcess = if (remainingItems.size >= useCase.pageSize) {
                remainingItems.subList(0, useCase.pageSize)
            } else {
                remainingItems
            }
            if (itemsToProcess.isEmpty()) {
                useCase.mutex.withLock {
                    PageData(data = emptyList(), hasMore = false)
                }
            } else {
                // The request's pageSize is fixed at 16, and hasMore is passed as needDeviceInfo.
                val request = CategoryFetchParams(
                    bizDomain = categoryId,
                    needDeviceInfo = hasMore,
                    category = category,
                    resourceItems = itemsToProcess,
                    pageSize = 16
                )
                val result = useCase.dataSource.fetchRemoteServices(request)
                val filteredServices = useCase.filterUseCase.filterUniformModels(result.category, result.services)
                
                useCase.mutex.withLock {
                    // A null cache stays null; an existing one gets the unfiltered services, while
                    // the caller receives the filtered ones.
                    useCase.cachedServices?.also { cached ->
                        val newCached = ArrayList(cached)
                        newCached.addAll(result.services)
                        useCase.cachedServices = newCached
                    }
                    val newItems = ArrayList<ResourceItem>(useCase.resourceItems)
                    // removeAll drops every item that equals a sent one.
                    newItems.removeAll(itemsToProcess)
                    useCase.resourceItems = newItems
                    PageData(data = filteredServices, hasMore = newItems.isNotEmpty())
                }
            }
        }
    }
}
