package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import unnamed.em2
import unnamed.gm2

/**
 * Version and API level values are held as strings, not numbers, and any of them may be null.
 */
@gm2(generateAdapter = true)
data class WidgetParam(
    @em2(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String?,
    @em2(name = "minVersion")
    val minVersion: String?,
    @em2(name = "showClassName")
    val showClassName: String?,
    @em2(name = "showPackageName")
    val showPackageName: String?,
    @em2(name = "versionCode")
    val versionCode: String?
)
