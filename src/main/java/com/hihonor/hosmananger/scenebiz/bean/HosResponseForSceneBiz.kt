package com.hihonor.hosmananger.scenebiz.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 服务返回包装类
 */
@JsonClass(generateAdapter = true)
data class HosResponseForSceneBiz(
    @Json(name = "data")
    val data: Any?,
    @Json(name = "msg")
    val msg: String?,
    @Json(name = "code")
    val code: String?
) {

}
