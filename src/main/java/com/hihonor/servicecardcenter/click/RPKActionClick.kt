/*
 * Opens the action's deeplink as an ACTION_VIEW intent in a new task, tagged with the caller's
 * package under intentSrc. If launching fails, the click is handed to nextAction. Success returns
 * code 0 with the action and its package name, and failure with no later handler returns code 1.
 */
package com.hihonor.servicecardcenter.click

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.hihonor.servicecore.utils.LogUtils

/**
 * deeplink处理
 */
 internal class RPKActionClick(clickAction: ClickAction) : BaseActionClick() {

    init {
        this.clickAction = clickAction
    }

    override fun actionClick(
        context: Context,
        appName: String?,
        isFastApp: Boolean,
        action: List<ClickAction>?,
        notOverrideTransition: Boolean?
    ): ClickResult {
        LogUtils.d("start in FastAppAction isFastApp $isFastApp")
        var currentAppName = appName.orEmpty()
        try {
            LogUtils.d("fastAppAction deeplink %s ", clickAction.deeplink)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(clickAction.deeplink))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("intentSrc", context.packageName)
            context.startActivity(intent)
            // The slide transition runs only when the caller is an Activity and not a fast app; a
            // null notOverrideTransition counts as false.
            if (context is Activity && !isFastApp && notOverrideTransition != true) {
                context.overridePendingTransition(
                    android.R.anim.slide_in_left, android.R.anim.slide_out_right
                )
            }
            return ClickResult(0, currentAppName, clickAction, clickAction.pkgName)
        } catch (e: ActivityNotFoundException) {
            LogUtils.e("No Activity Found to Handle Intent")
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        // Reached after any exception while building or starting the intent. The next handler
        // receives appName with null turned into an empty string, while the final failure result
        // keeps the original appName.
        return if (nextAction != null) {
            nextAction?.actionClick(context, currentAppName, isFastApp, notOverrideTransition = notOverrideTransition)
                ?: ClickResult(1, appName)
        } else {
            LogUtils.d("action is invalid,end in FastAppAction %s", clickAction)
            ClickResult(1, appName)
        }
    }

}
