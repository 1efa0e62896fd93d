/*
 * Carries launch details under the given JSON names. extBizInfo and reportInfo stay untyped, and
 * only frequencyCtrlInfoList has a default, null.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class LaunchInfo(
    @Json(name = "positionInfo") val positionInfo: PositionInfo?,
    @Json(name = "extBizInfo") val extBizInfo: Any?,
    @Json(name = "reportInfo") val reportInfo: Any?,
    @Json(name = "frequencyCtrlInfoList") val frequencyCtrlInfoList: List<FrequencyCtrlInfo>? = null
)
