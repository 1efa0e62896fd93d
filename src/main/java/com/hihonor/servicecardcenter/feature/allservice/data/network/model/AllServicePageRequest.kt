/*
 * Request body of the list call: the property count is serialized under the JSON key appIdList and
 * is null when not given.
 */
package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllServicePageRequest(
    @field:Json(name = "appIdList") val count: List<AppIdAndNameJson>? = null
)
