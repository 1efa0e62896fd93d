/*
 * Carries an app's channel, id and package name as nullable strings, each bound through @Json to
 * the JSON key of the same name.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AppBaseInfoModel {
    /**
     * 应用渠道
     */
    @Json(name = "appChannel")
    var appChannel: String? = null

    /**
     * 应用ID
     */
    @Json(name = "appId")
    var appId: String? = null

    /**
     * 应用包名
     */
    @Json(name = "appPkgName")
    var appPkgName: String? = null
}
