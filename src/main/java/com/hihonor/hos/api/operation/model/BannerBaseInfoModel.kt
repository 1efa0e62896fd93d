package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 轮播数据格式-基础info字段
 */
@JsonClass(generateAdapter = true)
class BannerBaseInfoModel {

    /** banner素材名称 */
    @Json(name = "bannerName")
    var bannerName: String? = null

    /** banner尺寸 */
    @Json(name = "bannerSize")
    var bannerSize: String? = null

    /** 此banner的品牌信息 */
    @Json(name = "brand")
    var brand: String? = null

    /** 简要摘要信息 */
    @Json(name = "brief")
    var brief: String? = null

    /** 展开态cover图的url */
    @Json(name = "coverPicUnfoldUrl")
    var coverPicUnfoldUrl: String? = null

    /** cover图的url */
    @Json(name = "coverPicUrl")
    var coverPicUrl: String? = null

    /** 卡片跳转落地页 */
    @Json(name = "target")
    var target: String? = null

    /** banner类型 */
    @Json(name = "type")
    var type: String? = null

}
