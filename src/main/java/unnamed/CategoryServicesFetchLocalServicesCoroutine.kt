/*
 * Loads the category's locally stored services and runs them through the use case's filter. Under
 * the use case's mutex, it then stores the unfiltered list, sets hasMore to true and puts in a new
 * cache entry for the category, and returns the filtered list as the page.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import kotlinx.coroutines.CoroutineScope
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import kotlinx.coroutines.sync.withLock

class CategoryServicesFetchLocalServicesCoroutine(
    val useCase: CategoryServicesPagingUseCase,
    val category: Category
) : suspend (CoroutineScope) -> PageData<UniformModel> {

    override suspend fun invoke(scope: CoroutineScope): PageData<UniformModel> {
        // 获取本地数据
        val localData = useCase.dataSource.fetchLocalServices(category)
        // 执行筛选逻辑
        val filteredData = useCase.filterUseCase.filterUniformModels(category, localData)

        // 更新缓存（加锁保护）
        useCase.mutex.withLock {
            // The cache keeps the full local list, not the filtered one, so later filtering starts
            // again from all local services.
            useCase.cachedServices = localData
            useCase.hasMore = true
            useCase.cacheStore = CategoryServicesCache("", false, category)
        }

        return PageData(filteredData, false)
    }
}
