package com.hihonor.servicecardcenter.uniteshelf.domain.model

/**
 * 获取分类名称的参数类
 * @param bizDomain         appId
 * @param privacySwitchState 隐私开关 true-开启 false-关闭
 * @param categoryType 分类类型
 */
data class CategoryReqParams(
    val bizDomain: String,
    val privacySwitchState: Boolean,
    val categoryType: String? = null
)
