package com.hihonor.servicecardcenter.feature.ebook.data.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * All three fields default to null, so an empty object decodes.
 */
@JsonAdapterMarker(generateAdapter = true)
data class DeviceInfo(
    @JsonField(name = "oaid") val oaid: String? = null,
    @JsonField(name = "honorOaid") val honorOaid: String? = null,
    @JsonField(name = "deviceMode") val deviceMode: Int? = null,
)
