/*
 * Defines the monitorLinkEvent Room table: each row holds a url and is keyed by timeStamp, so two
 * events with the same timestamp share one key.
 */
package com.hihonor.servicecardcenter.feature.monitorlink.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "monitorLinkEvent")
data class MonitorLinkEventEntity(
    @PrimaryKey val timeStamp: Long,
    val url:String
)
