/*
 * Row of widget_card_show_info keyed by widgetId; the notify timestamp and count are var, so a row
 * can change in place.
 */
package com.hihonor.hosmananger.cardevent.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "widget_card_show_info")
data class WidgetCardShowEntity(
    @PrimaryKey val widgetId: String,
    var lastNotifyTimestamp: Long,
    var currentNotifyTimes: Int,
    val widgetProviderName: String,
)
