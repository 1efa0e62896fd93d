/*
 * Stores one fast app category per row, keyed by categoryId, so a REPLACE insert overwrites the
 * category with the same id.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "fast_app_category")
data class FastAppCategoryEntity(
    @PrimaryKey var categoryId: String,
    val categoryName: String?,
    val categoryType: String?,
    val serviceCategoryType: String?
)
