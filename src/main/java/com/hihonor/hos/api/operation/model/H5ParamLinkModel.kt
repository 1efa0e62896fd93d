/*
 * Mutable model for the JSON keys appName and deepLink; Moshi reads and writes it through
 * H5ParamLinkModelJsonAdapter.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class H5ParamLinkModel {

    @Json(name = "appName")
    var appName: String? = null

    @Json(name = "deepLink")
    var deepLink: String? = null
}
