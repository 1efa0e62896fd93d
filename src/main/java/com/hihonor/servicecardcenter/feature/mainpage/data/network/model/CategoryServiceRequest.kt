/*
 * Request body for a category-service call that Moshi serializes; all seven fields are optional
 * and default to null, and their JSON keys equal the property names.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryServiceRequest(
    @field:Json(name = "bizDomain")
    val bizDomain: String? = null,
    @field:Json(name = "spaceInfo")
    val spaceInfo: SpaceInfoReq? = null,
    @field:Json(name = "privacySwitch")
    val privacySwitch: Int? = null,
    @field:Json(name = "deviceInfo")
    val deviceInfo: DeviceInfo? = null,
    @field:Json(name = "categoryList")
    val categoryList: List<String>? = null,
    @Json(name = "networkInfo")
    val networkInfo: NetworkInfo? = null,
    @Json(name = "transMap")
    val transMap: Map<String, String>? = null
)
