/*
 * Holds an icon entry's five JSON string fields, cpBrand through widthPixels, all nullable and
 * null until SmallIconBeanJsonAdapter assigns them.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SmallIconBean{
    @Json(name = "cpBrand") var cpBrand: String? = null
    @Json(name = "heightPixels") var heightPixels: String? = null
    @Json(name = "integritySign") var integritySign: String? = null
    @Json(name = "url") var url: String? = null
    @Json(name = "widthPixels") var widthPixels: String? = null
}
