/*
 * Holds three optional strings that Moshi maps to JSON keys of the same names, each null until
 * set.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TypeNineInfoModel {

    @field:Json(name = "backgroundUrl")
    var backgroundUrl: String? = null

    @field:Json(name = "subTitle")
    var subTitle: String? = null

    @field:Json(name = "title")
    var title: String? = null
}
