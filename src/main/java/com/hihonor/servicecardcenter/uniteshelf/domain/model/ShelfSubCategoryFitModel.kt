/*
 * Holds one sub-category's services under its parent category, with an integer load status taken
 * from the companion constants.
 */
package com.hihonor.servicecardcenter.uniteshelf.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.category.SubCategory
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

public data class ShelfSubCategoryFitModel(
    public val category: Category,
    public val subCategory: SubCategory,
    public val services: List<UniformModel>,
    public val loadStatus: Int,
    // 未经过滤的原始服务数据
    public val unfilteredServices: List<UniformModel>? = null,
) {
    /**
     * loadStatus is a plain Int, so values outside these four constants are not rejected.
     */
    public companion object{

        public const val LoadState_None: Int = 0
        public const val LoadState_Loading: Int = 1
        public const val LoadState_LoadSuccess: Int = 2
        public const val LoadState_Failure: Int = -99
    }
}
