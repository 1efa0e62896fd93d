/*
 * Holds a preloaded app's package name and landing page URL, both optional strings defaulting to
 * null.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * PreloadAppInfoModel 预拉应用信息
 *
 */
@JsonClass(generateAdapter = true)
class PreloadAppInfoModel {
    @Json(name = "appPkgName")
    var appPkgName: String? = null

    @Json(name = "landingPageUrl")
    var landingPageUrl: String? = null

}
