package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

import kotlinx.coroutines.sync.withLock

internal class LoadMoreCategoryServicesContinuation(
    private val useCase: CategoryServicesPagingUseCase,
    private val categoryId: String,
    private val hasMore: Boolean,
    private val category: Category
) {
    suspend operator fun invoke(): PagedResult<List<UniformModel>> {
        // Snapshot under the lock so the remote fetch runs without holding it; resourceItems may
        // change in the meantime.
        val remainingItems = useCase.repository.withLock {
            useCase.resourceItems.toList()
        }
        return if (remainingItems.isEmpty()) {
            PagedResult(hasMore = false, data = emptyList())
        } else {
            // At most pageSize items per call, e.g. 40 remaining with pageSize 16 sends the first
            // 16.
            val itemsToProcess = if (remainingItems.size >= useCase.pageSize) {
                remainingItems.subList(0, useCase.pageSize)
            } else {
                remainingItems
            }
            if (itemsToProcess.isEmpty()) {
                useCase.repository.withLock {
                    PagedResult(hasMore = false, data = emptyList())
                }
            } else {
                val request = ServiceListRequest(
                    categoryId = categoryId,
                    isFirstPage = hasMore,
                    category = category,
                    remainingItems = itemsToProcess,
                    pageSize = 16
                )
                val result = useCase.getDataSource().fetchRemoteServices(request)
                val filteredServices = useCase.filterUseCase.filterUniformModels(result.category, result.models)
                
                // The cache gets the unfiltered models and only grows if it already exists; the
                // caller gets the filtered list.
                useCase.repository.withLock {
                    useCase.cachedServices?.also { cached ->
                        val newCached = ArrayList(cached)
                        newCached.addAll(result.models)
                        useCase.cachedServices = newCached
                    }
                    val newItems = ArrayList<ProductAppInfo>(useCase.resourceItems)
                    // Removes the sent items from the current list rather than the snapshot, so
                    // items added meanwhile stay.
                    newItems.removeAll(itemsToProcess)
                    useCase.resourceItems = newItems
                    PagedResult(hasMore = newItems.isNotEmpty(), data = filteredServices)
                }
            }
        }
    }
}
