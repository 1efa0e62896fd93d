@file:JvmName("ParametersJsonKt")

package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

/**
 * 快应用参数Json模型转换为领域模型
 */
fun ParametersJson.toDomainModel() = Parameters(
    appId = appId,
    type = type,
    key = key,
    path = path
)
