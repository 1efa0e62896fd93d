/*
 * Wraps the privacy-protocol network API and a local Room record store so that failures are logged
 * and turned into null or false results instead of propagating. Notice fetching and record
 * deletion are suspend calls that return their result directly. The sign save, query and version
 * calls run as fire-and-forget coroutines that hand the result to a callback. Local records go
 * through one DAO that is built lazily on the first getDao call and then cached, and every DAO
 * access tolerates that DAO being null.
 */
package unnamed

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSChangeNoticeRequest
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSDataNoticeResponse
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSNoticeInfoResponseBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSDataListResponse
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSDeleteWithoutLoginRequest
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSQueryWithoutLoginRequest
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSaveSignBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSaveWithoutLoginRequest
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSignInfoResponseBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSVersionArgInfo
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSVersionInfoBean
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared result type of the four callback-based calls, which lets all of them go through
 * launchWith.
 */
internal typealias SignResponse = ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>

class AmsUseCase(
    val remote: PrivacyProtocolApi
) {

    // DaoFactory is a function object, so lazy runs it once on first access and caches the result,
    // even a null one; the default synchronized mode builds it only once when several IO
    // coroutines race.
    private val daoLazy: Lazy<AmsDao?> = lazy(DaoFactory)

    suspend fun fetchChangeNotice(
        request: AMSChangeNoticeRequest
    ): ResponseTemplate<AMSDataNoticeResponse<AMSNoticeInfoResponseBean>>? =
        try {
            LogUtils.i("getChangeNotice request $request")
            // Any exception from the request, including a network error, is logged and becomes
            // null, so a null result does not say what went wrong.
            remote.amsGetChaNotices(request)
        } catch (e: Throwable) {
            LogUtils.e(e)
            null
        }

    suspend fun getLocalData(accountId: String, channelId: String): AmsLocalRecord? =
        try {
            // Null covers three cases: there is no DAO, there is no matching row, or the query
            // threw.
            getDao()?.findByAccountAndType(accountId, channelId)
        } catch (e: Throwable) {
            LogUtils.e(e)
            null
        }

    suspend fun deleteLocalData(accountName: String) {
        try {
            getDao()?.deleteByAccountId(accountName)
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
        // The timestamp is taken when this method is called, not when the later insert runs.
        val record = AmsLocalRecord(
            "2",
            accountId,
            System.currentTimeMillis(),
            isCheck,
            secretAccountId
        )
        // Returns at once; the insert runs in a new unstructured scope on IO, so callers cannot
        // await or cancel it, and an insert failure is only logged.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                getDao()?.insert(record)
            } catch (e: Throwable) {
                LogUtils.e(e)
            }
        }
    }

    /** Saves the signing without login on the IO dispatcher; [callback] gets the response, or null on failure. */
    fun saveSignInfo(request: AMSSaveWithoutLoginRequest, callback: (SignResponse?) -> Unit) =
        launchWith(callback) { remote.saveWithoutLogin(request) }

    /** Queries the signing without login; [callback] gets the response, or null on failure. */
    fun querySignInfo(request: AMSQueryWithoutLoginRequest, callback: (SignResponse?) -> Unit) =
        launchWith(callback) { remote.amsWithoutLoginSignRecord(request) }

    /** Saves the signing of a signed-in user; [callback] gets the response, or null on failure. */
    fun saveSign(bean: AMSSaveSignBean, callback: (SignResponse?) -> Unit) =
        launchWith(callback) { remote.saveSign(bean) }

    /** Checks the signed-in user's versions; [callback] gets the response, or null on failure. */
    fun launchWithVersionInfo(info: AMSVersionArgInfo, callback: (SignResponse?) -> Unit) =
        launchWith(callback) { remote.amsSignRecord(info) }

    /** Revokes the signing without login; false on failure. */
    suspend fun deleteSignInfo(request: AMSDeleteWithoutLoginRequest): Boolean =
        try {
            remote.amsWithoutLoginDeleteRecord(request)
        } catch (e: Throwable) {
            LogUtils.e(e)
            false
        }

    // Each call starts its own scope on the IO dispatcher, and the callback runs on that IO
    // thread, so UI callers must switch to the main thread themselves.
    private fun launchWith(callback: (SignResponse?) -> Unit, call: suspend () -> SignResponse?) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                call()
            } catch (e: Throwable) {
                LogUtils.e(e)
                null
            }
            // Reached on both paths, so the callback runs exactly once per launch: with the
            // response, or with null after an exception.
            callback(response)
        }
    }

    // The first call here builds the database on the calling thread; the suspend callers and
    // saveRecord reach it from IO coroutines.
    fun getDao(): AmsDao? {
        return daoLazy.value
    }
}
