/*
 * Holds the request body that names which second page to fetch, serialized under the single key
 * pageId.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KingKongSecondPageRequest(
    @Json(name = "pageId")
    val pageId: String?,
)
