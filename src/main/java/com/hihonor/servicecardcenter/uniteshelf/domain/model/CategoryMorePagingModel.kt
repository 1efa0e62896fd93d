package com.hihonor.servicecardcenter.uniteshelf.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

/**
 * 分页数据类
 * @param services          服务列表
 * @param hasMore           是否支持分页数据，是否有更多数据
 */
data class CategoryMorePagingModel(
    val services: List<UniformModel>,
    val hasMore: Boolean
)
