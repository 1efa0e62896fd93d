/*
 * Holds the list of default search words read from the JSON key list.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchDefaultJson(
    @Json(name = "list")
    val searchDefaultList: List<SearchDefaultWordJson>? = null
)
