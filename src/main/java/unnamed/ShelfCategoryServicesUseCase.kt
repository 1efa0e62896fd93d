/*
 * Fetches a category's service list from the repository off the main thread and hands back success
 * or failure as a Result instead of throwing.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryServicesReqParams
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Result

/**
 * [CategoryServicesUseCase] 的默认实现。
 *
 * 在 [Dispatchers.IO] 上调用 [ShelfServiceRepository.loadCategoryServices]，并用
 * [kotlin.runCatching] 把异常折叠成 [Result]。
 */
class ShelfCategoryServicesUseCase(private val repository: ShelfRepository) : CategoryServicesRepository {

    override suspend fun fetchCategoryServices(params: CategoryServicesReqParams): Result<List<UniformModel>> {
        return runCatching {
            withContext(Dispatchers.IO) { repository.loadCategoryServices(params) }
        }.onFailure { if (it is CancellationException) throw it }
    }
}
