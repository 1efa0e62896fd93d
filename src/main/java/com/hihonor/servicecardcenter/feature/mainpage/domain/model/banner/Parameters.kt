package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

/**
 *  快应用参数模型
 */
data class Parameters(
    val appId: String? = null,
    val type: String? = null,
    val key: String? = null,
    val path: String? = null
)
