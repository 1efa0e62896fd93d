/*
 * Maps a network category to the domain model and to a database entity.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.FastAppCategoryEntity
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppCategory

/**
 * 将网络分类数据转换为领域模型。
 */
fun FastAppCategoryJson.toDomainModel(): FastAppCategory {
    // A null services list stays null; otherwise each service gets this categoryId through
    // initCategory before its own conversion.
    val listOfResultFastAppJson = services?.map { it.initCategory(categoryId) }?.map { it.toDomainModel() }?.toMutableList()

    return FastAppCategory(
        categoryName = categoryName,
        categoryId = categoryId,
        services = listOfResultFastAppJson
    )
}

/**
 * Only the id and name are kept; services are not stored.
 */
fun FastAppCategoryJson.toEntity(): FastAppCategoryEntity = FastAppCategoryEntity(
    categoryId = categoryId,
    categoryName = categoryName,
    categoryType = "",
    serviceCategoryType = ""
)
