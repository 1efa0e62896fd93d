package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.JsonClass

/**
 * 频控匹配结果信息
 */
@JsonClass(generateAdapter = true)
data class FreMatchResultInfo(
    // 频控规则标识
    var frequencyCtrlId: String,
    // 频控限制标识
    var frequencyCtrlFlag: String,
    var conditionId: String? = "",
    // 是否生效
    var isFreMatchResult: Boolean,
    //最终执行结果action value
    var action: String? = "",
    var sessionId: String? = "",
    //频控的类型
    var frequencyControlType: String? = "",
    //频控的限制时间类型
    var effectiveTimePeriod: Long? = 0,
    //控制次数
    var effectiveTimeValue: Long? = 0
)
