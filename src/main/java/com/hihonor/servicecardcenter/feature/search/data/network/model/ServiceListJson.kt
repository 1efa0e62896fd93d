package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 服务卡：列表项
 * @param id 服务卡片ID
 * @param picIconSmallUrl 图标小图URL
 * @param serviceId 服务ID
 * @param serviceName 服务名称
 * @param weight 卡片权重
 * @param clientId 客户端ID
 * @param cornerMarkUrl 角标URL
 * @param brandName 品牌名称
 * @param machineCodes 设备机型码
 * @param skipUrls 跳转链接
 * @param categoryInfos 分类信息
 */
@JsonClass(generateAdapter = true)
data class ServiceListJson(
    @Json(name = "id")
    val id: String?,
    @Json(name = "picIconSmallUrl")
    val picIconSmallUrl: String?,
    @Json(name = "serviceId")
    val serviceId: String,
    @Json(name = "serviceName")
    val serviceName: String?,
    @Json(name = "weight")
    val weight: String?,
    @Json(name = "clientId")
    val clientId: String?,
    @Json(name = "cornerMarkUrl")
    val cornerMarkUrl: String?,
    @Json(name = "brandName")
    val brandName: String?,
    @Json(name = "pState")
    val pState: String?,
    @Json(name = "machineCodes")
    val machineCodes: List<String>?,
    @Json(name = "skipUrls")
    val skipUrls: List<SkipUrlsJson>?,
    @Json(name = "categoryInfos")
    val categoryInfos: List<CategoryInfoJson>?,
)
