/*
 * Forwards a caller's special event, tagged with the requesting package. The params are parsed
 * into a track resource and, only when parsing succeeds, its special event type, id and data are
 * reported together with the resource itself. A missing type or id is sent as an empty string.
 */
package com.hihonor.hosmananger.track.commander

import com.hihonor.hosmananger.aidl.base.BaseCommander
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.servicecore.utils.LogUtils
import unnamed.TrackParser
import unnamed.TrackReporter

class SpecialEventCommander: BaseCommander() {
    override fun executeCmd(
        requestPkgName: String,
        appSign: String,
        requestCode: Int,
        requestCommand: RequestCommand
    ) {
        val params = requestCommand.params
        LogUtils.d("hos_manager_track: SpecialEventCommander: $params")
        val trackResource = TrackParser.parseTrackResource(params)
        if (trackResource != null) {
            TrackReporter.instance.reportSpecial(
                requestPkgName,
                trackResource.specialEventType ?: "",
                trackResource.specialEventId ?: "",
                trackResource,
                trackResource.specialEventData
            )
        }
    }
}
