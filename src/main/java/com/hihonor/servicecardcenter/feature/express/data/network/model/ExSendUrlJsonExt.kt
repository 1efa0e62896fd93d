/*
 * Maps a parsed ExSendUrlJson to a ClickAction; only action type "4" adds an SdkAction built from
 * its parameters.
 */
@file:JvmName("ExSendUrlJsonKt")

package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.hihonor.servicecardcenter.click.ClickAction
import com.hihonor.servicecardcenter.click.SdkAction

internal fun ExSendUrlJson.toClickAction(): ClickAction {
   return if (actionType == "4"){
        // The app id fills the first two SdkAction slots, and the last slot is zero when
        // parameters is null or type2Int() yields null.
        ClickAction(actionType,deepLink,pkgName,appName,SdkAction(
            parameters?.appId,
            parameters?.appId,
            parameters?.path,
            parameters?.type2Int() ?: 0
        ))
    }else {
        // A missing action type falls back to "1"
        ClickAction(if (actionType.isNullOrEmpty()) "1" else actionType, deepLink, pkgName,appName)
    }
}
