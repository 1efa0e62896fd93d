package com.hihonor.servicecore.grs.annotation

/**
 * 应用 包名类型
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class AppNameType
