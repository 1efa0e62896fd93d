package com.hihonor.hosmananger.recall.data.bean

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Both properties default to null, so either key may be absent from the JSON.
 */
@JsonAdapterMarker(generateAdapter = true)
data class ResponseResourceInfo(
    @field:JsonField(name = "requestId")
    val requestId: String? = null,
    @field:JsonField(name = "spaceResourceGroupList")
    var spaceResourceGroupList: List<SpaceResourceGroup>? = null,
)
