package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FastAppRemainList
import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * 列表
 */
@JsonAdapterMarker(generateAdapter = true)
data class SelectTabListJson(
    @JsonField(name = "remainServiceList")
    val remainServiceList: List<FastAppRemainList>?,
    @JsonField(name = "serviceList")
    val serviceList: List<FastAppJson>?
)
