/*
 * Copies each of the five QuickAppJson fields by name into a QuickAppBean, leaving strings and
 * nulls as they are.
 */
@file:JvmName("QuickAppJsonKt")

package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.hihonor.servicecardcenter.feature.person.domain.model.QuickAppBean

/**
 * QuickAppJson 转换为 QuickAppBean。
 */
internal fun QuickAppJson.toDomainModel(): QuickAppBean {
    return QuickAppBean(
        url = url, appName = appName, pkgName = pkgName,
        minPlatformVersion = minPlatformVersion, minVersion = minVersion
    )
}
