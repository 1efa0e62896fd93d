package com.hihonor.servicecardcenter.bean

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Both lists default to null, so a key missing from the JSON leaves its list null.
 */
@JsonAdapterMarker(generateAdapter = true)
data class AreaDataJson(
        @JsonField(name = "areaList")
        val areaList: List<AreaListJson>? = null,
        @JsonField(name = "presetSpaceInfos")
        val spaceInfoList: List<PresetSpaceInfo>? = null
)
