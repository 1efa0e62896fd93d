package com.hihonor.servicecardcenter.appconfig.domain.model

import unnamed.Json
import unnamed.JsonClass

/**
 * list is required and non-null. If it is absent or null, parsing fails.
 */
@JsonClass(generateAdapter = true)
data class AppConfigJson(
    @Json(name = "list") val configList: List<AppConfigItemBean>
)
