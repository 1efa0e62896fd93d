/*
 * Holds three optional strings read from a JSON object, with each property left null when its key
 * is missing.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeNineInfo(
    @Json(name = "backgroundUrl") val backgroundUrl: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "subTitle") val subTitle: String? = null,
)
