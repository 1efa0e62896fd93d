/*
 * Holds one frequency control rule as a Room row in table frequency_control_rules, keyed by
 * frequencyCtrlId, and as a Moshi JSON object. If the JSON leaves out a field that has a default,
 * the adapter fills it with "", or with null for insertTime.
 */
package com.hihonor.hosmananger.frecontrol.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "frequency_control_rules")
data class FrequencyControlRulesEntity(
    @PrimaryKey
    var frequencyCtrlId: String,
    var frequencyCtrlFlag: String? = "",
    var ruleId: String? = "",
    var ruleSceneType: String? = "",
    var ruleCtlType: String? = "",
    var enterCondition: String?,
    var exitCondition: String?,
    var effectiveTimeValue: Long,
    var reportSwitch: String? = "",
    var extra: String? = "",
    var sessionId: String? = "",
    var insertTime: Long? = null,
)
