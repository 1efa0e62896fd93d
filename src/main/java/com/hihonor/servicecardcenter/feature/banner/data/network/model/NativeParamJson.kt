/*
 * Network model of native-app link parameters; each field is an optional string that defaults to
 * null when its key is missing.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class NativeParamJson(
    @Json(name = "appName")
    val appName: String? = null,
    @Json(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String? = null,
    @Json(name = "minVersionCode")
    val minVersionCode: String? = null,
    @Json(name = "deepLink")
    val deepLink: String? = null,
    @Json(name = "pkgName")
    val pkgName: String? = null
) {

}
