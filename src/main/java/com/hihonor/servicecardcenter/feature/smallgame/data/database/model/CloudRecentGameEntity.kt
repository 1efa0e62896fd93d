package com.hihonor.servicecardcenter.feature.smallgame.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 云空间最近玩过的游戏实体类
 *
 */
@Entity(tableName = "game_recent")
@JsonClass(generateAdapter = true)
data class CloudRecentGameEntity(
    @PrimaryKey @Json(name = "serviceId") val serviceId: String,
    @Json(name = "baseInfo") val baseInfo: String?,
    @Json(name = "linkInfo") val linkInfo: String?,
    @Json(name = "iconInfo") val iconInfo: String?,
    @Json(name = "recallInfo") val recallInfo: String?,
    @Json(name = "businessInfo") val businessInfo: String?,
    @Json(name = "monitorInfo") val monitorInfo: String?,
    @Json(name = "launchInfo") val launchInfo: String?,
    @Json(name = "tempInfo") val tempInfo: String?,
    @Json(name = "appInfo") val appInfo: String?,
    @Json(name = "extras") val extras: String?
)
