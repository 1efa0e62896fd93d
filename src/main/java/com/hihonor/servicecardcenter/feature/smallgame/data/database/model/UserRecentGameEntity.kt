/*
 * Defines one stored row of the recent_games table, keyed by serviceId. Its fields also map
 * one-to-one onto JSON keys of the same names for the generated Moshi adapter.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Most info fields are nullable strings kept as given, while serviceId and sourceType are
 * required. When a caller omits clickTime, it is filled with the current wall-clock milliseconds
 * at construction.
 */
@Entity(tableName = "recent_games")
@JsonClass(generateAdapter = true)
data class UserRecentGameEntity(
    @PrimaryKey
    @Json(name = "serviceId") val serviceId: String,
    @Json(name = "baseInfo") val baseInfo: String?,               // 基本信息
    @Json(name = "linkInfo") val linkInfo: String?,
    @Json(name = "iconInfo") val iconInfo: String?,
    @Json(name = "recallInfo") val recallInfo: String?,
    @Json(name = "businessInfo") val businessInfo: String?,       // 业务信息
    @Json(name = "monitorInfo") val monitorInfo: String?,
    @Json(name = "launchInfo") val launchInfo: String?,
    @Json(name = "tempInfo") val tempInfo: String?,
    @Json(name = "appInfo") val appInfo: String?,
    @Json(name = "sourceType") val sourceType: String,            // 来源类型
    @Json(name = "clickTime") val clickTime: Long = System.currentTimeMillis(), // 点击时间戳
    @Json(name = "extras") val extras: String?
)
