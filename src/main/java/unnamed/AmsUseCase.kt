package unnamed

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSChangeNoticeRequest
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSDataNoticeResponse
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSNoticeInfoResponseBean
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AmsUseCase(
    private val remote: PrivacyProtocolApi
) {

    /**
     * The DAO is built once on first use, and a null result is cached as well.
     */
    private val daoLazy: Lazy<AmsDao?> = lazy(DaoFactory)

    /**
     * Any failure is logged and returned as null, so callers cannot tell an error from an empty
     * response.
     */
    suspend fun fetchChangeNotice(
        request: AMSChangeNoticeRequest
    ): ResponseTemplate<AMSDataNoticeResponse<AMSNoticeInfoResponseBean>>? =
        try {
            LogUtils.i("getChangeNotice request $request")
            remote.changeNotice(request)
        } catch (e: Throwable) {
            LogUtils.e(e)
            null
        }

    suspend fun getLocalData(accountId: String, channelId: String): AmsLocalRecord? =
        try {
            getDao()?.getRecord(accountId, channelId)
        } catch (e: Throwable) {
            LogUtils.e(e)
            null
        }

    suspend fun deleteLocalData(accountName: String) {
        try {
            getDao()?.deleteByAccountName(accountName)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    fun saveRecord(
        accountId: String,
        isCheck: Boolean,
        secretAccountId: String,
        channelId: String,
    ) {
        // The timestamp is the wall-clock time of this call, not of the insert.
        val record = AmsLocalRecord(
            "2",
            accountId,
            System.currentTimeMillis(),
            isCheck,
            secretAccountId
        )
        // Fire-and-forget: this returns before the insert runs, and callers cannot wait for it.
        CoroutineScope(Dispatchers.IO).launch {
            getDao()?.insertRecords(record)
        }
    }

    fun getDao(): AmsDao? {
        return daoLazy.value
    }
}
