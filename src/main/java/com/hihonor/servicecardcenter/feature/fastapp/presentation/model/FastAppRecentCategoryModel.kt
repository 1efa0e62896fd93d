/*
 * Pairs recently used service cards with a shelf category fit model.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.model

import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel

/**
 * 快应用最近使用的服务卡分类与数据
 *
 * @property services 近期使用的分类卡数据
 */
internal data class FastAppRecentCategoryModel(
    val services: List<FastAppRecentServiceModel>?,
    val categoryFitModel: ShelfCategoryServicesFitModel?
) {
    /**
     * A null or empty list gives false; otherwise the result is true once any service has
     * serviceType "2".
     */
    fun hasRecentData(): Boolean {
        return services?.takeIf { it.isNotEmpty() }?.any { it.serviceType == "2" } ?: false
    }
}
