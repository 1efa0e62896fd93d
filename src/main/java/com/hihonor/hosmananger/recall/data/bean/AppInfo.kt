/*
 * Pairs an optional package name with a fingerprint that can be changed, both defaulting to null.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppInfo(@Json(name = "pkgName") val pkgName: String? = null,
        @Json(name = "fingerprint") var fingerprint: String? = null)
