/*
 * Holds an appName and url read from JSON; isVailLink returns AndroidUtil.isNotNullOrEmpty applied
 * to url, ignoring appName.
 */
package com.hihonor.express.data.network.model

import com.hihonor.express.utils.AndroidUtil

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WebBean {
    @Json(name = "appName") var appName: String? = null
    @Json(name = "url") var url: String? = null

    fun isVailLink(): Boolean {
        return AndroidUtil.isNotNullOrEmpty(url)
    }
}
