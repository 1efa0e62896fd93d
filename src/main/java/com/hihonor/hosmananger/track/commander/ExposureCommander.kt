/*
 * Handles an exposure track command. The params are parsed into a track resource and reported as
 * an exposure, and a call result is then always returned to the requester under the method name
 * "exeExposureTrack".
 */
package com.hihonor.hosmananger.track.commander

import com.hihonor.hosmananger.aidl.base.BaseCommander
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.hosmananger.track.domain.model.TrackResource
import com.hihonor.servicecore.utils.LogUtils
import unnamed.TrackParser
import unnamed.TrackReporter

class ExposureCommander: BaseCommander() {
    override fun executeCmd(
        requestPkgName: String,
        appSign: String,
        requestCode: Int,
        requestCommand: RequestCommand
    ) {
        val params = requestCommand.params
        val callResult = CallResult()
        // Only null or blank params give code 288. Code 200 is sent even when parsing yields no
        // resource and nothing is reported.
        if (params.isNullOrBlank()) {
            callResult.code = 288
        } else {
            callResult.code = 200
            LogUtils.d("hos_manager_track: ExposureCommander: $params")
            val trackResource = TrackParser.parseTrackResource(params)
            if (trackResource != null) {
                doExposureEvent(requestPkgName, trackResource)
            }
        }
        requestCommand.onRemoteResult(
            "exeExposureTrack", callResult, requestPkgName
        )
    }

    private fun doExposureEvent(caller: String, trackResource: TrackResource) {
        val exposureResource = trackResource.exposureResource
        // Missing exposure details give an empty bizName and bizType; the report is still sent.
        TrackReporter.instance.reportExposure(
            caller = caller,
            bizName = exposureResource?.bizName ?: "",
            bizType = exposureResource?.bizType?.toString() ?: "",
            trackResource = trackResource
        )
    }
}
