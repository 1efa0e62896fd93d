package com.hihonor.servicecardcenter.feature.banner.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * All five fields are strings, even the version and API level ones; nothing here parses them.
 */
@li3(generateAdapter = true)
data class CardWidgetParamJson(
    @ji3(name = "showPackageName") val showPackageName: String? = null,
    @ji3(name = "showClassName") val showClassName: String? = null,
    @ji3(name = "minVersion") val minVersion: String? = null,
    @ji3(name = "versionCode") val versionCode: String? = null,
    @ji3(name = "minAndroidApiLevel") val minAndroidApiLevel: String? = null
)
