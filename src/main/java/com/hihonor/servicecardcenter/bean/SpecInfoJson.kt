/*
 * Moshi-parsed record holding an optional show count cap and a spec type string, both null when
 * absent.
 */
package com.hihonor.servicecardcenter.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecInfoJson(
    @field:Json(name = "showMaxCount")
    val showMaxCount: Int? = null,
    @field:Json(name = "specType")
    val specType: String? = null
)
