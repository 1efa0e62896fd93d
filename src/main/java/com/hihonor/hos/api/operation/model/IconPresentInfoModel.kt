/*
 * Mutable model of five nullable strings, brandName, brief, cornerMarkLargeUrl, iconUrl and
 * serviceName, each mapped by @Json to the same-named key; IconInfoModelJsonAdapter obtains its
 * adapter from Moshi.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IconPresentInfoModel {

    @Json(name = "brandName")
    var brandName: String? = null

    @Json(name = "brief")
    var brief: String? = null

    @Json(name = "cornerMarkLargeUrl")
    var cornerMarkLargeUrl: String? = null

    @Json(name = "iconUrl")
    var iconUrl: String? = null

    @Json(name = "serviceName")
    var serviceName: String? = null
}
