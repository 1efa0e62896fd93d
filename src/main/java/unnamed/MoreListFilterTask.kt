package unnamed

import com.hihonor.hos.api.common.HosRequest
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FreqCtrFilterParam
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FreqCtrlTriggerResult
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.RequestFreControlInfo
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Frequency control of the card list (as the shelf's category filter does it): the services'
 * frequency-control entries go to the HOS "remoteReachFreqCtrl" call, and the services it reports
 * as triggered leave the list. Any failure keeps the list unfiltered.
 */
class MoreListFilterTask(
    private val list: List<ServiceModel>,
    private val filter: FrequencyControlFilter,
    private val packageName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> List<ServiceModel> {
    override suspend fun invoke(scope: CoroutineScope): List<ServiceModel> {
        LogUtils.d("freqCtrlFilter moreList = ${list.size}, packageName = $packageName")
        val params = ArrayList<FreqCtrFilterParam>()
        list.forEach { FrequencyControlFilter.appendFrequencyFilters(filter, params, it) }
        if (params.isEmpty()) {
            return list
        }
        val request = HosRequest.Builder().setMethod("remoteReachFreqCtrl")
            .setParams(RequestFreControlInfo(params).toJson()).build()
        val response = FrequencyControlFilter.getClient(filter).newCall(request).execute()
        if (!response.isSuccess) {
            LogUtils.d("freqCtrlFilter request failure, msg = ${response.message} , code = ${response.code}")
            return list
        }
        val triggered = try {
            response.data?.let { MoshiUtils.fromJson<List<FreqCtrlTriggerResult>>(it, TriggerResultListType().type) }
                .orEmpty().filter { it.trigger == true }
        } catch (e: Exception) {
            LogUtils.e(e, "triggerFreqCtrlIdentifies to object failure")
            emptyList()
        }
        if (triggered.isEmpty()) {
            return list
        }
        return filter.filterTriggeredResults(list, triggered, "1", null)
    }
}
