package unnamed

import com.hihonor.express.presentation.model.ExpressResult
import com.hihonor.servicecardcenter.feature.express.data.database.enetity.ExpressEntity
import com.hihonor.servicecardcenter.feature.express.data.network.model.BannerListJson
import com.hihonor.servicecardcenter.feature.express.data.network.model.CardListBeanItem
import com.hihonor.servicecardcenter.feature.express.data.network.model.ExpressSendJson
import com.hihonor.servicecardcenter.feature.express.data.network.model.ExpressTickRequest

/**
 * Parcels of the host express copy: the memory cache, the local table and the list, search,
 * subscribe, send-service and banner endpoints (ExpressListRepositoryImpl).
 */
interface ExpressListRepository {
    fun clearExpressFromMemory()
    fun getExpressFromMemory(): List<CardListBeanItem>
    suspend fun deleteLocalExpressList()
    suspend fun deleteSingleExpress(trackingNo: String)
    suspend fun insertSingleExpress(entity: ExpressEntity)
    suspend fun queryLocalExpressList(): List<CardListBeanItem>
    suspend fun queryLocalExpressListByTime(): List<CardListBeanItem>
    suspend fun querySingleExpress(trackingNo: String): ExpressEntity?
    suspend fun queryRemoteExpressSendList(ruleCode: String): List<ExpressSendJson>?
    suspend fun queryRemoteBannerListByCode(businessCode: String): List<BannerListJson>?
    suspend fun remoteExpressListByTrackingNo(
        trackingNo: String,
        expressScene: String?,
        fromSourceType: String?
    ): ExpressResult<List<CardListBeanItem>>
    suspend fun remoteTickExpressByTrackingNo(request: ExpressTickRequest): Boolean
    suspend fun remoteUnbindTickExpressByTrackingNo(request: ExpressTickRequest): Boolean
    suspend fun updateExpressList(): ExpressResult<List<CardListBeanItem>>
}
