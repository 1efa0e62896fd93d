/*
 * Opens an app target for a card click by firing an ACTION_VIEW intent built from the configured
 * deep link, and hands the click down the handler chain when that fails. actionClick first picks
 * the URI. A fixed notepad deep link is rerouted through a fastapp router link carrying the
 * JSON-encoded action list, service-center express links get the caller's package appended, and
 * any other link is used as is. The intent is then pinned to the target package, tagged with
 * source extras and started. A slide transition follows only for plain app launches from an
 * Activity.
 */
package com.hihonor.servicecardcenter.click

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils

/**
 * The init block copies the constructor argument into the inherited clickAction field, which
 * actionClick reads throughout.
 */
internal class APKActionClick(clickAction: ClickAction) : BaseActionClick() {
    init {
        this.clickAction = clickAction
    }

    override fun actionClick(context: Context, appName: String?, isFastApp: Boolean, action: List<ClickAction>?, notOverrideTransition: Boolean?): ClickResult {
        LogUtils.d("start in appAction isFastApp $isFastApp")
        // A non-empty name from the caller wins; otherwise the name stored on the click action is
        // reported in every result.
        val realAppName = if (appName.isNullOrEmpty()) clickAction.appName else appName
        try {
            val deepLinkUri = if (clickAction.pkgName == "com.hihonor.notepad" &&
                clickAction.deeplink.equals("hnnotepad://notepad-app.com/todo_new", false)) {
                LogUtils.i("moduleJump notepad")
                if (action != null) {
                    val methodActions = action.map { request -> request.toDomainModel() }
                    "fastapp://com.hihonor.hiboard/router?fastappAction=" + Uri.encode(MoshiUtils.toJson(methodActions))
                } else {
                    "fastapp://com.hihonor.hiboard/router?fastappAction=" + null
                }
            } else if (clickAction.deeplink?.startsWith("express://com.hihonor.servicecenter", false) == true) {
                LogUtils.d("appAction deeplink %s ", clickAction.deeplink)
                // Adds the caller package as a query parameter, with the separator chosen by
                // whether a query already exists: a link ending in /open becomes
                // /open?packageName=<pkg>, while /open?id=1 becomes /open?id=1&packageName=<pkg>.
                clickAction.deeplink + (if (clickAction.deeplink?.contains('?') == true) "&" else "?") + "packageName=" + context.packageName
            } else {
                LogUtils.d("appAction deeplink %s ", clickAction.deeplink)
                clickAction.deeplink
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUri))
            // NEW_TASK lets the launch work from a non-Activity context such as an application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (notOverrideTransition == true) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            // The notepad package is never pinned, so the fastapp router link built above can
            // resolve to whichever app handles it.
            if (clickAction.pkgName.isNullOrEmpty().not() && clickAction.pkgName != "com.hihonor.notepad") {
                intent.setPackage(clickAction.pkgName)
            }

            if (clickAction.operationResource != null) {
                intent.putExtra("card_detail_jump_source", clickAction.operationResource)
            }

            intent.putExtra("intentSrc", context.packageName)
            context.startActivity(intent)
            // overridePendingTransition exists only on Activity, and it must follow startActivity
            // to apply to this launch.
            if (context is Activity && showOverridePendingTransition(isFastApp, clickAction.pkgName, notOverrideTransition)) {
                context.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }
            return ClickResult(ActionClickList.CLICK_SUCCESS, realAppName, clickAction, clickAction.pkgName)
        } catch (error: ActivityNotFoundException) {
            LogUtils.e("No Activity Found to Handle Intent")
        } catch (error: Throwable) {
            LogUtils.e(error)
        }

        // Both caught failures reach here; the next handler gets the resolved app name but not the
        // action list.
        val result = if (nextAction != null) {
            nextAction?.actionClick(context, realAppName, isFastApp, notOverrideTransition = notOverrideTransition)
                ?: ClickResult(ActionClickList.CLICK_FAIL, realAppName)
        } else {
            LogUtils.d("action is invalid,end in appAction %s", clickAction)
            ClickResult(ActionClickList.CLICK_FAIL, realAppName)
        }

        return result
    }

    /**
     * A null notOverrideTransition still allows the animation; only an explicit true suppresses
     * it.
     */
    private fun showOverridePendingTransition(isFastApp: Boolean, pkgName: String?, notOverrideTransition: Boolean?): Boolean {
        return isFastApp.not() && pkgName != "com.hihonor.notepad" && notOverrideTransition != true
    }
}
