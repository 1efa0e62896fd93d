/*
 * Request body carrying a list of AMSNoticeInfoBean entries, serialized under the JSON key
 * queryInfoList.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AMSChangeNoticeRequest(
    @Json(name = "queryInfoList") val queryInfoList: List<AMSNoticeInfoBean>
)
