/*
 * Moshi model whose revokeInfo list maps to the JSON field "agrInfos" and may be null.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AMSDeleteSignInfo(@Json(name = "agrInfos") val revokeInfo: List<AMSRevokeInfoBean>?)
