/*
 * Holds a deep link together with its minimum version code and Android API level, all kept as
 * optional strings and not parsed as numbers here.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeepLinkInfo(
    @field:Json(name = "deepLink")
    val deepLink: String?,
    @field:Json(name = "minVersionCode")
    val minVersionCode: String?,
    @field:Json(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String?
)
