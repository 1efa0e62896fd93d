package com.hihonor.servicecardcenter.uniteshelf.domain.model

/**
 * 根据分类获取服务列表的参数类
 * @param bizDomain         appId
 * @param privacySwitchState 隐私开关 true-开启 false-关闭
 * @param categoryCode  二级分类categoryCode
 * @param transMap          透传参数
 * @param spaceCode         存放位置
 */
data class CategoryMoreServiceReqParams(
    val bizDomain: String,
    val privacySwitchState: Boolean,
    val categoryCode: String,
    val transMap: Map<String, String>?,
    val spaceCode: String? = null
)
