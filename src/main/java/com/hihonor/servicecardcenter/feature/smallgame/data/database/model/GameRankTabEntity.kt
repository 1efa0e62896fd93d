/*
 * Describes one row of the game_rank_tab_data Room table, also mapped to JSON. It holds a tab
 * keyed by the required categoryCode, with an optional name, type and resource type.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(
    tableName = "game_rank_tab_data"
)
data class GameRankTabEntity(
    @Json(name = "categoryCode")
    @PrimaryKey
    val categoryCode: String,
    @Json(name = "categoryName")
    val categoryName: String?,
    @field:Json(name = "categoryType")
    val categoryType: String?,
    @field:Json(name = "resourceType")
    val resourceType: String?
)
