package com.hihonor.hosmananger.scenebiz.bean

import unnamed.Json
import unnamed.JsonClass

/**
 * 参数信息Bean
 */
@JsonClass(generateAdapter = true)
data class ParamInfo(
    @Json(name = "uniqueIds")
    var uniqueIds: MutableList<String>?= null
) {

}
