package com.hihonor.servicecardcenter.feature.fastapp.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 快应用点击时间实体类
 * 用于记录快应用的点击时间
 */
@Entity(tableName = "rapid_apps_time")
data class RapidTimeEntity(
    @PrimaryKey
    val serviceId: String, // 服务唯一标识
    var clickTime: String // 点击时间
)
