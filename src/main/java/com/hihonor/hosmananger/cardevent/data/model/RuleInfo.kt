package com.hihonor.hosmananger.cardevent.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 规则信息。
 */
@JsonClass(generateAdapter = true)
public data class RuleInfo(
    /**
     * 最大接收次数。
     */
    @field:Json(name = "maxReceptionTimes")
    val maxReceptionTimes: Int = -1,
    /**
     * 最小接收间隔。
     */
    @field:Json(name = "minReceptionInterval")
    val minReceptionInterval: Int,
    /**
     * 电量低时是否允许发卡。
     */
    @field:Json(name = "lowBatteryAllowed")
    val lowBatteryAllowed: Int,
    /**
     * 温度高是否需要发卡。
     */
    @field:Json(name = "highTemperatureAllowed")
    val highTemperatureAllowed: Int = 3,
)
