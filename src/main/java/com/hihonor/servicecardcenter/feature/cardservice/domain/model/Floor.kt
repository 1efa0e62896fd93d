/*
 * Defines the Room entity kept in table floors, keyed by floorId, which exposes its fields through
 * FloorInfo, plus a fixed map from floorLevel ids to section names.
 */
package com.hihonor.servicecardcenter.feature.cardservice.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.FloorInfo

/**
 * 楼层实体
 */
@Entity(tableName = "floors")
data class Floor(
    @PrimaryKey
    val floorId: String,
    val floorTitle: String? = null,
    val state: String? = null,
): FloorInfo {
    override fun floorId(): String = floorId

    override fun floorTitle(): String? = floorTitle

    override fun state(): String? = state
}

/**
 * floorId映射关系
 */
val FloorIdMap: HashMap<String, String?> = hashMapOf(
    "floorLevel_0" to "Search",
    "floorLevel_1" to "Scene",
    "floorLevel_2" to "FastApp",
    "floorLevel_3" to "Permanent"
)
