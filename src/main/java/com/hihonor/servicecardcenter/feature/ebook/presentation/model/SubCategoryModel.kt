/*
 * Ties a subcategory to its parent category and a selection flag, and derives a page ID from them.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.model

import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategory

data class SubCategoryModel(
    val category: Category,
    val subCategory: SubCategory,
    val selected: Boolean
) {

    private var mCardPageId: String? = null

    /**
     * Joins categoryCode, category2Code and category2Name on first read and caches the result in
     * mCardPageId; that field is left out of equals, hashCode and copy.
     */
    val cardSubPageId: String
        get() {
            return mCardPageId ?: run {
                val cardPageId =
                    category.categoryCode + subCategory.category2Code + subCategory.category2Name
                mCardPageId = cardPageId
                cardPageId
            }
        }
}
