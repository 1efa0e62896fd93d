package unnamed

import com.hihonor.servicecardcenter.feature.express.data.database.enetity.ExpressSourceEntity
import com.hihonor.servicecardcenter.feature.express.domain.model.ExpressSourceModel

/**
 * Courier list of the service-center express feature (feature.express copy of ExpressSourceRepository):
 * local table and remote list.
 */
interface ExpressSourceRepository2 {
    suspend fun localExpressSourceList(): List<ExpressSourceModel>?
    suspend fun insertExpressSources(sources: List<ExpressSourceEntity>?)
    suspend fun queryRemoteExpressSourceList(): List<ExpressSourceModel>?
}
