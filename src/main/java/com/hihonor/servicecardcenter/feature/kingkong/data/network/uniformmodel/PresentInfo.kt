package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 应用/服务卡片信息
 */
@JsonClass(generateAdapter = true)
data class PresentInfo(
    /** 品牌名称 */
    @Json(name = "brandName")
    val brandName: String?,
    /** 服务卡名称 */
    @Json(name = "serviceName")
    val serviceName: String?,
    /** ICON URL */
    @Json(name = "iconUrl")
    val iconUrl: String?,
    /** 大角标URL */
    @Json(name = "cornerMarkLargeUrl")
    val cornerMarkLargeUrl: String?,
    /** 动效ICON URL */
    @Json(name = "dynamicIconUrl")
    val dynamicIconUrl: String?,
    /** 简介 */
    @Json(name = "brief")
    val brief: String?,
    /** 卡片的显示名称 */
    @Json(name = "cardName")
    val cardName: String?,
    /** 预览图 */
    @Json(name = "previewImg")
    val previewImg: String?,
)
