package com.hihonor.hosmananger.recall.data.bean

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Both properties default to null, so either key may be absent.
 */
@JsonAdapterMarker(generateAdapter = true)
data class LocInfo(
    @JsonField(name = "cityCode")
    var cityCode: String? = null,
    @JsonField(name = "geoInfo")
    var geoInfo: GeoInfo? = null,
)
