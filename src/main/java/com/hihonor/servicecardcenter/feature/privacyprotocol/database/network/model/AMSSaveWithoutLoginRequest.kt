/*
 * Request body pairing sign entries with device info; the Kotlin property signInfo is serialized
 * under the JSON key "agrInfos".
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AMSSaveWithoutLoginRequest(
  @Json(name = "agrInfos")
  val signInfo: List<AMSSignInfoBean>?,
  @Json(name = "deviceInfo")
  val deviceInfo:AMSDeviceInfoBean?
)
