package com.hihonor.servicecardcenter.feature.banner.data.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * linkList defaults to null, so a missing key and an explicit null give the same result.
 */
@JsonAdapterMarker(generateAdapter = true)
data class LinkListJson(
    @JsonField(name = "linkList")
    val linkList: List<LinkInfoJson>? = null
) {

}
