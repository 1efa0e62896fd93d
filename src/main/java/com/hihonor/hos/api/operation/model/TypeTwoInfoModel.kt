/*
 * Holds four optional strings, an icon size and URL plus a title and subtitle, that Moshi maps to
 * JSON keys of the same names.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TypeTwoInfoModel {

    @field:Json(name = "iconSize")
    var iconSize: String? = null

    @field:Json(name = "iconUrl")
    var iconUrl: String? = null

    @field:Json(name = "subTitle")
    var subTitle: String? = null

    @field:Json(name = "title")
    var title: String? = null
}
