/*
 * Room row for the frequency_control_behavior table that Moshi can also read and write as JSON. An
 * id of 0 lets Room assign the key on insert, and the four counters default to 0 but also accept
 * null.
 */
package com.hihonor.hosmananger.frecontrol.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "frequency_control_behavior")
data class FrequencyControlBehaviorEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    var frequencyCtrlId: String,
    var frequencyCtrlFlag: String,
    var clickCnt: Int? = 0,
    var exposureCnt: Int? = 0,
    var userThresholdTime: Long? = 0,
    var removeCnt: Int? = 0,
    var sessionId: String?,
    var insertTime: Long

)
