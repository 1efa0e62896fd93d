/*
 * Room entity for the hos_monitor_link table, keyed by timeStamp and also Moshi-serializable;
 * retryTimes defaults to 0 and netParam to an empty string.
 */
package com.hihonor.hosmananger.track.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "hos_monitor_link")
data class MonitoringLinkEntity(
  @PrimaryKey
  val timeStamp: Long,
  val linkUrl: String,
  @ColumnInfo(name = "retry_times", defaultValue = "0")
  val retryTimes: Int =0,
  @ColumnInfo(name = "net_param")
  val netParam: String? = ""
)
