/*
 * Reports home-card add events and checks whether a card is already added. reportCardAdd fills an
 * event map for a fixed page, copying only the model fields that are non-null. It sends the map
 * twice, through trackEvent and trackEventNow. queryCardAdded runs a content-provider call off the
 * main thread and reads one boolean from the result.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ReportInfo
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeCardModel
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HomeCardTracker {

    fun reportCardAdd(model: HomeCardModel, opType: Int, result: Boolean) {
        val data = LinkedHashMap<String, String>()
        data["tp_id"] = "SB7"
        data["tp_name"] = "home_new_page"
        data["floor"] = "23"
        // Fields whose model value is null are left out rather than set empty; card_name, by
        // contrast, is always present and empty.
        model.card?.cardId?.let { data["card_id"] = it }
        data["card_name"] = ""
        model.card?.type?.let { data["card_type"] = it.toString() }
        model.card?.size?.let { data["card_size"] = it }
        model.serviceId?.let { data["service_id"] = it }
        model.serviceName?.let { data["service_name"] = it }
        // A true result maps to "0" and a false one to "-1".
        data["result_code"] = if (result) "0" else "-1"
        data["one_touch_type"] = opType.toString()
        model.channelId?.let { data["channel_id"] = it }
        model.reportInfo?.let { data["repo_info"] = it.toJson(ReportInfo::class.java) }
        model.algoId?.let { data["algo_id"] = it }
        model.algoTraceId?.let { data["algo_trace_id"] = it }
        model.algoGroupId?.let { data["algo_group_id"] = it }
        model.sourceType?.let { data["source_type"] = it }
        model.sdkSourceType?.let { data["sdk_source_type"] = it }
        // The second call gets its own copy, so the two calls never share one map instance.
        val dataCopy = LinkedHashMap(data)

        TrackManagerImpl.instance.run {
            trackEvent(0, "880601132", data)
            trackEventNow(0, "880601152", dataCopy)
        }
    }

    /**
     * Must be called from a coroutine; the provider call runs on the IO dispatcher. A null result,
     * or one without the key, yields false, since Bundle.getBoolean defaults to false.
     */
    suspend fun queryCardAdded(cardId: String): Boolean {
        val result = withContext(Dispatchers.IO) {
            // The HiBoard card-operation provider, as the banner's add-status query calls it.
            ContentProviderHelper.call(
                AppContext.getContext(),
                "content://com.hihonor.hiboard.provider.cardoperation",
                "METHOD_QUERY_CARD_ADD_STATUS",
                cardId,
                null
            )
        }
        Logger.i("HomeAddCardUtil", "queryCardStatus ${result?.getBoolean("METHOD_QUERY_CARD_ADD_STATUS")}")
        return result?.getBoolean("METHOD_QUERY_CARD_ADD_STATUS") ?: false
    }
}
