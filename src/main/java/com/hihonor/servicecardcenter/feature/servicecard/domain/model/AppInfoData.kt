package com.hihonor.servicecardcenter.feature.servicecard.domain.model

import com.squareup.moshi.JsonClass

/**
 * 应用信息数据类
 *
 * 封装应用的基本信息，是服务数据模型的子组件。
 */
@JsonClass(generateAdapter = true)
data class AppInfoData(
    val id: String? = null,
    val appName: String? = null,
    val appIconUrl: String? = null,
    val packageName: String? = null,
)
