package com.hihonor.servicecardcenter.feature.mainpage.domain.model

/**
 * 输入参数注解。
 */

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class HomeRecentServiceType
