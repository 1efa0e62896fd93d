package com.hihonor.servicecardcenter.feature.monitorlink.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * serviceId is the primary key, so each service keeps one row.
 */
@Entity(tableName = "monitorLinkInfo")
/**
 * 数据库 Entity。
 * 在存入数据库前，将复杂的对象列表存为一个 JSON 字符串。
 */
data class MonitorLinkInfoEntity(
    @PrimaryKey val serviceId: String,
    val sourceServiceId: String? = null,
    val monitorConfigs: String? = null
)
