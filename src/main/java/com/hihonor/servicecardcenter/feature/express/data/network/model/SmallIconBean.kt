/*
 * Holds five nullable strings read from the keys "cpBrand", "heightPixels", "integritySign", "url"
 * and "widthPixels"; heightPixels and widthPixels are typed as strings, not numbers.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SmallIconBean {

    @Json(name = "cpBrand")
    var cpBrand: String? = null

    @Json(name = "heightPixels")
    var heightPixels: String? = null

    @Json(name = "integritySign")
    var integritySign: String? = null

    @Json(name = "url")
    var url: String? = null

    @Json(name = "widthPixels")
    var widthPixels: String? = null


}
