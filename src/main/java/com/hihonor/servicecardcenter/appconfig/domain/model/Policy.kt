package com.hihonor.servicecardcenter.appconfig.domain.model

import com.squareup.moshi.JsonClass

/**
 * AB测试策略模型
 */
@JsonClass(generateAdapter = true)
data class Policy(
    /**
     * 策略编码
     */
    val expConfCode: String? = null,
    /**
     * 策略名称
     */
    val expConfName: String? = null,
    /**
     * 策略配置值
     */
    val expConfValues: MutableList<ExpConfValue>? = null
)
