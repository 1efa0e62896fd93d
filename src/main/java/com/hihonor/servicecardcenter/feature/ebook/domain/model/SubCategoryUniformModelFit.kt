/*
 * Pairs a Category and a SubCategory with their UniformModel list and a loadState drawn from the
 * companion constants. getCardSubPageId builds its id once by concatenating categoryCode,
 * category2Code and category2Name, then caches it outside the data-class properties.
 */
package com.hihonor.servicecardcenter.feature.ebook.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

data class SubCategoryUniformModelFit(
    val category: Category,
    val subCategory: SubCategory,
    val uniformModel: List<UniformModel>,
    val loadState: Int = LoadState_None
) {
    companion object {
        const val LoadState_None = 0
        const val LoadState_Loading = 1
        const val LoadState_LoadSuccess = 2
        const val LoadState_Failure = -99
    }

    private var mCardPageId:String? = null

    fun getCardSubPageId(): String {
        if (mCardPageId == null) {
            mCardPageId = category.categoryCode+subCategory.category2Code+subCategory.category2Name
        }
        return mCardPageId.orEmpty()
    }
}
