/*
 * Room row for one switch; switchKey is the primary key, so each key holds a single string value.
 */
package com.hihonor.servicecardcenter.feature.person.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "switches") // 作用：标记一个类为 Room 数据库实体（与数据库表一一对应）
data class SwitchEntity(
    @PrimaryKey val switchKey: String,
    val value: String
)
