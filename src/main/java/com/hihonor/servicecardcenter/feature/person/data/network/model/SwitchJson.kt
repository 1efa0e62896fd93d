/*
 * JSON form of one switch: switchKey is required, and a missing switchValue becomes null.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwitchJson(
    @Json(name = "switchKey") val switchKey: String,
    @Json(name = "switchValue") val switchValue: String? = null // 字符串类型"0"/"1"开关值
)
