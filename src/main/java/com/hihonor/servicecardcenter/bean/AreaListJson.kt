package com.hihonor.servicecardcenter.bean

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Every field is optional. A key absent from the JSON leaves that field null.
 */
@JsonAdapterMarker(generateAdapter = true)
data class AreaListJson(
    @JsonField(name = "areaCode")
    val areaCode: String? = null,
    @JsonField(name = "areaDesc")
    val areaDesc: String? = null,
    @JsonField(name = "appId")
    val appId: String? = null,
    @JsonField(name = "spaceInfos")
    val spaceInfos: List<SpaceInfoJson>? = null
)
