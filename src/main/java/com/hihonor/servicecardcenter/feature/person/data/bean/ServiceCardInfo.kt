package com.hihonor.servicecardcenter.feature.person.data.bean

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 卡片和服务信息
 *
 * @property serviceId 服务 ID
 * @constructor 创建服务卡信息对象
 */
@JsonClass(generateAdapter = true)
data class ServiceCardInfo(
    val appInfoName: String? = "",
    @Json(name = "card")
    val card: RecentCard,
    val extras: String?,
    val fingerPrint: String?,
    val serviceBrief: String?,
    val serviceId: String,
    val serviceName: String?
)
