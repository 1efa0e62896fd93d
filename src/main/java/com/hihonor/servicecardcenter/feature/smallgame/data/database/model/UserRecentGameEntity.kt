package com.hihonor.servicecardcenter.feature.smallgame.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.ji3
import unnamed.li3

/**
 * The table name is part of the stored schema, so renaming it makes Room use a different table.
 */
@Entity(tableName = "recent_games")
@li3(generateAdapter = true)
data class UserRecentGameEntity(
    @PrimaryKey
    @ji3(name = "serviceId") val serviceId: String,
    @ji3(name = "baseInfo") val baseInfo: String?,               // 基本信息
    @ji3(name = "linkInfo") val linkInfo: String?,
    @ji3(name = "iconInfo") val iconInfo: String?,
    @ji3(name = "recallInfo") val recallInfo: String?,
    @ji3(name = "businessInfo") val businessInfo: String?,       // 业务信息
    @ji3(name = "monitorInfo") val monitorInfo: String?,
    @ji3(name = "launchInfo") val launchInfo: String?,
    @ji3(name = "tempInfo") val tempInfo: String?,
    @ji3(name = "appInfo") val appInfo: String?,
    @ji3(name = "sourceType") val sourceType: String,            // 来源类型
    @ji3(name = "clickTime") val clickTime: Long = System.currentTimeMillis(), // 点击时间戳
    @ji3(name = "extras") val extras: String?
)
