/*
 * Holds a shelf screen's two category lists. It counts as valid when at least one list is non-null
 * and non-empty.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.model

import unnamed.ValidData

data class EBookShelfUiModel(
    val customCategories: List<EBookShelfCategoryModel>? = null,
    val shelfCategories: List<EBookShelfCategoryModel>? = null,
) : ValidData {

    override fun isValidData(): Boolean {
        return !(customCategories.isNullOrEmpty() && shelfCategories.isNullOrEmpty())
    }
}
