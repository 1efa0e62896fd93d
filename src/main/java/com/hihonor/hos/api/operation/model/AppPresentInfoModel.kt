package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * App相关信息
 */
@JsonClass(generateAdapter = true)
class AppPresentInfoModel {
    /**
     * App应用名称
     */
    @Json(name = "appName")
    var appName: String? = null
}
