/*
 * Groups the optional parts of a launch payload; the last two lists default to null, so
 * LaunchInfoJsonAdapter must track whether their JSON keys appeared.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FrequencyCtrlInfo

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Every property is nullable, so no key is required in the JSON.
 */
@JsonClass(generateAdapter = true)
data class LaunchInfo(
    @field:Json(name = "positionInfo") val positionInfo: PositionInfo?,
    @field:Json(name = "extBizInfo") val extBizInfo: ExtBizInfo?,
    @field:Json(name = "reportInfo") val reportInfo: ReportInfo?,
    @field:Json(
        name =
            "frequencyCtrlInfoList"
    ) val frequencyCtrlInfoList: List<FrequencyCtrlInfo>? = null,
    @field:Json(name = "classifyInfo") val classifyInfo: List<ClassifyInfo>? = null
)
