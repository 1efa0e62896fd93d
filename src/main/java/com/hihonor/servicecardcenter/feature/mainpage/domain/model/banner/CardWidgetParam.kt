package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

/**
 * 卡片小组件参数模型
 */
data class CardWidgetParam(
    val showPackageName: String? = null,
    val showClassName: String? = null,
    val minVersion: String? = null,
    val versionCode: String? = null,
    val minAndroidApiLevel: String? = null
)
