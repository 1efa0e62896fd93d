/*
 * Maps the network wrapper to the domain CategoryResponse, converting each category and keeping a
 * null list null.
 */
@file:JvmName("CategoryResponseJsonKt")

package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import unnamed.CategoryResponse

fun CategoryResponseJson.toDomainModel(): CategoryResponse {
    return CategoryResponse(
        categoryList = this.categoryList?.map { it.toDomainModel() },
    )
}
