/*
 * Holds one nullable entry condition: an action, time-period settings, absolute start and end
 * times, and a threshold.
 */
package com.hihonor.hosmananger.frecontrol.data

data class EnterConditionInfo(
    val action: String?,
    val calTimePeriodType: String?,
    val calCrossDay: Boolean?,
    val calTimePeriod: String?,
    val absStartTime: String?,
    val absEndTime: String?,
    val threshold: String?
)
