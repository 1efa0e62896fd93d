package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 返回的Banner图片信息
 * @param coverPicUrl 封面图
 * @param coverPicUnfoldUrl 封面图展开态
 * @param type Banner的类型标识
 * @param target 跳转时的目标值
 * @param bannerName Banner的区分名
 * @param brief 简要描述
 */
@JsonClass(generateAdapter = true)
data class BannerBaseInfo(
    @Json(name = "coverPicUrl") val coverPicUrl: String?,
    @Json(name = "coverPicUnfoldUrl") val coverPicUnfoldUrl: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "target") val target: String?,
    @Json(name = "bannerName") val bannerName: String?,
    @Json(name = "brief") val brief: String?
)
