/*
 * Groups three nested, nullable parts of an app's data, each null until set and keyed in JSON by
 * its property name.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 应用扩展信息
 */
@JsonClass(generateAdapter = true)
class AppExInfoModel {
    @Json(name = "appBaseInfo")
    var appBaseInfo: AppBaseInfoModel? = null

    // 广告信息
    @Json(name = "hwAdInfo")
    var hwAdInfo: HwAdInfoModel? = null

    // App相关信息
    @Json(name = "presentInfo")
    var presentInfo: AppPresentInfoModel? = null
}
