package com.hihonor.servicecardcenter.base.presentation.click

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.LogUtils

class APKActionClick(clickAction: ClickAction) : BaseActionClick() {

    init {
        this.clickAction = clickAction
    }

    override fun actionClick(
        context: Context,
        appName: String?,
        isFastApp: Boolean,
        action: List<ClickAction>?
    ): ClickResult {
        LogUtils.d("start in appAction isFastApp $isFastApp")

        // The caller's name wins unless it is null or empty; otherwise the action's own appName
        // goes into every result below.
        val appNameHit = if (appName.isNullOrEmpty()) clickAction.appName else appName
        var result: ClickResult? = null
        try {
            // Both package and deeplink must match exactly; equals with ignoreCase false compares
            // case-sensitively.
            val scheme = if (clickAction.pkgName == "com.hihonor.notepad" &&
                clickAction.deeplink.equals("hnnotepad://notepad-app.com/todo_new", false)
            ) {
                // 便签新建待办通过快应用路由跳转
                LogUtils.i("moduleJump notepad")
                "fastapp://com.hihonor.hiboard/router?fastappAction=${action?.let { Uri.encode(MoshiUtils.toJson(it)) }}"
            } else {
                LogUtils.d("appAction deeplink %s ", clickAction.deeplink)
                clickAction.deeplink
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
            // NEW_TASK lets startActivity work when context is not an Activity, such as an
            // application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            clickAction.pkgName.takeIf {
                !it.isNullOrEmpty()
            }?.let {
                // The note package is left unpinned, so the rerouted fastapp URI can resolve to
                // whichever app handles that scheme.
                if (clickAction.pkgName != "com.hihonor.notepad") {
                    intent.setPackage(clickAction.pkgName)
                }
            }
            context.startActivity(intent)
            // 快应用启动或便签跳转时不加过渡动画
            if (context is Activity && !isFastApp && clickAction.pkgName != "com.hihonor.notepad") {
                context.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }
            return ClickResult(
                ActionClickList.CLICK_SUCCESS,
                appNameHit,
                ActionClickList.ACTION_TYPE_APK,
                clickAction.pkgName
            )
        } catch (e: ActivityNotFoundException) {
            LogUtils.e(e)
        } catch (throwable: Throwable) {
            LogUtils.e(throwable)
        }
        // Reached only after startActivity or intent building threw; a null result from the next
        // handler becomes CLICK_FAIL, so this method never returns null.
        if (nextAction != null) {
            result = nextAction?.actionClick(context, appNameHit, isFastApp)
            if (result == null) {
                result = ClickResult(ActionClickList.CLICK_FAIL, appNameHit)
            }
        } else {
            LogUtils.d("action is invalid,end in appAction %s", clickAction)
            result = ClickResult(ActionClickList.CLICK_FAIL, appNameHit)
        }
        return result
    }

}
