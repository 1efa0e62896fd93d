package unnamed

import com.hihonor.express.data.database.enetity.ExpressEntity
import com.hihonor.express.data.network.model.BannerListJson
import com.hihonor.express.data.network.model.CardListBeanItem
import com.hihonor.express.data.network.model.ExpressSendJson
import com.hihonor.express.presentation.model.ExpressResult

/**
 * Parcel operations of the express module (com.hihonor.express) as its screens use them,
 * implemented by ExpressListManager over ExpressDataSource.
 */
interface ExpressRepository {
    suspend fun queryListByTime(): List<CardListBeanItem>

    fun deleteExpressCardItem(item: CardListBeanItem?, callback: ResultCallback3<Void?, Boolean>)

    fun toTickRemoteCardAndUpdate(item: CardListBeanItem?, callback: ResultCallback3<Void?, Boolean>)

    suspend fun queryExpressListByTrackingNo(ticket: String, cpCode: String?, phoneLast4Digit: String?): List<CardListBeanItem>?

    suspend fun queryRuleCode(): List<ExpressSendJson>

    suspend fun remoteExpressListByTrackingNo(ticket: String, cpCode: String?, phoneLast4Digit: String?): ExpressResult<List<CardListBeanItem>>

    suspend fun querySingleExpress(trackingNo: String): ExpressEntity?

    fun getExpressFromMemory(): List<CardListBeanItem>

    suspend fun queryRemoteBannerListByCode(code: String): List<BannerListJson>
}
