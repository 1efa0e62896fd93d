package com.hihonor.hosmananger.cardevent.data.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * 规则信息。
 */
@JsonAdapterMarker(generateAdapter = true)
public data class RuleInfo(
    /**
     * 最大接收次数。
     */
    @field:JsonField(name = "maxReceptionTimes")
    val maxReceptionTimes: Int = -1,
    /**
     * 最小接收间隔。
     */
    @field:JsonField(name = "minReceptionInterval")
    val minReceptionInterval: Int,
    /**
     * 电量低时是否允许发卡。
     */
    @field:JsonField(name = "lowBatteryAllowed")
    val lowBatteryAllowed: Int,
    /**
     * 温度高是否需要发卡。
     */
    @field:JsonField(name = "highTemperatureAllowed")
    val highTemperatureAllowed: Int = 3,
)
