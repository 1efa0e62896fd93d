/*
 * Holds the optional detailId and partnerId strings; both stay null until set or read.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 下载需要的参数
 */
@JsonClass(generateAdapter = true)
class DownloadParamModel {
    @Json(name = "detailId")
    var detailId: String? = null

    @Json(name = "partnerId")
    var partnerId: String? = null
}
