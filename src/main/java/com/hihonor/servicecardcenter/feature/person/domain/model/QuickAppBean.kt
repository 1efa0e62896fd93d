package com.hihonor.servicecardcenter.feature.person.domain.model

/**
 * 快应用实体类
 */
data class QuickAppBean(
    /**
     * 地址
     */
    var url: String? = null,

    /**
     * 应用名称
     */
    val appName: String? = null,

    /**
     * 包名
     */
    val pkgName: String? = null,

    /**
     * 最小平台版本
     */
    val minPlatformVersion: String? = null,

    /**
     * 最小版本
     */
    val minVersion: String? = null
)
