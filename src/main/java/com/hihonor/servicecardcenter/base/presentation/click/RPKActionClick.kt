/*
 * Chain link that opens its ClickAction's deeplink with an ACTION_VIEW intent and reports success
 * with code 0 and type "rpk". If launching throws, it passes the click on to nextAction, or
 * returns code 1 when there is none.
 */
package com.hihonor.servicecardcenter.base.presentation.click

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.hihonor.servicecore.utils.LogUtils

class RPKActionClick(clickAction: ClickAction) : BaseActionClick() {

    init {
        this.clickAction = clickAction
    }

    override fun actionClick(
        context: Context, appName: String?, isFastApp: Boolean, action: List<ClickAction>?
    ): ClickResult {
        LogUtils.d("start in FastAppAction isFastApp $isFastApp")
        // A null or empty appName becomes ""; the failure results below still report the raw
        // appName.
        val actionName = if (appName.isNullOrEmpty()) "" else appName
        try {
            LogUtils.d("fastAppAction deeplink %s ", clickAction.deeplink)

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(clickAction.deeplink))
            // NEW_TASK lets a non-Activity context, such as an application context, start the
            // activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            // 非快应用启动时才设置切换动画
            if (context is Activity && !isFastApp) {
                context.overridePendingTransition(
                    android.R.anim.slide_in_left, android.R.anim.slide_out_right
                )
            }
            return ClickResult(
                0, actionName, "rpk", clickAction.pkgName
            )

        } catch (e: ActivityNotFoundException) {
            LogUtils.e(e)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        // Any caught failure reaches here. The next link gets actionName but no action list, and
        // the elvis covers nextAction becoming null after the check.
        val result: ClickResult = if (nextAction != null) {
            nextAction?.actionClick(context, actionName, isFastApp) ?: ClickResult(1, appName)
        } else {
            LogUtils.d("action is invalid,end in FastAppAction %s", clickAction)
            ClickResult(1, appName)
        }
        return result
    }
}
