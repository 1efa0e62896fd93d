package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner.H5Param

/**
 * 将 Json 网络层数据类映射转为脱离框架的领域纯模型 H5Param
 */
internal fun H5ParamJson.toDomainModel(): H5Param = H5Param(
    deepLink = this.deepLink,
    appName = this.appName
)
