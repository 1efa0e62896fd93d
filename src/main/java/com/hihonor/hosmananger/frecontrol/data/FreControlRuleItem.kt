/*
 * Describes one frequency-control rule with all-nullable fields: id, scene and control types,
 * nested lists of entry conditions, an exit condition, report switch, flag and effective time.
 */
package com.hihonor.hosmananger.frecontrol.data

data class FreControlRuleItem(
    val ruleId: String?,
    val ruleSceneType: String?,
    val ruleCtlType: String?,
    val enterCondition: List<List<EnterConditionInfo>>?,
    val exitCondition: ExitConditionJson?,
    val reportSwitch: String?,
    val ruleFlag: String?,
    val effectiveTimeValue: String?
)
