/*
 * Maps ExpressSourceCitysJson to the domain ExpressSourceCitysModel, passing adCode and name
 * positionally, either of which may be null.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.hihonor.servicecardcenter.feature.express.domain.model.ExpressSourceCitysModel

/**
 * 转换为数据模型
 */
fun ExpressSourceCitysJson.toDomainModel(): ExpressSourceCitysModel {
    return ExpressSourceCitysModel(
        adCode,
        name
    )
}
