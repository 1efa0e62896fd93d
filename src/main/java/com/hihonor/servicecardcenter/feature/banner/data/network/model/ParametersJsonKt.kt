@file:JvmName("ParametersJsonKt")

package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner.Parameters

/**
 * 将 [ParametersJson] 对象转换为领域模型 [Parameters]。
 */
public fun ParametersJson.toDomainModel(): Parameters =
    Parameters(
        appId,
        type,
        key,
        path
    )
