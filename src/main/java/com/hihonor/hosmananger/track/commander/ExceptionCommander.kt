/*
 * Forwards a caller's exception report. The params are parsed into a track resource and, when that
 * succeeds, its exception type and data are passed to the reporter with the requesting package as
 * the caller. No result is sent back to the caller.
 */
package com.hihonor.hosmananger.track.commander

import com.hihonor.hosmananger.aidl.base.BaseCommander
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.servicecore.utils.LogUtils
import unnamed.TrackParser
import unnamed.TrackReporter

class ExceptionCommander: BaseCommander() {
    override fun executeCmd(
        requestPkgName: String,
        appSign: String,
        requestCode: Int,
        requestCommand: RequestCommand
    ) {
        val params = requestCommand.params
        LogUtils.d("hos_manager_track: ExceptionCommander: $params")
        val trackResource = TrackParser.parseTrackResource(params)
        if (trackResource != null) {
            TrackReporter.instance.reportException(
                requestPkgName, trackResource.exceptionType ?: "", trackResource.exceptionData
            )
        }
    }
}
