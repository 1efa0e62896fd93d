/*
 * Opens a click's deeplink in one of two ways. It can use the local WebViewForClickActivity,
 * passing the tracker entries and the deeplink as extras, or it can send an ACTION_VIEW intent and
 * let the system choose a handler. Either intent starts in a new task and carries the caller's
 * package as intentSrc. A successful start returns code 0. If the start fails, the click goes to
 * nextAction, or code 1 is returned when there is none.
 */
package com.hihonor.servicecardcenter.click

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.hihonor.servicecore.utils.LogUtils

/**
 * 通过 deeplink 打开网页，或启动本地 WebView
 *
 */
class WEBActionClick(clickAction: ClickAction) : BaseActionClick() {

    init {
        this.clickAction = clickAction
    }

    override fun actionClick(
        context: Context, appName: String?, isFastApp: Boolean,
        action: List<ClickAction>?, notOverrideTransition: Boolean?,
    ): ClickResult {
        LogUtils.d("start in uriAction isFastApp $isFastApp")
        var name = appName
        if (appName.isNullOrEmpty()) {
            // Unlike the SDK action, a missing name becomes an empty string rather than the
            // action's appName.
            name = ""
        }
        try {
            LogUtils.d("uriAction deeplink %s ", clickAction.deeplink)
            val intent: Intent = if (clickAction.isUseLocalWebView) {
                val localIntent = Intent().setClassName(context, "com.hihonor.servicecardcenter.click.activity.WebViewForClickActivity")
                clickAction.trackerList?.forEach {
                    localIntent.putExtra(it.key, it.value)
                }
                localIntent.putExtra("url", clickAction.deeplink)
            } else {
                val localIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(clickAction.deeplink))
                localIntent
            }
            // Assigning flags replaces any flags set earlier, and FLAG_ACTIVITY_NEW_TASK lets the
            // start succeed from a non-Activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("intentSrc", context.packageName)
            context.startActivity(intent)
            // The slide transition is applied only for an Activity context that is not a fast app,
            // and only when the caller has not asked to keep the default transition.
            if (context is Activity && !isFastApp && notOverrideTransition != true) {
                context.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }
            return ClickResult(0, name, clickAction, clickAction.pkgName)
        } catch (e: ActivityNotFoundException) {
            LogUtils.e("No Activity Found to Handle Intent")
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        val nextAction = nextAction
        if (nextAction != null) {
            return nextAction.actionClick(context, name, isFastApp) ?: ClickResult(1, name)
        }
        LogUtils.d("action is invalid,end in uriAction %s", clickAction)
        return ClickResult(1, name)
    }
}
