package com.hihonor.hos.api.operation.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * All five fields are untyped Any?; a key missing from the JSON leaves its field null.
 */
@JsonAdapterMarker(generateAdapter = true)
data class RequestResource(
    @field:JsonField(name = "sdkVersionCode") val sdkVersionCode: Any?,
    @field:JsonField(name = "cityCode") val cityCode: Any?,
    @field:JsonField(name = "isRequestLocation") val isRequestLocation: Any?,
    @field:JsonField(name = "boothInfo") val boothInfo: Any?,
    @field:JsonField(name = "switches") val switches: Any?
)
