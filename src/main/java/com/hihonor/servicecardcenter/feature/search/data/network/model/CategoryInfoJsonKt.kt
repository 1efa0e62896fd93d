/*
 * Turns a network category record into the domain CategoryInfo, putting its code and name into the
 * second-category fields and tenantCode into tenantId.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.CategoryInfo

/**
 * Converts [CategoryInfoJson] to domain [CategoryInfo].
 */
fun CategoryInfoJson.toDomainModel(): CategoryInfo {
    return CategoryInfo(
        secondCategoryCode = this.categoryCode,
        secondCategoryName = this.categoryName,
        tenantId = this.tenantCode
    )
}
