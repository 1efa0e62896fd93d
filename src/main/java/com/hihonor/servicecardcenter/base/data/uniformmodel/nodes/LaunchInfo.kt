/*
 * Groups four nullable JSON-mapped values under the keys positionInfo, extBizInfo, reportInfo and
 * frequencyCtrlInfoList. Only frequencyCtrlInfoList defaults to null, so Kotlin callers must pass
 * the first three explicitly.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PositionInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ReportInfo
import com.hihonor.servicecardcenter.base.data.hos.FrequencyCtrlInfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LaunchInfo(
    @Json(name = "positionInfo") val positionInfo: PositionInfo?,
    @Json(name = "extBizInfo") val extBizInfo: ExtBizInfo?,
    @Json(name = "reportInfo") val reportInfo: ReportInfo?,
    @Json(name = "frequencyCtrlInfoList") val frequencyCtrlInfoList: List<FrequencyCtrlInfo>? = null
)
