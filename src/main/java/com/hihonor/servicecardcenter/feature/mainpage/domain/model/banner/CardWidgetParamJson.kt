/*
 * Holds widget parameters as Moshi parses them from JSON; all five, including the version and API
 * level fields, are optional strings that stay null when their key is missing.
 */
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
