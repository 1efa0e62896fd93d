/*
 * Turns an ExSendUrlJson into a DeepLinkInfo. Action type "4" also carries an SdkAction built from
 * parameters. Any other type keeps only the link and app fields, and a null or empty type becomes
 * "1", so "" gives "1" while "2" stays "2".
 */
@file:JvmName("ExSendUrlJsonKt")

package com.hihonor.express.data.network.model

import com.hihonor.express.utils.click.SdkAction

import unnamed.DeepLinkInfo

fun ExSendUrlJson.toClickAction(): DeepLinkInfo {
    return if (actionType == "4") {
        DeepLinkInfo(
            actionType = actionType,
            deeplink = deepLink,
            appName = appName,
            pkgName = pkgName,
            sdkAction = SdkAction(appId = parameters?.appId, id = parameters?.appId,
                path = parameters?.path, type = parameters?.type2Int()?:0))

    } else {
        DeepLinkInfo(
            actionType = if (actionType.isNullOrEmpty()) {
                "1"
            } else {
                actionType
            },
            deeplink = deepLink,
            appName = appName,
            pkgName = pkgName)
    }

}
