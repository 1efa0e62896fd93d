package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.hihonor.servicecardcenter.base.data.hos.FrequencyCtrlInfo

import unnamed.em2
import unnamed.gm2

/**
 * Only frequencyCtrlInfoList has a default, so Kotlin callers must still pass the other three,
 * even as null.
 */
@gm2(generateAdapter = true)
data class LaunchInfo(
    @em2(name = "positionInfo") val positionInfo: PositionInfo?,
    @em2(name = "extBizInfo") val extBizInfo: ExtBizInfo?,
    @em2(name = "reportInfo") val reportInfo: ReportInfo?,
    @em2(name = "frequencyCtrlInfoList") val frequencyCtrlInfoList: List<FrequencyCtrlInfo>? = null
)
