/*
 * Holds one material entry for Moshi, with nested app info and tracking URL lists. Every property
 * is nullable and starts as null, so any key missing from the JSON leaves it null.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 物料结构
 */
@JsonClass(generateAdapter = true)
class MaterialModel {
    @Json(name = "adFlag")
    var adFlag: String? = null

    @Json(name = "adTagDesc")
    var adTagDesc: String? = null
    @Json(name = "appInfo")
    var appInfo: MaterialAppInfoModel? = null

    @Json(name = "clickUrl")
    var clickUrl: String? = null

    // 广告交互类型
    @Json(name = "interactType")
    var interactType: String? = null

    // 广告曝光的第三方的链接
    @Json(name = "showUrl")
    var showUrl: String? = null

    // 广告样式类型
    @Json(name = "styleType")
    var styleType: String? = null
    @Json(name = "trackUrls")
    var trackUrls: List<TrackUrlsModel>? = null
}
