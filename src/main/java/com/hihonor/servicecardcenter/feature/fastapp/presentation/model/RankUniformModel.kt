package com.hihonor.servicecardcenter.feature.fastapp.presentation.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

/**
 * sort为排序字段
 */
data class RankUniformModel(
    val sort: Int,
    val service: UniformModel
)
