package com.hihonor.servicecardcenter.feature.person.domain.model

/**
 * 原生应用实体类
 */
data class NativeAppBean(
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
     * 最小版本
     */
    val minVersion: String? = null,

    /**
     * 最小安卓api版本
     */
    val minAndroidApiLevel: String? = null
)
