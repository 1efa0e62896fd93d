package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.hihonor.servicecardcenter.feature.express.domain.model.ExpressSourceModel

/**
 * 将 API 响应模型转换为 Domain 模型
 */
public fun ExpressSourceJson.toDomainModel(): ExpressSourceModel =
    ExpressSourceModel(
        name = this.name,
        icon = this.icon?.toDomainModel(),
        cpBrand = this.cpBrand,
        citys = this.citys?.map { it.toDomainModel() }
    )
