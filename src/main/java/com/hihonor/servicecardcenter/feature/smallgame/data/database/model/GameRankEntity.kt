/*
 * Describes one row of the game_rank_list Room table, also mapped to JSON. It holds a ranked
 * category keyed by categoryCode and its game list. insertTime defaults to the moment of
 * construction, in epoch milliseconds.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(
    tableName = "game_rank_list"
)
data class GameRankEntity(
    @field:Json(name = "categoryCode")
    @PrimaryKey
    val categoryCode: String,

    @field:Json(name = "category")
    val category: Category?,

    @field:Json(name = "insertTime")
    val insertTime: Long = System.currentTimeMillis(),

    @field:Json(name = "gameInfoList")
    val gameInfoList: List<UniformModel>?
)
