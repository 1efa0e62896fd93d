/*
 * Holds a mutable, nullable detailId and partnerId pair, mapped to JSON keys of the same names.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DownloadParam(
    @field:Json(name = "detailId") var detailId: String?,
    @field:Json(name = "partnerId") var partnerId: String?,
)
