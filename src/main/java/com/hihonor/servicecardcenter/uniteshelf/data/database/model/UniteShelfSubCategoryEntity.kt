package com.hihonor.servicecardcenter.uniteshelf.data.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.hihonor.servicecardcenter.commonmodel.model.category.SubCategory
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

/**
 * 数据库小类实体
 *
 */
@Entity(tableName = "unite_shelf_sub_categories")
data class UniteShelfSubCategoryEntity(
    @PrimaryKey val subCategoryCode: String,
    @ColumnInfo(name = "subCategory") val subCategory: SubCategory?,
    @ColumnInfo(name = "flag") val flag: String,
    @ColumnInfo(name = "bizDomain") val bizDomain: String,
    @ColumnInfo(name = "categoryCode") val categoryCode: String?,
    @ColumnInfo(name = "services") val services: List<UniformModel>?
)
