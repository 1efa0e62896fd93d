/*
 * Fetches the e-book shelf's "more services" list for one category code and wraps the outcome in a
 * FetchResult instead of throwing. The privacy switch comes from RecommendSwitchManager's state
 * map. Only while that switch is on are the OAID and Honor OAID read and sent with the device
 * mode. The request goes to a repository that is created on first use, and the whole step is
 * bounded by a 15-second timeout. A null response, a timeout and any other exception all become
 * Error, so callers only branch on the sealed result.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.ebook.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.ebook.data.network.model.req.MoreServiceListQueryReq
import com.hihonor.servicecardcenter.feature.ebook.data.network.model.resp.MoreServiceListQueryResp
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.withTimeout
import unnamed.HonorOaIdUtils as HonorOaIdUtils2

class EBookMorePageLoader {
    sealed class FetchResult {
        data class Success(val data: MoreServiceListQueryResp) : FetchResult()
        data class Error(val error: Throwable) : FetchResult()
    }

    private val serviceLazy: Lazy<MoreServiceListRepository> = lazy { EBookMorePageRepositoryImpl() }

    suspend fun getRemoteEBookList(lsTagCode: String): FetchResult {
        return try {
            // On expiry withTimeout throws a CancellationException subclass, which is an
            // Exception, so the catch below turns a timeout into Error.
            withTimeout(15000L) {
                val getModelForUc =
                    RecommendSwitchManager.instance.switchState.value?.get("service_center_recommend")
                // Only an explicit "off" disables recommendations; a null map or a missing key
                // yields "1".
                val showCardPoint = if (getModelForUc == "off") "0" else "1"

                var eBookOaid: String? = null
                var eBookTaId: String? = null
                if (showCardPoint == "1") {
                    // An undefined OAID result is sent as null rather than as its placeholder
                    // value.
                    val eBookOaidField = OaidUtils.getOaidInfoForSync().let {
                        if (it.isUndefined) null else it.oaid
                    }
                    eBookOaid = eBookOaidField
                    val eBookTaIdField = HonorOaIdUtils2.getHonorOaIdInfoForSync().let {
                        if (it.isUndefined) null else it.honorOaId
                    }
                    eBookTaId = eBookTaIdField
                }

                // Device identifiers are only sent while recommendations are switched on
                val deviceInfo =
                    if (showCardPoint == "1") DeviceInfo(eBookOaid, eBookTaId, unnamed.DeviceInfo.getDeviceMode()) else null
                val moreServiceListQueryReq = MoreServiceListQueryReq(
                    bizDomain = "EBOOK_SHELF",
                    categoryCode = lsTagCode,
                    privacySwitch = showCardPoint,
                    deviceInfo = deviceInfo
                )
                // The repository is constructed here on the first call and reused for later calls.
                val queryResult = serviceLazy.value.queryMoreServiceList(moreServiceListQueryReq)
                if (queryResult != null) {
                    FetchResult.Success(queryResult)
                } else {
                    FetchResult.Error(Throwable("remoteService is null no data"))
                }
            }
        } catch (e: Exception) {
            LogUtils.e("EBOOK_MORE_PAGE:  getRemoteEBookList error: $e")
            // The original exception is only logged; the returned Error carries a fixed generic
            // message.
            FetchResult.Error(Throwable("ebook data is null error"))
        }
    }

}
