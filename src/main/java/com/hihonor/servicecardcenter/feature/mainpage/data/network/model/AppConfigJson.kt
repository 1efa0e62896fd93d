/*
 * Wraps config entries from the JSON field list, which must be present and non-null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigJson(
    @Json(name = "list")
    val configList: List<AppConfigItemBean>
)
