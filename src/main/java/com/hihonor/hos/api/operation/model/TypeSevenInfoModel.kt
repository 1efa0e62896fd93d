/*
 * Holds six optional string fields, including two separate icon size values, that Moshi maps to
 * JSON keys of the same names; all start as null.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TypeSevenInfoModel {

    @field:Json(name = "backgroundUrl")
    var backgroundUrl: String? = null

    @field:Json(name = "iconSize")
    var iconSize: String? = null

    @field:Json(name = "iconUrl")
    var iconUrl: String? = null

    @field:Json(name = "newIconSize")
    var newIconSize: String? = null

    @field:Json(name = "title")
    var title: String? = null

    @field:Json(name = "titleColor")
    var titleColor: String? = null
}
