package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An agile-resource answer of the HOS server: the business code, whether more pages follow and the
 * resources of this page. Each key may be absent.
 */
@JsonClass(generateAdapter = true)
data class AgileResourceInfo(
    @Json(name = "bizCode") val bizCode: String? = null,
    @Json(name = "hasMore") val hasMore: Boolean = false,
    @Json(name = "resources") val resources: List<Resource>? = null,
)
