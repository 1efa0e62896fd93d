/*
 * Moshi request body for a categories query. Only bizDomain and privacySwitch must be passed; the
 * other four fields default to null, and @param:Json puts each JSON name on its constructor
 * parameter.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.network.model.req

import com.hihonor.servicecardcenter.uniteshelf.data.network.model.QueryCondition
import com.hihonor.servicecardcenter.uniteshelf.domain.model.DeviceInfo
import com.hihonor.servicecardcenter.uniteshelf.domain.model.NetworkInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Code generation is enabled here, so Moshi looks up the companion CategoriesQueryReqJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class CategoriesQueryReq(
    @param:Json(name = "bizDomain") val bizDomain: String?,
    @param:Json(name = "privacySwitch") val privacySwitch: String?,
    @param:Json(name = "ueoSwitch") val ueoSwitch: Int? = null,
    @param:Json(name = "deviceInfo") val deviceInfo: DeviceInfo? = null,
    @param:Json(name = "queryCondition") val queryCondition: QueryCondition? = null,
    @param:Json(name = "networkInfo") val networkInfo: NetworkInfo? = null
)
