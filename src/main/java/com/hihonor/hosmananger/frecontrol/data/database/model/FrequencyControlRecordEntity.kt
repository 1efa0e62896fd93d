/*
 * Room row for the frequency_control_record table, keyed by frequencyCtrlId so that each id names
 * at most one row. Moshi can also read and write it as JSON, and extra defaults to an empty
 * string.
 */
package com.hihonor.hosmananger.frecontrol.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "frequency_control_record")
data class FrequencyControlRecordEntity(
    @PrimaryKey
    var frequencyCtrlId: String,
    var freqCtrlFlag: String,
    var conditionId: String,
    var insertTime: Long,
    var effectiveTimeValue: Long,
    var effectiveTimePeriod: Long,
    var reportResult: Boolean,
    var extra: String? = ""
)
