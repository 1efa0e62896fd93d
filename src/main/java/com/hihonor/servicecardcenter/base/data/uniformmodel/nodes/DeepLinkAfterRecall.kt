/*
 * Holds three optional strings mapped one to one to JSON keys of the same name, each null when
 * absent.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeepLinkAfterRecall(
    @Json(name = "deepLink")
    val deepLink: String?,
    @Json(name = "minVersionCode")
    val minVersionCode: String?,
    @Json(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String?
)
