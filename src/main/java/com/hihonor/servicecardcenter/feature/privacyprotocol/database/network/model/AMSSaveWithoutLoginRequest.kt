package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Written as {"agrInfos": [...], "deviceInfo": {...}}; either property may be null.
 */
@JsonAdapterMarker(generateAdapter = true)
data class AMSSaveWithoutLoginRequest(
  @JsonField(name = "agrInfos")
  val signInfo: List<AMSSignInfoBean>?,
  @JsonField(name = "deviceInfo")
  val deviceInfo:AMSDeviceInfoBean?
)
