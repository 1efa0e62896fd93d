package com.hihonor.hosmananger.recall.data.bean

import unnamed.Json
import unnamed.JsonClass

/**
 * Both fields are nullable with no defaults, so absent keys become null.
 */
@JsonClass(generateAdapter = true)
data class DownloadParam(
    @field:Json(name = "detailId") var detailId: String?,
    @field:Json(name = "partnerId") var partnerId: String?,
)
