/*
 * Converts CategoriesJson to a Category by copying code, name and desc in that order.
 */
@file:JvmName("CategoriesJsonKt")

package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.Category

fun CategoriesJson.toDomainModel(): Category {
    return Category(this.code, this.name, this.desc)
}
