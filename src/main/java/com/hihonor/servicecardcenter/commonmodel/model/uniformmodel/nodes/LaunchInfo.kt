package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FrequencyCtrlInfo

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * The last two parameters default to null, so the adapter tracks whether they were read and falls
 * back to a default-applying constructor.
 */
@JsonAdapterMarker(generateAdapter = true)
data class LaunchInfo(
    @field:JsonField(name = "positionInfo") val positionInfo: PositionInfo?,
    @field:JsonField(name = "extBizInfo") val extBizInfo: ExtBizInfo?,
    @field:JsonField(name = "reportInfo") val reportInfo: ReportInfo?,
    @field:JsonField(
        name =
            "frequencyCtrlInfoList"
    ) val frequencyCtrlInfoList: List<FrequencyCtrlInfo>? = null,
    @field:JsonField(name = "classifyInfo") val classifyInfo: List<ClassifyInfo>? = null
)
