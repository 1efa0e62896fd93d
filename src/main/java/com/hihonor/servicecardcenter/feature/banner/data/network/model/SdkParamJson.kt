/*
 * SDK entry: an optional nested parameters object, a package name and a minimum version code as a
 * string, all null by default.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SdkParamJson(
    @field:Json(name = "parameters")
    val parameters: ParametersJson? = null,
    @field:Json(name = "pkgName")
    val pkgName: String? = null,
    @field:Json(name = "minVersionCode")
    val minVersionCode: String? = null
)
