/*
 * Decides from the locally stored AMS sign record whether to show the recommendation protocol
 * notification. A record with signStatus true always triggers it. Otherwise the stored JSON is
 * parsed into sign-info entries and two sign times are picked out. Whatever those times are, the
 * notification is then shown only when isInternalReport is false; internal calls just log.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSignInfoResponseBean
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.squareup.moshi.Types
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.PrivacySignWithoutLoginManager

suspend fun PrivacySignWithoutLoginManager.queryAMSRecommendRecord(
    isInternalReport: Boolean
) {
    val guidanceType = "1"
    val guidanceCode = "00000000"
    // A null record is handled like an unsigned one: it goes to the else branch, and rawData
    // becomes null and so counts as blank.
    val amsRecord = amsUseCase.getLocalData(guidanceCode, guidanceType)
    if (amsRecord?.signStatus == true) {
        LogUtils.d("queryAMSRecommendRecord_Success")
        // 启动通知
        showRecommendProtocol(AppContext.context)
        return
    } else {
        LogUtils.d("queryAMSRecommendRecord_isNotSuccess")
        // 解析结果，通过时间戳判断同步结果
        var recommendTime: Long? = -1L
        var reportTime: Long? = -1L
        val rawData = amsRecord?.jsonResult
        var list: List<AMSSignInfoResponseBean>? = null
        if (rawData.isNullOrBlank()) {
            if (isInternalReport) {
                LogUtils.d("If guidance is needed, send a notification")
            } else {
                showRecommendProtocol(AppContext.context)
            }
        } else {
            try {
                val listType = Types.newParameterizedType(
                    MutableList::class.java, AMSSignInfoResponseBean::class.java
                )
                val signInfoList: List<AMSSignInfoResponseBean>? =
                    MoshiUtils.fromJson(rawData, listType)
                // A null parse result becomes an empty list. If fromJson throws, the empty catch
                // leaves list null, the loop is skipped and both times stay -1.
                list = signInfoList ?: mutableListOf()
            } catch (e: Exception) {
            }
            // When several entries share an agrType, the last one's signTime is kept.
            list?.forEach {
                if (it.agrType == 1063) {
                    recommendTime = it.signTime
                }
                if (it.agrType == 1064) {
                    reportTime = it.signTime
                }
            }
            // Example: an entry with agrType 1063 and signTime 0, with isInternalReport true,
            // takes this branch. With isInternalReport false, the else branch shows the
            // notification instead.
            if ((recommendTime == 0L || reportTime == 0L) && isInternalReport) {
                LogUtils.d("queryAMSRecommendRecord_NetWorkFailed_Open")
                LogUtils.d("If guidance is needed, send a notification")
            } else {
                if (isInternalReport) {
                    LogUtils.d("If guidance is needed, send a notification")
                } else {
                    LogUtils.d("queryAMSRecommendRecord_Failed_Others")
                    // 其它情况，启动通知
                    showRecommendProtocol(AppContext.context)
                }
            }
        }
    }
}
