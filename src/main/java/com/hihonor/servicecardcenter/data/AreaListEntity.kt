package com.hihonor.servicecardcenter.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @param spaceInfos json 字符串,反序列化后 [List<SpaceInfoJson>]
 */
@Entity(tableName = "areaList")
data class AreaListEntity(
    @PrimaryKey val areaCode: String,
    val areaDesc: String?,
    val appId: String?,
    val spaceInfos: String?,
)
