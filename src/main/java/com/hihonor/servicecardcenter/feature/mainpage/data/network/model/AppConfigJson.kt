package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import unnamed.Json
import unnamed.JsonClass

/**
 * The list field is required and non-null. A response without it fails to parse instead of
 * yielding an empty list.
 */
@JsonClass(generateAdapter = true)
data class AppConfigJson(
    @Json(name = "list")
    val configList: List<AppConfigItemBean>
)
