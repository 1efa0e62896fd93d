/*
 * Domain copy of native app link parameters, each an optional string defaulting to null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

data class NativeParam(
    val appName: String? = null,
    val minAndroidApiLevel: String? = null,
    val minVersionCode: String? = null,
    val deepLink: String? = null,
    val pkgName: String? = null
)
