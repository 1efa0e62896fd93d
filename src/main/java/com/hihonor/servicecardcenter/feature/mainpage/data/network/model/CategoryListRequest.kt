/*
 * Request body for a category-list call that Moshi serializes; every field is optional and
 * defaults to null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The count property is written and read under the JSON key privacySwitch.
 */
@JsonClass(generateAdapter = true)
data class CategoryListRequest(
    @field:Json(name = "bizDomain")
    val bizDomain: String? = null,
    @field:Json(name = "privacySwitch")
    val count: Int? = null,
    @field:Json(name = "ueoSwitch")
    val ueoSwitch: Int? = null,
    @field:Json(name = "deviceInfo")
    val deviceInfo: DeviceInfo? = null,
    @Json(name = "networkInfo")
    val networkInfo: NetworkInfo? = null,
)
