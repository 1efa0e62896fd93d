/*
 * Response body holding a required list of T, read from the JSON key chgNoticeInfoList.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AMSDataNoticeResponse<T>(
    @Json(name = "chgNoticeInfoList") val noticeInfoList: List<T>
)
