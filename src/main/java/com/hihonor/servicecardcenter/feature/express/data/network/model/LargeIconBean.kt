/*
 * Mutable JSON model for a large icon: a brand, a pixel height and width, an integrity sign and a
 * URL. All five are nullable strings, the pixel sizes included, and all are null until set.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class LargeIconBean {
    @Json(name = "cpBrand")
    public var cpBrand: String? = null

    @Json(name = "heightPixels")
    public var heightPixels: String? = null

    @Json(name = "integritySign")
    public var integritySign: String? = null

    @Json(name = "url")
    public var url: String? = null

    @Json(name = "widthPixels")
    public var widthPixels: String? = null

}
