package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardWidgetParamJson(
    @field:Json(name = "showPackageName")
    val showPackageName: String? = null,

    @field:Json(name = "showClassName")
    val showClassName: String? = null,

    @field:Json(name = "minVersion")
    val minVersion: String? = null,

    @field:Json(name = "versionCode")
    val versionCode: String? = null,

    @field:Json(name = "minAndroidApiLevel")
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
