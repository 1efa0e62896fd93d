package com.hihonor.hosmananger.recall.data.bean

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Only frequencyCtrlInfoList has a default, so it is the only property whose absence the adapter
 * tracks.
 */
@JsonAdapterMarker(generateAdapter = true)
data class LaunchInfo(
    @JsonField(name = "positionInfo") val positionInfo: PositionInfo?,
    @JsonField(name = "extBizInfo") val extBizInfo: Any?,
    @JsonField(name = "reportInfo") val reportInfo: Any?,
    @JsonField(name = "frequencyCtrlInfoList") val frequencyCtrlInfoList: List<FrequencyCtrlInfo>? = null
)
