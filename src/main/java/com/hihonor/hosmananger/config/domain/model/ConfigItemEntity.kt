/*
 * Domain-side configuration entry with optional key, value and version, mapped from same-named
 * JSON fields.
 */
package com.hihonor.hosmananger.config.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigItemEntity(
  @Json(name = "key") val key: String?,
  @Json(name = "value") val value: String?,
  @Json(name = "version") val version: Int?
)
