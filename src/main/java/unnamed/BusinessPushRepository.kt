package unnamed

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.bean.SpaceInfo

/**
 * Operation spaces of an area and the operation resources (business pushes) shown in them.
 */
interface BusinessPushRepository {
    suspend fun getOperationResource(privacySwitchState: Boolean, spaces: List<SpaceInfo>): List<OperationResource>?

    suspend fun getSpaceList(areaCode: Int): List<SpaceInfo>
}
