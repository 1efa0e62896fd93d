package com.hihonor.express.data.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * The "0" default applies only when the key is absent; an explicit JSON null stays null.
 */
@JsonAdapterMarker(generateAdapter = true)
data class ExpressSearchRequest(
    @JsonField(name = "trackingNo")
    val trackingNo: String,
    @JsonField(name = "expressScene")
    val expressScene:String? = "0"
)
