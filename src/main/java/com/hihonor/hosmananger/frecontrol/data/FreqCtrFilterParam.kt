/*
 * Groups an identifies string with a list of FreCtrlInfo entries; either may be null or absent in
 * JSON.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreqCtrFilterParam(
    //频控策略对应的满足条件
    @Json(name = "identifies")
    var identifies: String?,
    //频控策略对应的参数列表
    @Json(name = "frequencyCtrlInfoList")
    var frequencyCtrlInfoList: List<FreCtrlInfo>?
)
