/*
 * Wraps config entries read from the JSON "list" field, which must be present and non-null.
 */
package com.hihonor.servicecardcenter.feature.appconfig.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigJson(
    @Json(name = "list") val configList: List<AppConfigItemBean>
)
