package com.hihonor.servicecardcenter.feature.ebook.presentation.model

import unnamed.ValidatableData

data class EBookShelfUiModel(
    val customCategories: List<EBookShelfCategoryModel>? = null,
    val shelfCategories: List<EBookShelfCategoryModel>? = null,
) : ValidatableData {

    /**
     * False only when both lists are null or empty.
     */
    override fun isValidData(): Boolean {
        return !(customCategories.isNullOrEmpty() && shelfCategories.isNullOrEmpty())
    }
}
