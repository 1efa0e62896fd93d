/*
 * Wraps the list of express sources found under the JSON key dataSource. Its adapter requires that
 * key to be present and non-null.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ExpressSourceListJson(
    @Json(name = "dataSource")
    val dataSource: List<ExpressSourceJson>,
)
