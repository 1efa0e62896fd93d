/*
 * Row of the unite_category table holding a domain, a flag, a Category and a CategoryExtend; a
 * null id lets Room auto-generate the key.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hihonor.servicecardcenter.commonmodel.model.category.Category

@Entity(tableName = "unite_category")
data class UniteCategoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Long? = null, val bizDomain: String, val flag: String?,
    val category: Category?, val extend: CategoryExtend?
)
