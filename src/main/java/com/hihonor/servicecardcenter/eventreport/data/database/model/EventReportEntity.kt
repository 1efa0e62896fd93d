package com.hihonor.servicecardcenter.eventreport.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.squareup.moshi.JsonClass

/**
 * timeStamp is the primary key, so two reports with the same timestamp cannot be stored as
 * separate rows.
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "event_report")
data class EventReportEntity(
    @PrimaryKey
    val timeStamp: Long,
    val deviceInfo: DeviceInfoEntity,
    val paramInfo: ParamInfoEntity
)
