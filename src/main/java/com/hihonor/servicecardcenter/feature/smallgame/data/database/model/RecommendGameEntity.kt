/*
 * Room row for table game_recent keyed by serviceId, the only non-null column; the ten other
 * string columns are nullable, and Moshi maps each property to the JSON key of the same name.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Entity(tableName = "game_recent")
@JsonClass(generateAdapter = true)
data class RecommendGameEntity(
    @PrimaryKey
    @field:Json(name = "serviceId")
    val serviceId:String,

    @field:Json(name = "baseInfo")
    val baseInfo:String?,

    @field:Json(name = "linkInfo")
    val linkInfo:String?,

    @field:Json(name = "iconInfo")
    val iconInfo:String?,

    @field:Json(name = "recallInfo")
    val recallInfo:String?,

    @field:Json(name = "businessInfo")
    val businessInfo:String?,

    @field:Json(name = "monitorInfo")
    val monitorInfo:String?,

    @field:Json(name = "launchInfo")
    val launchInfo:String?,

    @field:Json(name = "tempInfo")
    val tempInfo:String?,

    @field:Json(name = "appInfo")
    val appInfo:String?,

    @field:Json(name = "extras")
    val extras:String?
)
