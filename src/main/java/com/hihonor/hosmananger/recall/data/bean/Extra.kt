/*
 * Carries a mutable, nullable request id and media extension parameter string.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Extra(
    @field:Json(name = "reqId") var reqId: String?,
    @field:Json(name = "mediaExtParam") var mediaExtParam: String?,
)
