/*
 * Holds five optional string fields that Moshi reads from and writes to JSON keys of the same
 * names; every field starts as null until a value is assigned.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TypeElevenInfoModel {

    @field:Json(name = "cornerMarkSmallLoc")
    var cornerMarkSmallLoc: String? = null

    @field:Json(name = "cornerMarkSmallSize")
    var cornerMarkSmallSize: String? = null

    @field:Json(name = "cornerMarkSmallUrl")
    var cornerMarkSmallUrl: String? = null

    @field:Json(name = "iconSize")
    var iconSize: String? = null

    @field:Json(name = "iconUrl")
    var iconUrl: String? = null
}
