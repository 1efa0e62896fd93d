/*
 * Models the kinds of category section an e-book shelf can show. Each of the three subclasses
 * passes a fixed type code and its category up to the base, so callers can branch either on
 * modelType or on the subclass itself.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategoryUniformModelFit

/**
 * The private constructor keeps the set of subclasses closed, so each modelType value matches
 * exactly one subclass.
 */
sealed class EBookShelfCategoryModel private constructor(
    val modelType: Int,
    val categoryInfo: Category
) {
    /**
     * 最近使用
     */
    data class UserRecent(
        val category: Category,
        val data: List<RecentServiceModel>
    ) : EBookShelfCategoryModel(MODEL_TYPE_USER_RECORD, category)

    /**
     * 普通子类
     */
    data class NormalCategory(
        val category: Category,
        val data: List<UniformModel>
    ) : EBookShelfCategoryModel(MODEL_TYPE_NORMAL, category)

    /**
     * 父子类
     */
    data class ParentChildCategory(
        val category: Category,
        val selectedSubcategoryCode: String,
        val data: List<SubCategoryUniformModelFit>
    ) : EBookShelfCategoryModel(MODEL_TYPE_PARENT_CHILD, category) {

    }

    companion object{
        const val MODEL_TYPE_USER_RECORD = 1
        const val MODEL_TYPE_NORMAL = 2
        const val MODEL_TYPE_PARENT_CHILD = 3
    }
}
