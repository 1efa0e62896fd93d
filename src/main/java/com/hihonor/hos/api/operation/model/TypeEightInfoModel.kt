/*
 * Holds seven nullable values read from a JSON object: five strings such as backgroundUrl and
 * title, and two Ints, isMantle and isPlayButton.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TypeEightInfoModel {
    @Json(name = "backgroundUrl")
    var backgroundUrl: String? = null
    @Json(name = "iconSize")
    var iconSize: String? = null
    @Json(name = "iconUrl")
    var iconUrl: String? = null
    @Json(name = "isMantle")
    var isMantle: Int? = null
    @Json(name = "isPlayButton")
    var isPlayButton: Int? = null
    @Json(name = "title")
    var title: String? = null
    @Json(name = "topTitle")
    var topTitle: String? = null
}
