/*
 * Holds an app name and a URL, plus a check on whether the URL can serve as a link.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WebBean {
    @Json(name = "appName")
    public var appName: String? = null

    @Json(name = "url")
    public var url: String? = null

    public val isVailLink: Boolean
        public get() {
            var url: CharSequence? = this.url
            // Returns false for null, "" and the exact text "null". The comparison is
            // case-sensitive, so "NULL" returns true.
            return ((!(url.isNullOrEmpty())) && ("null" != url))
        }
}
