package com.hihonor.servicecardcenter.feature.smallgame.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 分类下游戏列表
 */
@Entity(tableName = "game_category_services_paging")
@JsonClass(generateAdapter = true)
data class CategoryPagingServicesEntity(
    @PrimaryKey
    @Json(name = "categoryCode") val categoryCode: String = "",
    @Json(name = "insertTime") val insertTime: Long = System.currentTimeMillis(),
    @Json(name = "category") val category: Category?,
    @Json(name = "gameInfoList") val gameInfoList: List<UniformModel>?
)
