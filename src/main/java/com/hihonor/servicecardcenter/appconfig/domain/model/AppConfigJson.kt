/*
 * Wraps the config entries found under the JSON key list.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigJson(
    @Json(name = "list") val configList: List<AppConfigItemBean>
)
