/*
 * Holds five optional string fields that Moshi maps to JSON keys of the same names; values such as
 * minAndroidApiLevel and versionCode are kept as strings, not parsed as numbers.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WidgetParamModel {

    @field:Json(name = "minAndroidApiLevel")
    var minAndroidApiLevel: String? = null

    @field:Json(name = "minVersion")
    var minVersion: String? = null

    @field:Json(name = "showClassName")
    var showClassName: String? = null

    @field:Json(name = "showPackageName")
    var showPackageName: String? = null

    @field:Json(name = "versionCode")
    var versionCode: String? = null
}
