/*
 * Request body listing agreement entries under "agrInfos", exposed here as the property agrType,
 * along with a required obtainVersion flag.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AMSVersionArgInfo(
  @Json(name = "agrInfos")
  val agrType: List<VersionArgInfoBean>,
  @Json(name = "obtainVersion")
  val obtainVersion: Boolean
)
