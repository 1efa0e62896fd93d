package com.hihonor.servicecardcenter.feature.fastapp.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity for rapid service records in the database.
 *
 * Mapped to the [rapid_apps] table.
 *
 * @property serviceId Primary key, ID of the service.
 * @property isCold Cold flag of the service.
 * @property isRecommend Recommend flag of the service.
 * @property isDiy DIY flag of the service.
 */
@Entity(tableName = "rapid_apps")
data class RapidEntity(
    @PrimaryKey val serviceId: String,
    var isCold: Int,
    var isRecommend: Int,
    var isDiy:Int
)
