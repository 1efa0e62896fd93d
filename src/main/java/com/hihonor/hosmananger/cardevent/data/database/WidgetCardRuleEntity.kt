/*
 * Row of table widget_card_rule_info keyed by ruleId, also readable from JSON, with all five
 * fields required and non-null.
 */
package com.hihonor.hosmananger.cardevent.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "widget_card_rule_info")
data class WidgetCardRuleEntity(
    @PrimaryKey val ruleId: Int,
    val pkgName: String,
    val fingerPrint: String,
    val className: String,
    val mediaRuleList: String,
)
