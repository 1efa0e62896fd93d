package com.hihonor.servicecardcenter.feature.smallgame.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.JsonAdapterMarker
import unnamed.JsonField

@Entity(tableName = "game_sort_tab_data")
@JsonAdapterMarker(generateAdapter = true)
data class GameSortEntity(
    @PrimaryKey
    @JsonField(name = "categoryCode")
    val categoryCode:String,

    @JsonField(name = "categoryName")
    val categoryName:String?,

    @field:JsonField(name = "categoryType")
    val categoryType:String?,

    @field:JsonField(name = "resourceType")
    val resourceType:String?,
)
