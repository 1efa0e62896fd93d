package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import unnamed.em2
import unnamed.gm2

@gm2(generateAdapter = true)
data class CardWidgetParamJson(
    @field:em2(name = "showPackageName")
    val showPackageName: String? = null,

    @field:em2(name = "showClassName")
    val showClassName: String? = null,

    @field:em2(name = "minVersion")
    val minVersion: String? = null,

    @field:em2(name = "versionCode")
    val versionCode: String? = null,

    @field:em2(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String? = null
)

/**
 * All five fields stay strings; version and API-level values are copied unparsed, so an empty or
 * non-numeric value reaches the domain model unchanged.
 */
fun CardWidgetParamJson.toDomainModel(): CardWidgetParam {
    return CardWidgetParam(
        showPackageName = showPackageName,
        showClassName = showClassName,
        minVersion = minVersion,
        versionCode = versionCode,
        minAndroidApiLevel = minAndroidApiLevel
    )
}
