package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import unnamed.em2
import unnamed.gm2

/**
 * All four values stay strings, versionCode included; nothing is parsed here.
 */
@gm2(generateAdapter = true)
data class JsParam(
    @em2(name = "minPlatformVersion") val minPlatformVersion: String?,
    @em2(name = "showPackageName") val showPackageName: String?,
    @em2(name = "showUrl") val showUrl: String?,
    @em2(name = "versionCode") val versionCode: String?
)
