/*
 * Holds one parsed payload: an optional list of area entries and an optional list of preset space
 * entries.
 */
package com.hihonor.servicecardcenter.bean

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AreaDataJson(
        @Json(name = "areaList")
        val areaList: List<AreaListJson>? = null,
        @Json(name = "presetSpaceInfos")
        val spaceInfoList: List<PresetSpaceInfo>? = null
)
