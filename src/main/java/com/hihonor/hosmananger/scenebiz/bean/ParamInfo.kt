package com.hihonor.hosmananger.scenebiz.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 参数信息Bean
 */
@JsonClass(generateAdapter = true)
data class ParamInfo(
    @Json(name = "uniqueIds")
    var uniqueIds: MutableList<String>?= null
) {

}
