package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import unnamed.em2
import unnamed.gm2

/**
 * Every key defaults to null, so any subset may be absent. Version values are not parsed at this
 * layer.
 */
@gm2(generateAdapter = true)
data class NativeParamJson(
    @em2(name = "appName")
    val appName: String? = null,
    @em2(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String? = null,
    @em2(name = "minVersionCode")
    val minVersionCode: String? = null,
    @em2(name = "deepLink")
    val deepLink: String? = null,
    @em2(name = "pkgName")
    val pkgName: String? = null
)
