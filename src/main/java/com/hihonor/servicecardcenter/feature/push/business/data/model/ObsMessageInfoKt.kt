/*
 * Maps the data-layer ObsMessageInfo onto the domain ObsMessageBean by copying all thirteen
 * properties by name, nulls included; @file:JvmName fixes the Java class holding this function as
 * ObsMessageInfoKt.
 */
@file:JvmName("ObsMessageInfoKt")

package com.hihonor.servicecardcenter.feature.push.business.data.model

import com.hihonor.servicecardcenter.feature.push.business.domain.model.ObsMessageBean

/**
 * ObsMessageInfo到ObsMessageBean的扩展函数
 */
fun ObsMessageInfo.toDomainModel(): ObsMessageBean {
    return ObsMessageBean(
        messageSource = messageSource,
        messageTitle = messageTitle,
        messageContent = messageContent,
        basePicture = basePicture,
        basePictureCustomLayout = basePictureCustomLayout,
        linkType = linkType,
        deepLink = deepLink,
        appName = appName,
        appPackageName = appPackageName,
        minAppVersion = minAppVersion,
        minAndroidApiLevel = minAndroidApiLevel,
        notifyIcon = notifyIcon,
        notifyTitle = notifyTitle
    )
}
