package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 轮播数据格式-bannerInfo字段
 */
@JsonClass(generateAdapter = true)
class BannerInfoModel {

    /** 轮播卡基础信息 */
    @Json(name = "bannerBaseInfo")
    var bannerBaseInfo: BannerBaseInfoModel? = null

    /** 轮播卡扩展信息 */
    @Json(name = "bannerExtInfo")
    var bannerExtInfo: BannerExtInfoModel? = null

}
