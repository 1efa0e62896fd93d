/*
 * One default search word whose id, name and duration are all required strings in JSON.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchDefaultWordJson(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "duration")
    val duration: String
)
