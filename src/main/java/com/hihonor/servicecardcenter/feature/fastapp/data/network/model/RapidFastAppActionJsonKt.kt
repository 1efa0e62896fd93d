@file:JvmName("RapidFastAppActionJsonKt")

package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppAction

/**
 * toDomainModel
 *
 * @param this@toDomainModel RapidFastAppActionJson
 * @return FastAppAction
 */
fun RapidFastAppActionJson.toDomainModel(): FastAppAction =
    FastAppAction(
        actionType = this.actionType,
        deepLink = this.deeplink,
        appName = this.appName,
        pkgName = this.pkgName,
        minVersionCode = this.minVersionCode,
        minAndroidApiLevel = this.minAndroidApiLevel,
        minPlatformVersion = this.minPlatformVersion,
        parameters = this.parameters?.toDomainModelNew(),
        sdkAction = this.parameters?.toDomainModel()
    )
