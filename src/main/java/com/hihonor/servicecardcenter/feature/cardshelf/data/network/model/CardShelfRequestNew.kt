/*
 * JSON model whose four nullable fields all default to null; the Kotlin property count travels
 * under the JSON key privacySwitch.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardShelfRequestNew(
    @Json(name = "bizDomain") val bizDomain: String? = null,
    @Json(name = "privacySwitch") val count: Int? = null,
    @Json(name = "deviceInfo") val deviceInfo: DeviceInfo? = null,
    @Json(name = "categoryList") val categoryList: List<String>? = null
)
