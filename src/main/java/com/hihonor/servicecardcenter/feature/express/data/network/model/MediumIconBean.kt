/*
 * A plain holder that Moshi fills from, or writes to, one JSON icon object; each of its five
 * values is kept as a nullable string that stays null unless set.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MediumIconBean {
    @Json(name = "cpBrand")
    var cpBrand: String? = null

    /**
     * Pixel sizes are held as text, so any numeric use needs parsing first.
     */
    @Json(name = "heightPixels")
    var heightPixels: String? = null

    @Json(name = "integritySign")
    var integritySign: String? = null

    @Json(name = "url")
    var url: String? = null

    @Json(name = "widthPixels")
    var widthPixels: String? = null
}
