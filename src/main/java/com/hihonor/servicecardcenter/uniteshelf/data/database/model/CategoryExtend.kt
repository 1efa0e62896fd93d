/*
 * Moshi-serializable holder for an optional string-to-string map stored under the JSON key
 * transMap.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.database.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryExtend(@Json(name = "transMap") val transMap: Map<String, String>? = null)
