package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import kotlinx.coroutines.sync.withLock

class RefilterGameCategoryCoroutine2(
    private val viewModel: CategoryServicesPagingUseCase
) {
    /**
     * 重新过滤游戏分类数据
     */
    suspend fun refilter(): Pair<Boolean, List<UniformModel>> {
        // 获取用于过滤的数据源
        val dataSourceForFiltering = viewModel.mutex.withLock {
            // Only the cache read holds the repository lock; the filtering below runs without it.
            viewModel.cachedServices
        }
        // 获取当前分类
        val category: Category? = viewModel.cacheStore?.category
        // 处理空数据情况
        val safeServices = dataSourceForFiltering ?: emptyList()
        // 应用过滤逻辑
        val filteredList = viewModel.filterUseCase.filterUniformModels(
            category,
            safeServices
        )
        // 返回过滤后的结果
        return viewModel.mutex.withLock {
            // The lock is taken a second time, so resourceItems and the filtered list are not read
            // as one snapshot.
            Pair<Boolean, List<UniformModel>>(viewModel.resourceItems.isNotEmpty(), filteredList)
        }
    }
}
