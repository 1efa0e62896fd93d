/*
 * Holds four optional report strings, each defaulting to null; the packageType property is stored
 * in JSON under the key noticePkg.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreReportInfo(
    @field:Json(name = "noticePkg") var packageType: String? = null,
    @field:Json(name = "identifies") var identifies: String? = null,
    @field:Json(name = "mediaAppId") var mediaAppId: String? = null,
    @field:Json(name = "sessionId") var sessionId: String? = null,
)
