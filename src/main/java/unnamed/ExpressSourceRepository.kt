package unnamed

import com.hihonor.express.data.database.enetity.ExpressSourceEntity
import com.hihonor.express.domain.model.ExpressSourceModel

/**
 * Courier list of the express module (com.hihonor.express): local table and remote list.
 */
interface ExpressSourceRepository {
    suspend fun localExpressSourceList(): List<ExpressSourceModel>?
    suspend fun insertExpressSources(sources: List<ExpressSourceEntity>?)
    suspend fun queryRemoteExpressSourceList(): List<ExpressSourceModel>?
}
