package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 所属应用的基本信息
 */
@JsonClass(generateAdapter = true)
class BelongAppInfoModel {

    /** 应用图标的url */
    @Json(name = "appIconUrl")
    var appIconUrl: String? = null

    /** 应用的名字 */
    @Json(name = "appName")
    var appName: String? = null

    /** 应用id */
    @Json(name = "id")
    var id: Long? = null

    /** 应用的包名 */
    @Json(name = "packageName")
    var packageName: String? = null

}
