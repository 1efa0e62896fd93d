package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

/**
 * Converts by writing this object to JSON and parsing that JSON as Category.
 */
fun CategoryBeanObj.toCategory(): Category =
    MoshiUtils.fromJson(toJson(CategoryBeanObj::class.java), Category::class.java)

/**
 * The reverse conversion, also done by a JSON round-trip.
 */
fun Category.toCategoryBeanObj(): CategoryBeanObj =
    MoshiUtils.fromJson(toJson(Category::class.java), CategoryBeanObj::class.java)
