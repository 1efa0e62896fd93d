/*
 * Holds one top-level category with its filtered and unfiltered services, sub-category models and
 * custom services. It also keeps a mutable list of shown service ids outside the data-class
 * fields.
 */
package com.hihonor.servicecardcenter.uniteshelf.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

/**
 * 带有服务列表的一级分类信息
 */
public data class ShelfCategoryServicesFitModel(
    public val category: Category,
    public val transMap:Map<String,String>? = null,
    public val services: List<UniformModel>? = null,
    public val subCategoryModels: List<ShelfSubCategoryFitModel>? = null,
    // 未经过滤的原始服务数据
    public val unfilteredServices: List<UniformModel>? = null,
    // 分类下的自定义服务列表
    public val customizeServices:List<CategoryCustomService>? = null,
)
{
    /**
     * This is not a constructor property, so equals, hashCode, copy and toString ignore it.
     */
    private var showingServiceIds:List<String>? = null
    internal var showServiceIds: List<String>
        get() = showingServiceIds ?: emptyList()
        set(showServiceIds) {showingServiceIds = showServiceIds }
}
