/*
 * Copies a network category's code and name unchanged into the domain ServiceNewCategory.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.ServiceNewCategory

fun ServiceNewCategoryJson.toDomainModel(): ServiceNewCategory {
    return ServiceNewCategory(
        categoryCode = categoryCode,
        categoryName = categoryName
    )
}
