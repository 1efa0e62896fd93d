package com.hihonor.servicecardcenter.feature.floor.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 楼层信息的本地数据库模型，对应楼层表里的一行数据。
 */
@Entity(tableName = "floors")
internal data class FloorEntity(
    /** 楼层唯一标识，作为本地表主键。 */
    @PrimaryKey
    val floorId: String,
    /** 楼层标题，可能为空。 */
    val floorTitle: String? = null,
    /** 楼层状态，可能为空。 */
    val state: String? = null
)
