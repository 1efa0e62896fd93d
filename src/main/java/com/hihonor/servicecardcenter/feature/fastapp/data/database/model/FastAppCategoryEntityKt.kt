/*
 * Converts a stored category row into the FastAppCategory2 domain object, copying all four fields
 * unchanged by name.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.database.model

import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppCategory2

internal fun FastAppCategoryEntity.toDomainModel(): FastAppCategory2 {
    return FastAppCategory2(
        categoryName = categoryName,
        categoryId = categoryId,
        categoryType = categoryType,
        serviceCategoryType = serviceCategoryType
    )
}
