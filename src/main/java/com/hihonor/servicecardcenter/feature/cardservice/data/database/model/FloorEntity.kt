/*
 * Room entity for the floors table, keyed by floorId, with optional title and state text.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "floors")
data class FloorEntity(
    @PrimaryKey
    val floorId: String,
    val floorTitle: String? = null,
    val state: String? = null
)
