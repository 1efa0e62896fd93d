/*
 * Handles a web click by opening clickAction's deeplink as a VIEW intent in a new task, and
 * returns result code 0 with type "web" on success. If the launch throws, the click is handed on
 * to nextAction. If there is no next action, it returns code 1. clickAction is set once in init
 * from the constructor argument.
 */
package com.hihonor.servicecardcenter.base.presentation.click

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.hihonor.servicecore.utils.LogUtils

/**
 *  网页点击执行
 */
class WEBActionClick(clickAction: ClickAction) :
    BaseActionClick() {
    init {
        this.clickAction = clickAction
    }

    override fun actionClick(
        context: Context, appName: String?,
        isFastApp: Boolean, action: List<ClickAction>?
    ): ClickResult {
        LogUtils.d("start in uriAction isFastApp $isFastApp")
        // A null app name becomes an empty string, so every ClickResult below gets a non-null
        // name.
        val app = appName.orEmpty()
        try {
            LogUtils.d("uriAction deeplink %s ", clickAction.deeplink)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(clickAction.deeplink))
            // NEW_TASK is required because the context may not be an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            // The slide animation applies only when the context is an Activity and the click is
            // not from a fast app.
            if (context is Activity && !isFastApp) {
                context.overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
            }
            return ClickResult(0, app, "web", clickAction.pkgName)
        } catch (e: ActivityNotFoundException) {
            LogUtils.e(e)
        } catch (t: Throwable) {
            LogUtils.e(t)
        }
        return if (nextAction != null) {
            // The action list is not forwarded; the result falls back to code 1 if the chained
            // call yields null.
            nextAction?.actionClick(context, app, isFastApp) ?: ClickResult(1, app)
        } else {
            LogUtils.d("action is invalid,end in uriAction %s", clickAction)
            ClickResult(1, app)
        }
    }

}
