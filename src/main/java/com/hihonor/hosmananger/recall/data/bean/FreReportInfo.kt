package com.hihonor.hosmananger.recall.data.bean

import unnamed.Json
import unnamed.JsonClass

/**
 * The JSON key "noticePkg" maps to packageType. Every field defaults to null.
 */
@JsonClass(generateAdapter = true)
data class FreReportInfo(
    @field:Json(name = "noticePkg") var packageType: String? = null,
    @field:Json(name = "identifies") var identifies: String? = null,
    @field:Json(name = "mediaAppId") var mediaAppId: String? = null,
    @field:Json(name = "sessionId") var sessionId: String? = null,
)
