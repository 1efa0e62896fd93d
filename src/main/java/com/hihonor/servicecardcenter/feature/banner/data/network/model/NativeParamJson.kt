package com.hihonor.servicecardcenter.feature.banner.data.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * minAndroidApiLevel and minVersionCode are kept as strings, so nothing here checks that they hold
 * numbers. Every field defaults to null.
 */
@JsonAdapterMarker(generateAdapter = true)
data class NativeParamJson(
    @JsonField(name = "appName")
    val appName: String? = null,
    @JsonField(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String? = null,
    @JsonField(name = "minVersionCode")
    val minVersionCode: String? = null,
    @JsonField(name = "deepLink")
    val deepLink: String? = null,
    @JsonField(name = "pkgName")
    val pkgName: String? = null
) {

}
