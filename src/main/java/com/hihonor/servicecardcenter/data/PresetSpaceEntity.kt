/*
 * Room row for one preset space, keyed by its code, with configs kept in one TEXT column.
 */
package com.hihonor.servicecardcenter.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "PresetSpaceList")
data class PresetSpaceEntity(
    @PrimaryKey val presetSpaceCode: String,
    val configs: List<PresetConfigEntity>? = null
)
