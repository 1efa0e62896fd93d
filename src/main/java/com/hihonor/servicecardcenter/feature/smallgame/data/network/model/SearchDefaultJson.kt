/*
 * Reads the JSON key list into searchDefaultList, which defaults to null when the constructor gets
 * no argument.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchDefaultJson(
    @Json(name = "list")
    val searchDefaultList: List<SearchDefaultWordJson>? = null
)
