/*
 * Turns a JSON array of tracking records into ReportEventInfo models and reports each one. A first
 * loop parses every record into the list. A second loop stamps each model with the constructor's
 * ids and resolves its Resource. It then sends three kinds of report in a fixed order: identifier
 * tracking through TrackingEventReporter, monitor-link events through MonitorLinkTracker, and a
 * frequency-control report. reportTkdFreq is the frequency report used when no Resource could be
 * resolved.
 */
package unnamed

import com.hihonor.hosmananger.frecontrol.data.ReportEventExtra
import com.hihonor.hosmananger.recall.data.bean.FrequencyCtrlInfo
import com.hihonor.hosmananger.recall.data.bean.Resource
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The three id strings are copied onto every model as pageId, channelId and cardId, and mediaAppId
 * is also passed to both frequency reports.
 */
class MultiEntranceTrackReporter(
    private val trackJson: String,
    private val mediaAppId: String,  private val  pageTag: String ,
    private val entranceId :String ,
) {
    suspend fun execute() {
        val models = mutableListOf<ReportEventInfo>()
        // A JSONException stops parsing at that element, but models already added are still
        // reported by the loop below; e.g. if the third element is not an object, the first two
        // are still sent.
        try {
            val jsonArray = JSONArray(trackJson)
            val jsonArrayLength = jsonArray.length()
            for (i in 0 until jsonArrayLength) {
                val model = ReportEventInfo()
                val t = jsonArray.getJSONObject(i)
                model.eventType = if (t.has("mEventType")) t.getString("mEventType") else null
                model.value = if (t.has("mValue")) t.getString("mValue") else null
                // mBundle carries a nested JSON object as a string, so it is parsed a second time;
                // each field is read only when its key exists, so absent keys leave the model
                // field null.
                val bundleStr: String? = if (t.has("mBundle")) t.getString("mBundle") else null

                if (!bundleStr.isNullOrEmpty()) {
                    val bundle = JSONObject(bundleStr)
                    model.uniqueId = if (bundle.has("uniqueId")) bundle.getString("uniqueId") else null
                    model.isDoubleReport = if (bundle.has("isDoubleReport")) bundle.getString("isDoubleReport") else null
                    model.uuidReportInfo = if (bundle.has("uuidReportInfo")) bundle.getString("uuidReportInfo") else null
                    model.eventTime = if (bundle.has("eventTime")) bundle.getString("eventTime") else null
                    model.resourceStr = if (bundle.has("resourceStr")) bundle.getString("resourceStr") else null
                    model.extra = if (bundle.has("extra")) bundle.getString("extra") else null
                }

                models.add(model)
                val tag = "hos_manager_"
                LogUtils4.info("$tag${"MultiEntranceTrackManager->   model:$model"}")
            }
        } catch (e: JSONException) {
            val tag = "hos_manager_"
            LogUtils4.error("$tag${"MultiEntranceTrackManager->  error: e:$e"}")
        }


        for (model in models) {
            model.pageId = mediaAppId
            model.channelId = pageTag
            model.cardId = entranceId

            // With a unique id the resource is looked up; otherwise the bundled one is used
            val resStr = if (model.uniqueId.isNullOrEmpty()) {
                model.resourceStr
            } else {
                // The bundled resourceStr is ignored here even when this lookup returns null.
                HosResourceManager.queryResourceStr(model.uniqueId!!)
            }

            // A parse failure yields a null resource instead of aborting, which skips the
            // monitor-link calls and sends the frequency report down the reportTkdFreq path.
            val resource = resStr?.let {
                try {
                    MoshiUtils.fromJson<Resource>(it, Resource::class.java)
                } catch (e: Exception) {
                    null
                }
            }
            model.resource = resource

            // "1" sends both identifiers, uuid first; "2" sends uuid only; "0", null or any other
            // value sends oaid only.
            when (model.isDoubleReport) {
                "0" -> TrackingEventReporter.trackOaid(model)
                "1" -> {
                    TrackingEventReporter.trackUuid(model)
                    TrackingEventReporter.trackOaid(model)
                }
                "2" -> TrackingEventReporter.trackUuid(model)
                else -> TrackingEventReporter.trackOaid(model)
            }

            when (model.eventType) {
                "0" -> {
                }
                "-1" -> {
                    // A null, blank or "0" eventTime is replaced by the current epoch
                    // milliseconds, so "0" counts as unset.
                    val time = if (model.eventTime.isNullOrBlank() || model.eventTime == "0") {
                        System.currentTimeMillis().toString()
                    } else {
                        model.eventTime!!
                    }

                    val map = hashMapOf(Pair("__TIME__", time))
                    resource?.let {
                        MonitorLinkTracker.trackExposure(model.pageId ?: "", "", time, it, map)
                    }
                }
                else -> {
                    val time = if (model.eventTime.isNullOrBlank() || model.eventTime == "0") {
                        System.currentTimeMillis().toString()
                    } else {
                        model.eventTime!!
                    }

                    // Only "1" and "5" build a map, and "5" adds value as __CODE__ (empty when
                    // null); any other type gets null, so no monitor-link event is sent for it.
                    val eachImpMap: HashMap<String, String>? = when (model.eventType) {
                        "1" -> hashMapOf(Pair("__TIME__", time))
                        "5" -> hashMapOf(Pair("__TIME__", time), Pair("__CODE__", model.value ?: ""))
                        else -> null
                    }

                    eachImpMap?.let { map ->
                        val typeStr = when (model.eventType) {
                            "1" -> "clicks"
                            "5" -> "impressionFail"
                            else -> "commons"
                        }

                        resource?.let {
                            MonitorLinkTracker.trackMonitorLinkEvent(typeStr, it, map)
                        }
                    }
                }
            }

            // This step depends only on the event type, not on the tracking calls above; types
            // missing from TrackingEventReporter.supportedTypes get no frequency report.
            if ((TrackingEventReporter.supportedTypes.value as List<*>).contains(model.eventType)) {
                val tag = "hos_manager_"
                val msg = "MultiEntranceTrackManager->   reportFreqEvent eventType=${model.eventType}  uniqueId=${model.uniqueId}"
                LogUtils4.debug("$tag$msg")
                // Without a resource there is no rule list, so the event goes to reportTkdFreq
                // with the raw uniqueId.
                if (resource == null) {
                    reportTkdFreq(model.eventType, model.uniqueId, mediaAppId)
                } else {
                    val launchInfo = resource.launchInfo
                    val oldList = launchInfo?.frequencyCtrlInfoList
                    if (!oldList.isNullOrEmpty()) {
                        fun deepCopy(oldList: List<FrequencyCtrlInfo>): List<FrequencyCtrlInfo> {
                            // Each entry is rebuilt from only its id and flag, so the serialized
                            // list carries just those two fields and the resource's own list is
                            // not modified.
                            return oldList.map { FrequencyCtrlInfo(it.frequencyCtrlId, it.frequencyCtrlFlag) }
                        }
                        val newList = deepCopy(oldList)
                        val extraObj = JSONObject()
                        var sessionId: String? = null
                        // If extra is not valid JSON, the error is logged and the report still
                        // goes out with whatever was set before the failure, typically an empty
                        // extra object and a null sessionId.
                        try {
                            val extra = model.extra
                            val extraObjOld = if (extra.isNullOrEmpty()) null else JSONObject(extra)
                            val noticePkg = extraObjOld?.takeIf { it.has("noticePkg") }?.getString("noticePkg")
                            sessionId = extraObjOld?.takeIf { it.has("sessionId") }?.getString("sessionId")
                            if (noticePkg != null) extraObj.put("noticePkg", noticePkg)
                            model.uniqueId?.let { extraObj.put("identifies", it) }
                        } catch (e: Exception) {
                            val tag = "hos_manager_"
                            val msg = "MultiEntranceTrackManager->   reportFreqEvent json errorMessage=${e.message}"
                            LogUtils4.error("$tag$msg")
                        }
                        val newRuleInfoStr =
                            try {
                                // A serialization failure or null result sends an empty rule
                                // string rather than skipping the report.
                                MoshiUtils.getAdapter<List<FrequencyCtrlInfo>>(MutableList::class.java).toJson(newList) ?: ""
                            } catch (e: Exception) {
                                LogUtils.e("toJson,error Exception!${e.message}")
                                ""
                            }
                        val extrData = ReportEventExtra(
                            "frequencyCtrl",
                            newRuleInfoStr,
                            sessionId,
                            extraObj.toString(),
                        )
                        // Nothing is sent when ReportHolder.reporter is null; a null eventType
                        // becomes an empty string.
                        ReportHolder.reporter?.triggerControlRuleInfo(model.eventType ?: "",  model.value , extrData, mediaAppId)
                    } else {
                        val tag = "hos_manager_"
                        val msg = "MultiEntranceTrackManager->   reportFreqEvent freCtrlInfoList isNullOrEmpty"
                        LogUtils4.debug("$tag$msg")
                    }
                }
            }
        }
    }

    /**
     * Null eventType or identifies become empty strings, and the linked map keeps the three keys
     * in insertion order.
     */
    fun reportTkdFreq(eventType: String?, identifies: String?, mediaAppId: String) {
        val extra = linkedMapOf<String, String>()
        extra["event_type"] = eventType ?: ""
        extra["unique_id"] = identifies ?: ""
        extra["media_app_id"] = mediaAppId
        HaTrackManager.INSTANCE.trackEvent(0, "882101115", "", extra)
    }
}
