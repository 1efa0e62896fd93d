/*
 * Room table row keyed by categoryCode, its only non-null column, whose four properties Moshi also
 * reads from and writes to JSON keys of the same names.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Entity(tableName = "game_sort_tab_data")
@JsonClass(generateAdapter = true)
data class GameSortEntity(
    @PrimaryKey
    @Json(name = "categoryCode")
    val categoryCode:String,

    @Json(name = "categoryName")
    val categoryName:String?,

    @field:Json(name = "categoryType")
    val categoryType:String?,

    @field:Json(name = "resourceType")
    val resourceType:String?,
)
