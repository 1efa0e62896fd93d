/*
 * Wire form of SdkParam. The @Json names match the property names, and generateAdapter makes Moshi
 * use a generated adapter instead of reflection.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SdkParamJson(
    @Json(name = "parameters")
    val parameters: ParametersJson? = null,
    @Json(name = "pkgName")
    val pkgName: String? = null,
    @Json(name = "minVersionCode")
    val minVersionCode: String? = null,
)
