/*
 * Every field has a default (privacySwitch 1, ueoSwitch 1, popApp 2, popTypeList [1]), so
 * DialogConfigRequest() builds a complete instance.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DialogConfigRequest(
    @field:Json(name = "privacySwitch")
    val privacySwitch: Int = 1,
    @field:Json(name = "ueoSwitch")
    val ueoSwitch: Int = 1,
    @field:Json(name = "popApp")
    val popApp: Int = 2,
    @field:Json(name = "popTypeList")
    val popTypeList: List<Int> = arrayListOf(1)
)
