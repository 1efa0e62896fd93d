package com.hihonor.hosmananger.recall.data.bean

import unnamed.Json
import unnamed.JsonClass

/**
 * Both fields are nullable with no defaults; a missing key becomes null.
 */
@JsonClass(generateAdapter = true)
data class Extra(
    @field:Json(name = "reqId") var reqId: String?,
    @field:Json(name = "mediaExtParam") var mediaExtParam: String?,
)
