package unnamed

import com.hihonor.express.data.database.enetity.ExpressEntity
import com.hihonor.express.data.network.model.BannerListJson
import com.hihonor.express.data.network.model.CardListBeanItem
import com.hihonor.express.data.network.model.ExpressSendJson
import com.hihonor.express.data.network.model.ExpressTickRequest
import com.hihonor.express.presentation.model.ExpressResult

/**
 * Parcel data of the express module (com.hihonor.express): the local express_list table, the
 * in-memory list and the uic/v4/express endpoints. Implemented by ExpressListRepositoryImpl.
 */
interface ExpressDataSource {
    suspend fun deleteLocalExpressList()
    suspend fun deleteSingleExpress(trackingNo: String)
    suspend fun insertSingleExpress(entity: ExpressEntity)
    suspend fun queryLocalExpressList(): List<CardListBeanItem>
    suspend fun queryLocalExpressListByTime(): List<CardListBeanItem>
    suspend fun queryRemoteBannerListByCode(businessCode: String): List<BannerListJson>?
    suspend fun remoteExpressListByTrackingNo(trackingNo: String, expressScene: String?, fromSourceType: String?): ExpressResult<List<CardListBeanItem>>
    suspend fun remoteTickExpressByTrackingNo(request: ExpressTickRequest): Boolean
    suspend fun remoteUnbindTickExpressByTrackingNo(request: ExpressTickRequest): Boolean
    suspend fun updateExpressList(): ExpressResult<List<CardListBeanItem>>
    suspend fun queryRemoteExpressSendList(ruleCode: String): List<ExpressSendJson>?
    suspend fun querySingleExpress(trackingNo: String): ExpressEntity?
    fun clearExpressFromMemory()
    fun getExpressFromMemory(): List<CardListBeanItem>
}
