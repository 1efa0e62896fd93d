/*
 * Holds the request body for a paged list query. It has eight optional properties, each defaulting
 * to null, so callers set only the ones they use and absent JSON keys stay null.
 */
package com.hihonor.servicecardcenter.feature.ebook.data.network.model.req

import com.hihonor.servicecardcenter.feature.ebook.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.ebook.data.network.model.SpaceInfo
import com.hihonor.servicecardcenter.feature.ebook.domain.model.ResourceItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to true, Moshi uses the MoreServiceListQueryReqJsonAdapter class for
 * this type instead of reflecting over its properties.
 */
@JsonClass(generateAdapter = true)
data class MoreServiceListQueryReq(
    @Json(name = "bizDomain")
    val bizDomain: String? = null,
    @Json(name = "categoryCode")
    val categoryCode: String? = null,
    @Json(name = "privacySwitch")
    val privacySwitch: String? = null,
    @Json(name = "deviceInfo")
    val deviceInfo: DeviceInfo? = null,
    @Json(name = "spaceInfo")
    val spaceInfo: SpaceInfo? = null,
    @Json(name = "resourceItems")
    val resourceItems: List<ResourceItem>? = null,
    @Json(name = "pageNum")
    val pageNum: Int? = null,
    @Json(name = "pageSize")
    val pageSize: Int? = null,
)
