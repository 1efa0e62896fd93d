/*
 * Declares a request body whose eight properties are all nullable and default to null.
 * @JsonClass(generateAdapter = true) makes Moshi use GameListReqJsonAdapter for it instead of
 * reflection.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.ResourceItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because every parameter defaults to null, a missing JSON key and an explicit null produce the
 * same object.
 */
@JsonClass(generateAdapter = true)
    data class GameListReq(
        @Json(name = "bizDomain") val bizDomain: String? = null,
        @Json(name = "privacySwitch") val privacySwitch: Int? = null,
        @Json(name = "categoryCode") val categoryCode: String? = null,
        @Json(name = "deviceInfo") val deviceInfo: DeviceInfo? = null,
        @Json(name = "spaceInfo") val spaceInfo: SpaceInfo? = null,
        @Json(name = "resourceItems") val resourceItems: List<ResourceItem>? = null,
        @Json(name = "pageNum") val pageNum: Int? = null,
        @Json(name = "pageSize") val pageSize: Int? = null,
)
