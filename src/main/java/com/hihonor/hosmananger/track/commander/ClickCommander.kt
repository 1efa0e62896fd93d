/*
 * Turns click-tracking params into a track resource and reports one click event through
 * EventReporter, using extra data built from the caller's package and the media tag. It then sends
 * a "clicks" monitor-link report that carries the media tag as JSON. If parsing yields null,
 * nothing is reported, and no result is sent back to the caller in any case.
 */
package com.hihonor.hosmananger.track.commander

import com.hihonor.hosmananger.aidl.base.BaseCommander
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.servicecore.utils.LogUtils
import org.json.JSONException
import org.json.JSONObject
import unnamed.EventReporter
import unnamed.MonitorLinkReporter
import unnamed.TrackExtraDataBuilder
import unnamed.TrackResourceParser

class ClickCommander : BaseCommander() {

    @Throws(JSONException::class)
    override fun executeCmd(
        requestPkgName: String,
        appSign: String,
        serviceVersionCode: Int,
        requestCommand: RequestCommand
    ) {
        val params = requestCommand.params
        LogUtils.d("hos_manager_track: ClickCommander: $params")
        val trackResource = TrackResourceParser.parse(params)
        trackResource?.let {
            val exoReport = TrackExtraDataBuilder
            val mediaTag = trackResource.mediaTag ?: ""
            LogUtils.d("hos_manager_track: doOnClickEvent mediaTag: $mediaTag")
            val resource = trackResource.toResource()
            val extraDataMap = exoReport.buildExtraData("1", requestPkgName, "", mediaTag, trackResource)
            // The source type falls back to "honor_ad_platform" when the resource, its baseInfo or
            // its sourceType is null. The event is still reported in those cases.
            EventReporter.report(0, "882101100", resource?.baseInfo?.sourceType ?: "honor_ad_platform", extraDataMap)

            // A mediaTag of "x" gives {"type":"x"}. A null tag was already turned into "", so the
            // key is always present.
            var extStr = JSONObject().put("type", mediaTag).toString()
            val ssp = hashMapOf("__EXT__" to extStr)

            // This report is skipped when toResource returns null, even though the event above was
            // already sent.
            resource?.let { MonitorLinkReporter.report("clicks", it, ssp) }
        }
    }

}
