/*
 * Turns a parsed category into a request object, dropping layoutInfo from the result.
 */
@file:JvmName("CategoryListJsonKt")

package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req.CategoryReq

fun CategoryJson.toCategoryReq(): CategoryReq {
    // Arguments are positional: code, then type, then name.
    return CategoryReq(categoryCode, categoryType, categoryName)
}
