/*
 * Holds a list of SpaceEntity entries, an optional SwitchInfo list and an optional mediaExtParam
 * string. The last two default to null when omitted.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParamEntity(
    @Json(name = "spaceInfo") var spaceInfo: List<SpaceEntity>?,
    @Json(name = "switches") var switches: List<SwitchInfo>? = null,
    @Json(name = "mediaExtParam") var mediaExtParam: String? = null,
)
