/*
 * Wraps two suspend queries on a repository singleton (spaces by type code, then operation
 * resources for the chosen spaces) and turns any thrown exception into a failed Result instead of
 * letting it reach the caller.
 */
package unnamed

import kotlin.Result
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.bean.SpaceInfo
import com.hihonor.servicecardcenter.feature.cardservice.data.BusinessPushRepositoryImpl

class BusinessPushUseCase {
    private val repository: BusinessPushRepository = BusinessPushRepositoryImpl.getInstance()

    /*查询空间列表*/
    suspend fun querySpaceList(typeCode: Int): Result<List<SpaceInfo>> = runCatching { repository.getSpaceList(typeCode) }

    // 查询运营资源列表
    suspend fun queryOperationResources(
        queryAvailable: Boolean,
        spaceList: List<SpaceInfo>,
    ): Result<List<OperationResource>> = runCatching { repository.getOperationResource(queryAvailable, spaceList).orEmpty() }
}
