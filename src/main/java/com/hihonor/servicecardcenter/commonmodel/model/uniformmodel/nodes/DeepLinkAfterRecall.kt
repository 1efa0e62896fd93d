/*
 * Holds three nullable strings, deepLink, minVersionCode and minAndroidApiLevel, which are read
 * from and written to JSON under the same key names.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeepLinkAfterRecall(
    @Json(name = "deepLink")
    val deepLink: String?,
    @Json(name = "minVersionCode")
    val minVersionCode: String?,
    @Json(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String?,
)
