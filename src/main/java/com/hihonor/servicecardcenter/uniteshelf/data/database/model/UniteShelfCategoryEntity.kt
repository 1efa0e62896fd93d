package com.hihonor.servicecardcenter.uniteshelf.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

/**
 * 数据库大类实体
 *
 */
@Entity(tableName = "unite_shelf_category")
data class UniteShelfCategoryEntity(
    @PrimaryKey
    val categoryCode: String,
    val flag: String,
    val bizDomain: String,
    val category: Category?,
    val extend: CategoryExtend?,
    val services: List<UniformModel>?
)
