/*
 * Routes a caller's event command to analytics reporting, based on the "eventFlag" field of its
 * JSON params. Flag "1" sends a generic track event. Any other flag sends a recall event and, when
 * event_type is "0", also reports exposures per ad source and forwards the event map to a content
 * provider. Most reporting runs in fire-and-forget IO coroutines, so executeCmd returns before
 * reports finish, and the recall report and the exposure reports finish in no fixed order.
 * Failures inside these paths are logged and not passed back to the caller.
 */
package com.hihonor.hosmananger.track.commander

import android.net.Uri
import android.os.Bundle
import com.hihonor.hosmananger.aidl.base.BaseCommander
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.hosmananger.recall.data.bean.MonitorInfo
import com.hihonor.hosmananger.track.domain.model.AdSourceInfo
import com.hihonor.hosmananger.track.domain.model.CardExposeInfo
import com.hihonor.hosmananger.track.domain.model.ExposureResource
import com.hihonor.hosmananger.track.domain.model.TrackResource
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppContext
import unnamed.EventTracker
import unnamed.MonitorHub
import unnamed.ResourceRepository
import com.hihonor.servicecore.utils.LogUtils as TrackLog
import unnamed.TrackParser
import unnamed.TrackReporter
import unnamed.WidgetContentInfo
import unnamed.parseToMap

class CommonEventCommander : BaseCommander() {
    /**
     * Null or blank params end the command silently, with no result sent back. Otherwise the
     * requesting package name becomes the caller id stamped into every report.
     */
    override fun executeCmd(
        requestPkgName: String,
        appSign: String,
        requestCode: Int,
        requestCommand: RequestCommand
    ) {
        LogUtils.d("hos_manager_track: CommonEventCommander: ${requestCommand.params}")
        val params = requestCommand.params
        if (params.isNullOrBlank()) return
        exeCommonEvent(params, requestPkgName)
    }

    private fun exeCommonEvent(params: String, caller: String) {
        // Any value other than "1" takes the recall branch.
        val eventFlag = TrackParser.getStringField("eventFlag", params)
        if (eventFlag == "1") {
            // 公共事件
            commonTrackEvent(params, caller)
        } else {
            // 回刷事件
            recallTrackEvent(params, caller)
            // Only event_type "0" triggers exposure handling. The exposure is reported per ad
            // source and is also passed on, as the whole params map, to the recommend provider.
            val paramsMap = params.parseToMap()
            // 公共曝光
            val eventType = paramsMap["event_type"]
            if (eventType == "0") {
                dealWithExposureEvent(params, caller)
                // 从公共接口去曝光的话，需要单独调用一个曝光接口
                callExposureToRecommend(paramsMap)
            }
        }
    }

    private fun recallTrackEvent(params: String, caller: String) {
        val paramsMap = params.parseToMap()
        // The report runs on a new IO coroutine that is not tied to any lifecycle, so this method
        // returns at once and exceptions are caught inside the coroutine instead of reaching
        // executeCmd.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // monitor_info is dropped before reporting, and the caller package is written as
                // media_app_id, overwriting any value the caller sent.
                paramsMap.remove("monitor_info")
                paramsMap["media_app_id"] = caller
                EventTracker.instance.report(
                    maintainId = 0,
                    eventId = "882101105",
                    packageName = "",
                    params = paramsMap
                )
                // The monitor link step runs after the report call in the same try block, so it is
                // skipped if the report throws.
                val widgetContent = paramsMap["widget_provider_content"]
                if (!widgetContent.isNullOrBlank()) {
                    // 执行监播上报
                    doMonitorLinkEvent(widgetContent, paramsMap["event_type"])
                }
            } catch (e: Exception) {
                LogUtils.e("hos_manager_track: CommonEventCommander doCommonTrackEvent error $e")
            }
        }
        return
    }

    private fun dealWithExposureEvent(params: String, caller: String) {
        TrackLog.d("dealWithExposureEvent : $params")
        val exposeInfo = MoshiUtils.fromJson(params, CardExposeInfo::class.java)
        if (exposeInfo != null) {
            TrackLog.d("exposeInfo: ${exposeInfo.widgetContent}")
            // A missing or non-numeric exposeTime becomes 0, e.g. "abc" -> 0L. That makes
            // startExpTime in dealExposeData equal to the current time.
            val exposeTime = exposeInfo.exposeTime?.toLongOrNull() ?: 0L
            dealExposeData(exposeInfo.widgetContent, caller, exposeTime, params)
        } else {
            TrackLog.i("CardExposeInfo is null")
        }
    }

    /**
     * 曝光上报
     *
     * @param widgetContent 桌面卡片的广告上报信息，主要有卡片是否有广告上报和失去广告上报
     * @param caller 调用公共接口的app包名
     * @param exposeTime 公共接口调用时，桌面传来的exposeTime字段表示的时间
     * @param params 公共接口调用时传入的原始参数
     */
    private fun dealExposeData(
        widgetContent: String?,
        caller: String,
        exposeTime: Long,
        params: String
    ) {
        // Without widget content no ad source is known, so nothing is reported, not even the
        // source-not-found event.
        if (widgetContent.isNullOrBlank()) {
            LogUtils.i("hos_manager_widgetContent is null or blank")
            return
        }
        val contentInfo = WidgetContentInfo(widgetContent)
        // Any error while reading the fields or the ad_source entries aborts the whole exposure,
        // so no source is reported even if earlier entries were read.
        try {
            contentInfo.apply {
                isHaveAdv = optInt("is_have_adv").toString()
                wakeUpId = optString("wake_up_id")
                loseAdvReason = optInt("lose_adv_reason").toString()
                optJSONArray("ad_source")?.let { source ->
                    for (i in 0 until source.length()) {
                        adSourceList.add(source.getString(i))
                    }
                }
            }
        } catch (e: Throwable) {
            LogUtils.e("hos_manager_WidgetContentInfo toJson error $e")
            return
        }
        // Entries that fail to parse stay in the list as null and are skipped by the blank checks
        // below.
        val adSources: MutableList<AdSourceInfo?> = mutableListOf()
        for (ad in contentInfo.adSourceList) {
            adSources.add(MoshiUtils.fromJson(ad, AdSourceInfo::class.java))
        }
        LogUtils.i("hos_manager_sourceList is empty ${adSources.isEmpty()}")
        for (ad in adSources) {
            val uniqueId = ad?.uniqueId
            val boothId = ad?.boothId
            LogUtils.i("hos_manager_uniqueId: %s boothId: %s", uniqueId, boothId)
            // Both ids are needed because the resource lookup key joins them as boothId_uniqueId,
            // e.g. boothId "b1" and uniqueId "u9" give "b1_u9".
            if (uniqueId.isNullOrBlank() || boothId.isNullOrBlank()) {
                continue
            }
            // Each valid ad source gets its own IO coroutine, so lookups and reports for several
            // sources run concurrently and finish in no set order.
            CoroutineScope(Dispatchers.IO).launch {
                val resource = ResourceRepository.queryResource("${boothId}_$uniqueId")
                if (resource == null) {
                    LogUtils.i("hos_manager_query resource is null")
                    trackSourceNotFound(caller, uniqueId, boothId, params)
                } else {
                    // startExpTime is the current time minus exposeTime, e.g. now 10,000 ms and
                    // exposeTime 3,000 give "7000". Every exposure from this path uses an empty
                    // bizName and bizType "-1".
                    TrackReporter.instance.reportExposure(
                        caller = caller,
                        bizName = "",
                        bizType = "-1",
                        trackResource = TrackResource(
                            sourceJson = resource.toJson(),
                            exposureResource = ExposureResource(
                                startExpTime = "${System.currentTimeMillis() - exposeTime}",
                                exposeTime = "$exposeTime",
                                wakeUpId = contentInfo.wakeUpId,
                                isHaveAdv = contentInfo.isHaveAdv,
                                loseAdvReason = contentInfo.loseAdvReason
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * 执行监播链接上报
     */
    internal fun doMonitorLinkEvent(widgetContent: String, eventType: String?) {
        LogUtils.d("hos_manager_track: CommonEventCommander_monitor_link eventType: $eventType, widgetContent: $widgetContent")
        // monitorInfo is looked up inside the widget content string, not in the top-level params.
        val monitorInfoJson = TrackParser.getStringField(
            "monitorInfo",
            widgetContent
        )
        if (monitorInfoJson.isNullOrBlank()) {
            return
        }
        // The TypeToken subclass supplies the MonitorInfo type for the adapter. Malformed JSON
        // throws here, and on the recall path that exception is caught by recallTrackEvent's
        // handler.
        val monitorInfo: MonitorInfo? = MoshiUtils.moshiBuild
            .adapter<MonitorInfo>(MonitorInfoTypeToken().type)
            .fromJson(monitorInfoJson)

        // 把广告上报上报过滤掉，并且只上报曝光类数据
        if (eventType == "0" && monitorInfo != null) {
            // net_param tags the send with the event type, which is always "0" inside this branch,
            // so its value is "launcher-0".
            val extend = hashMapOf<String, String>(
                "net_param" to "launcher-$eventType"
            )
            // A null trackList stays null. Otherwise only entries whose trackType is not "ad" are
            // kept, and the ad common tracks pass through unchanged.
            val dstTrackList = monitorInfo.trackList?.filterTo(ArrayList()) {
                it.trackType != "ad"
            }
            val dstMonitorInfo = MonitorInfo(dstTrackList, monitorInfo.adCommonTracks)
            val contentReplacement = HashMap<String, String>()

            // prepare is called on the instance before every send on this path.
            MonitorHub.instance.prepare()
            MonitorHub.sender.send(
                "impressions",
                dstMonitorInfo,
                contentReplacement,
                extend
            )
        }
    }

    /**
     * Reports that an exposed ad source had no stored resource. card_id and service_id come from
     * the original params and become empty strings when missing, and event_type is fixed to "0".
     */
    internal fun trackSourceNotFound(caller: String, uniqueId: String, boothId: String, params: String) {
        val paramMap = params.parseToMap()
        val extendInfo = mutableMapOf<String, String>().apply {
            put("media_app_id", caller)
            put("card_id", paramMap["card_id"].orEmpty())
            put("service_id", paramMap["service_id"].orEmpty())
            put("resource_id", uniqueId)
            put("space_code", boothId)
            put("error_code", "20029")
            put("event_type", "0")
        }
        EventTracker.instance.report(
            maintainId = 0,
            eventId = "882101110",
            packageName = "honor_ad_platform",
            params = extendInfo
        )
    }


    private fun commonTrackEvent(params: String, caller: String) {
        val paramsMap = params.parseToMap()
        // An empty parsed map means nothing is reported.
        if (paramsMap.isNotEmpty()) {
            val eventType = TrackParser.getStringField("eventType", params)
            var eventId = TrackParser.getStringField("eventId", params)
            LogUtils.d("hos_manager_track: CommonEventCommander eventType: $eventType")
            // An explicit eventId wins. Otherwise the id is derived from eventType: "-1" shares
            // the id used for "0", and any unlisted or null type falls to the default id.
            if (eventId.isNullOrBlank()) {
                eventId = when (eventType) {
                    "0" -> {
                        "882101106"
                    }

                    "5" -> {
                        "882101107"
                    }

                    "-1" -> {
                        "882101106"
                    }

                    else -> {
                        "882101108"
                    }
                }
            }

            // The routing keys are removed so only event fields are reported. media_app_id and
            // oaid are always set, with oaid as an empty string when it is unavailable.
            paramsMap.remove("event_flag")
            paramsMap.remove("event_id")
            paramsMap["media_app_id"] = caller
            paramsMap["oaid"] = TrackParser.oaid ?: ""
            EventTracker.instance.report(
                maintainId = 0,
                eventId = eventId,
                packageName = "",
                params = paramsMap
            )
        }
    }

    /**
     * Sends the whole params map as JSON under eventData to the provider method doExposeEvent on
     * an IO coroutine. A missing provider or a failed call is only logged.
     */
    private fun callExposureToRecommend(eventsMap: LinkedHashMap<String, String>) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                LogUtils.d("hos_manager_callExposureToRecommend")
                val bundle = Bundle()
                bundle.putString(
                    "eventData",
                    eventsMap.toJson()
                )
                val contentResolver = AppContext.get().contentResolver
                contentResolver.call(
                    Uri.parse(
                        ("content://com.hihonor.servicerecommend.provider.SRComContentProvider")
                    ),
                    "doExposeEvent",
                    "",
                    bundle
                )
            } catch (e: Exception) {
                LogUtils.e("hos_manager_callExposureToRecommend Exception is $e")
            }
        }
    }
}
