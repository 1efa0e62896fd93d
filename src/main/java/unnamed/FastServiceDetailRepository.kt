package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

/**
 * Looks up full service details (as uniform models) for a list of service ids.
 */
interface FastServiceDetailRepository {
    suspend fun queryServicesDetail(serviceIds: List<String>): List<UniformModel>
}
