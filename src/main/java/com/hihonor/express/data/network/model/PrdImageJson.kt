/*
 * Image record whose pixel sizes are held as strings. isValid depends only on url, which it checks
 * through AndroidUtil.isNotNullOrEmpty, and ignores the other fields.
 */
package com.hihonor.express.data.network.model

import com.hihonor.express.utils.AndroidUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PrdImageJson {
    @Json(name = "heightPixels")
    var heightPixels: String? = null

    @Json(name = "integritySign")
    var integritySign: String? = null

    @Json(name = "url")
    var url: String? = null

    @Json(name = "widthPixels")
    var widthPixels: String? = null

    fun isValid(): Boolean {
        return AndroidUtil.isNotNullOrEmpty(url)
    }
}
