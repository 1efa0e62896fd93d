/*
 * Holds one rule record as a plain mutable data class, with its values kept as nullable text or
 * Boolean flags.
 */
package com.hihonor.hosmananger.frecontrol.data

/**
 * Only frequencyCtrlId must be given and every other field defaults to null; the generated equals
 * and copy cover all fourteen properties.
 */
data class FreCtrlRuleEntity(
    var frequencyCtrlId: String,
    var frequencyCtrlFlag: String? = null,
    var calTimePeriodType: String? = null,
    var action: String? = null,
    var calCrossDay: Boolean? = null,
    var calTimePeriod: String? = null,
    var absStartTime: String? = null,
    var absEndTime: String? = null,
    var threshold: String? = null,
    var calendarDay: Boolean? = null,
    var effectiveTimePeriod: String? = null,
    var reportSwitch: String? = null,
    var ruleFlag: String? = null,
    var effectiveTimeValue: String? = null,
)
