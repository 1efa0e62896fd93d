/*
 * A request body for a paged query of more services, which Moshi turns into JSON. Every property
 * is nullable and defaults to null, so callers fill in only the fields a query needs and leave the
 * rest out.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.SpaceInfo
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.ResourceItem
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.NetworkInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true pairs this class with MoreServiceListQueryReqJsonAdapter, so any change
 * to the properties here must be matched there.
 */
@JsonClass(generateAdapter = true)
data class MoreServiceListQueryReq(
    @field:Json(name = "bizDomain")
    val bizDomain: String? = null,
    @field:Json(name = "categoryCode")
    val categoryCode: String? = null,
    @field:Json(name = "privacySwitch")
    val privacySwitch: String? = null,
    @field:Json(name = "deviceInfo")
    val deviceInfo: DeviceInfo? = null,
    @Json(name = "networkInfo")
    val networkInfo: NetworkInfo? = null,
    @field:Json(name = "spaceInfo")
    val spaceInfo: SpaceInfo? = null,
    @field:Json(name = "resourceItems")
    val resourceItems: List<ResourceItem>? = null,
    @field:Json(name = "pageNum")
    val pageNum: Int? = null,
    @field:Json(name = "pageSize")
    val pageSize: Int? = null,
)
