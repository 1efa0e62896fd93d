/*
 * Holds a material's flag, style, tag description, interaction type, app info, show and click URLs
 * and tracking URL list, mapped by the given JSON names. Every property is a nullable var with no
 * default.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Material(
    @Json(name = "adFlag") var adFlag: String?,
    @Json(name = "styleType")
    var styleType: String?,
    @Json(name = "adTagDesc")
    var adTagDesc: String?,
    @Json(name = "interactType")
    var interactType: String?,
    @Json(name = "appInfo")
    var appInfo: MaterialAppInfo?,


    @Json(name = "showUrl")
    var showUrl: String?,
    @Json(name = "clickUrl")
    var clickUrl: String?,

    @Json(name = "trackUrls")
    var trackUrls: List<TrackUrls>?,
)
