package com.hihonor.servicecardcenter.feature.banner.data.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Every field defaults to null, so an absent key and an explicit null end the same. type and key
 * stay free strings.
 */
@JsonAdapterMarker(generateAdapter = true)
data class ParametersJson(
    @JsonField(name = "appId")
    val appId: String? = null,
    @JsonField(name = "type")
    val type: String? = null,
    @JsonField(name = "key")
    val key: String? = null,
    @JsonField(name = "path")
    val path: String? = null

) {

}
