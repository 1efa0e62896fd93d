/*
 * Reports exposure of the small-game card. When more than three cached models exist, one tracking
 * event is sent for each of the first four models. Otherwise a single event with a different
 * exposure_type is sent. An empty cache is first filled by querying SmallGameCardManager on the IO
 * dispatcher, which needs a non-null context.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 卡片展示cell上报 Impl
suspend fun showSmallGameWidget(context: Context?) {
    val models = SmallGameCardManager.cachedModels
    if (models.isEmpty()) {
        // With a null context and an empty cache, nothing is queried and the fallback event below
        // is sent.
        if (context != null) {
            val res = withContext(Dispatchers.IO) {
                SmallGameCardManager.queryData(context)
            }
            models.addAll(res)
            SmallGameCardManager.cachedModels = models
        }
    }
    // More than three entries are needed because indexes 0 to 3 are read; with three models, for
    // example, the else branch runs.
    if (models.isNotEmpty() && models.size > 3) {
        repeat(4) { index ->
            val map : MutableMap<String, String> = mutableMapOf()
            map["card_id"] = "1904135224825223564"
            map["card_name"] = "最近爱玩"
            map["event_type"] = "0"
            map["exposure_type"] = "0"
            val uniformModel = models[index].uniformModel
            val serviceId = uniformModel.iconInfo?.iconBaseInfo?.serviceId ?: ""
            map["service_id"] = serviceId
            val serviceName = uniformModel.iconInfo?.presentInfo?.serviceName ?: ""
            map["service_name"] = serviceName
            // Position is one-based: index 0 is reported as "1".
            map["position"] = (index + 1).toString()
            val algoTraceId = uniformModel.businessInfo?.algoInfo?.algoTraceId ?: ""
            map["algo_trace_id"] = algoTraceId
            val algoId = uniformModel.businessInfo?.algoInfo?.algoId ?: ""
            map["algo_id"] = algoId
            val algoGroupId = uniformModel.businessInfo?.algoInfo?.algoGroupId ?: ""
            map["algo_group_id"] = algoGroupId
            // Model type "1" maps to service_source "0"; every other type maps to "-1".
            map["service_source"] = if (models[index].type == "1") "0" else "-1"
            TrackManagerReal.trackEvent(
                0,
                "880603010009",
                map
            )
        }
    } else {
        // The fallback event carries only the card fields and exposure_type "1", without
        // per-service data.
        val map : MutableMap<String, String> = mutableMapOf()
        map["card_id"] = "1904135224825223564"
        map["card_name"] = "最近爱玩"
        map["event_type"] = "0"
        map["exposure_type"] = "1"
        TrackManagerReal.trackEvent(
            0,
            "880603010009",
            map
        )
    }
}
