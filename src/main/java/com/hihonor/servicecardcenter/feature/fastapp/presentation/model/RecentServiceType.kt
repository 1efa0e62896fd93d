package com.hihonor.servicecardcenter.feature.fastapp.presentation.model

// 表明该注解用在哪个地方
@Target(AnnotationTarget.VALUE_PARAMETER)
// 保留时期
@Retention(AnnotationRetention.SOURCE)
annotation class RecentServiceType
