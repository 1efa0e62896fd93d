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
    suspend fun refilter(): Pair<Boolean, List<UniformModel>> = viewModel.mutex.withLock {
        // 获取用于过滤的数据源
        // The repository lock is held for the cache read, the filtering and the result.
        val dataSourceForFiltering = viewModel.cachedServices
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
        Pair<Boolean, List<UniformModel>>(viewModel.resourceItems.isNotEmpty(), filteredList)
    }
}
