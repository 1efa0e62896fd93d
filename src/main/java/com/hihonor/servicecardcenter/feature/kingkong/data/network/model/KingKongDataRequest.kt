/*
 * Request body for the kingkong data call. When biztIndexCondition or commonCondition is missing
 * from parsed JSON, it falls back to an empty string, while a missing bizCode or privacySwitch
 * becomes null.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KingKongDataRequest(
    @Json(name = "bizCode")
    val bizCode: String?,

    @Json(name = "privacySwitch")
    val privacySwitch: Int?,

    @Json(name = "biztIndexCondition")
    val biztIndexCondition: String? = "",

    @Json(name = "commonCondition")
    val commonCondition: String? = ""
)
