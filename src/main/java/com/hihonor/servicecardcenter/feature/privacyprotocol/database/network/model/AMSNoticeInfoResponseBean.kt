/*
 * Response record for an agreement notice. It uses the key agreType, and chgNotice is a single
 * string rather than a list.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AMSNoticeInfoResponseBean(
    @Json(name = "agreType")
    var agreType: Int?,
    @Json(name = "country")
    var country: String?,
    @Json(name = "branchId")
    var branchId: Int?,
    @Json(name = "language")
    var language: String?,
    @Json(name = "version")
    var version: Long?,
    @Json(name = "chgNotice")
    var chgNotice: String?
)
