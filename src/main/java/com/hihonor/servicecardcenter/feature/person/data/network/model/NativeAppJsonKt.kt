/*
 * Maps the network model NativeAppJson onto the domain NativeAppBean, copying all five fields by
 * name, unchanged and with nulls kept.
 */
@file:JvmName("NativeAppJsonKt")

package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.hihonor.servicecardcenter.feature.person.domain.model.NativeAppBean

/**
 * NativeAppJson 转换为 NativeAppBean。
 */
internal fun NativeAppJson.toDomainModel(): NativeAppBean {
    return NativeAppBean(
        url = url, appName = appName, pkgName = pkgName,
        minVersion = minVersion, minAndroidApiLevel = minAndroidApiLevel
    )
}
