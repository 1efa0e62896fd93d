/*
 * Wraps the server's list of default search words, which is null when the key is absent.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchDefaultJson(
    @Json(name = "list") val searchDefaultList : List<SearchDefaultWordJson>? =null
)
