/*
 * Holds a classifyCode string taken from JSON, which defaults to null when the key is absent.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassifyInfo(
    @Json(name = "classifyCode")
    val classifyCode: String? = null,
)
