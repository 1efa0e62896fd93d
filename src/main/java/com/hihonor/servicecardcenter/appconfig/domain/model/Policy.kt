package com.hihonor.servicecardcenter.appconfig.domain.model

import unnamed.li3

/**
 * AB测试策略模型
 */
@li3(generateAdapter = true)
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
