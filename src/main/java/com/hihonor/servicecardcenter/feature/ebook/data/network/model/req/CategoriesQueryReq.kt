package com.hihonor.servicecardcenter.feature.ebook.data.network.model.req

import com.hihonor.servicecardcenter.feature.ebook.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.ebook.data.network.model.QueryCondition
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 电子书分类列表查询请求体。
 */
@JsonClass(generateAdapter = true)
data class CategoriesQueryReq(
    // 业务标识
    @Json(name = "bizDomain")
    val bizDomain: String?,
    // 隐私开关
    @Json(name = "privacySwitch")
    val privacySwitch: String?,
    // UEO开关
    @Json(name = "ueoSwitch")
    val ueoSwitch: Int? = null,
    // 设备信息
    @Json(name = "deviceInfo")
    val deviceInfo: DeviceInfo? = null,
    // 查询条件
    @Json(name = "queryCondition")
    val queryCondition: QueryCondition? = null
)
