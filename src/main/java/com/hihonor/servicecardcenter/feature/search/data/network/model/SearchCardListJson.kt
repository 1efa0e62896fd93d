package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.em2
import unnamed.gm2

/**
 * Every field is a nullable String without a default, so absent keys become null and
 * numeric-looking values such as versionCode stay text.
 */
@gm2(generateAdapter = true)
class SearchCardListJson(
    @em2(name = "cardType")
    val cardType: String?,
    @em2(name = "cardSize")
    val cardSize: String?,
    @em2(name = "pkgName")
    val pkgName: String?,
    @em2(name = "className")
    val className: String?,
    @em2(name = "versionCode")
    val versionCode: String?,
    @em2(name = "minVersion")
    val minVersion: String?,
    @em2(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String?,
    @em2(name = "minPlatformVersion")
    val minPlatformVersion: String?
)
