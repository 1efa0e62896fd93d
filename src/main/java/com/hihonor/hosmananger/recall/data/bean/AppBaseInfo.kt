/*
 * Holds an app's package name, an identifier carried under the JSON key presentInfo, and a
 * channel.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppBaseInfo(@Json(name = "appPkgName") val appPkgName: String?,
        @Json(name = "presentInfo") val appId: String?,
        @Json(name = "appChannel") val appChannel: String?)
