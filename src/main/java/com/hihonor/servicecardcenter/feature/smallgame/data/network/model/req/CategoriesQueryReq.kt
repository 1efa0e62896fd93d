/*
 * Request body for a category query. bizDomain and privacySwitch have no defaults, while
 * ueoSwitch, deviceInfo, queryCondition and networkInfo default to null when omitted.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.QueryCondition
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.NetworkInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated CategoriesQueryReqJsonAdapter looks up this class's constructor by parameter
 * types, so it depends on this parameter order.
 */
@JsonClass(generateAdapter = true)
public data class CategoriesQueryReq(
    @Json(name = "bizDomain")
    public val bizDomain: String?,
    @Json(name = "privacySwitch")
    public val privacySwitch: String?,
    @Json(name = "ueoSwitch")
    public val ueoSwitch: Int? = null,
    @Json(name = "deviceInfo")
    public val deviceInfo: DeviceInfo? = null,
    @Json(name = "queryCondition")
    public val queryCondition: QueryCondition? = null,
    @Json(name = "networkInfo")
    public val networkInfo: NetworkInfo? = null,
)
