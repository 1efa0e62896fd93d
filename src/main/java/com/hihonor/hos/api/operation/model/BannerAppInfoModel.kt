/*
 * Carries an app's id, name and package name as nullable strings, read and written under the keys
 * appId, appName and pkgName.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class BannerAppInfoModel {
    /**
     * 应用id
     */
    @Json(name = "appId")
    var appId: String? = null

    /**
     * 应用名称
     */
    @Json(name = "appName")
    var appName: String? = null

    /**
     * 应用包名
     */
    @Json(name = "pkgName")
    var pkgName: String? = null
}
