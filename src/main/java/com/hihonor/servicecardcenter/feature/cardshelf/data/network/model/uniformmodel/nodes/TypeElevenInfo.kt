/*
 * Holds five optional string properties read from a JSON object under keys of the same names, with
 * each property left null when its key is absent.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeElevenInfo(
    @Json(name = "cornerMarkSmallLoc") val cornerMarkSmallLoc: String? = null,
    @Json(name = "cornerMarkSmallSize") val cornerMarkSmallSize: String? = null,
    @Json(name = "cornerMarkSmallUrl") val cornerMarkSmallUrl: String? = null,
    @Json(name = "iconSize") val iconSize: String? = null,
    @Json(name = "iconUrl") val iconUrl: String? = null,
)
