/*
 * Row of unite_category_service linking a domain and a category code to one UniformModel; a null
 * id lets Room assign the key.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

@Entity(tableName = "unite_category_service")
data class UniteCategoryServiceEntity(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val bizDomain: String,
    val categoryCode: String,
    val serviceModel: UniformModel,
)
