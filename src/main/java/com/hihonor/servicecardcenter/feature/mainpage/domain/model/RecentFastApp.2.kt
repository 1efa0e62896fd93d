package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import android.content.Context
import com.hihonor.servicecardcenter.click.ClickAction
import com.hihonor.servicecardcenter.click.ClickManager
import com.hihonor.servicecardcenter.click.SdkAction
import com.hihonor.servicecardcenter.click.getLandingTrackMap
import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.RecentFastAppEntity
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.toJson
import unnamed.ClickActionSource

/**
 * Does nothing, and never invokes the callback, when actionlist is null.
 */
internal fun RecentFastApp.moduleJump(
    context: Context,
    callback: ((Boolean, String?, LinkedHashMap<String, String>) -> Unit)?
) {
    this.actionlist?.let { clickActionSources ->
        ClickManager().run {
            val clickActions = clickActionSources.map { it.toClickAction() }
            quickClick(clickActions.toMutableList() as ArrayList<ClickAction>, context)
        }.run {
            // isSuccess() value 0 means the jump succeeded and 1 or 2 mean it failed; any other
            // value invokes no callback.
            when (isSuccess()) {
                // jump succeeded
                0 -> {
                    LogUtils.d("start other send page success")
                    // Only a successful jump passes the landing track map; a failed jump passes an
                    // empty map.
                    callback?.invoke(true, packageName, clickAction.getLandingTrackMap())
                }
                // jump did not succeed
                1, 2 -> {
                    LogUtils.d("start other send page fail")
                    callback?.invoke(false, packageName, linkedMapOf())
                }
            }
        }
    }
}

/**
 * A missing parameters block leaves appId and path null and sets type to 0.
 */
fun ClickActionSource.toClickAction() =
    ClickAction(
        actionType = actionType(),
        deepLink = deepLink(),
        pkgName = pkgName(),
        appName = appName(),
        sdkAction = SdkAction(
            appId = this.parameters()?.appId(),
            path = this.parameters()?.path(),
            type = this.parameters()?.type()?.toInt() ?: 0
        )
    )
