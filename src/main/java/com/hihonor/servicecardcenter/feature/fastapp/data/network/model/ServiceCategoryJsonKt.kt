/*
 * Converts a parsed ServiceCategoryJson into the domain model and into the database entity,
 * copying the same four values into each.
 */
@file:JvmName("ServiceCategoryJsonKt")

package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.FastAppCategoryEntity
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppCategory2

/**
 * categoryCode becomes categoryId and type becomes categoryType; the other two values keep their
 * names.
 */
fun ServiceCategoryJson.toDomainModel(): FastAppCategory2 {
    return FastAppCategory2(
        categoryName = categoryName,
        categoryId = categoryCode,
        categoryType = type,
        serviceCategoryType = serviceCategoryType
    )
}

fun ServiceCategoryJson.toEntity(): FastAppCategoryEntity {
    return FastAppCategoryEntity(
        categoryId = categoryCode,
        categoryName = categoryName,
        categoryType = type,
        serviceCategoryType = serviceCategoryType
    )
}
