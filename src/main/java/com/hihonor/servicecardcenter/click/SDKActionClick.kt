/*
 * Handles a card click by passing the sdkAction type, an app ID and a path to
 * WechatUtils.jumpToWechatSimple, but only when a type is set and the package named by pkgName is
 * installed. A jump result of 1 ends the chain with a success ClickResult of code 0. Any other
 * outcome, including an exception, passes the click to nextAction when one is set, and code 1 is
 * used if that returns null. With no next action the result is code 2.
 */
package com.hihonor.servicecardcenter.click

import android.content.Context
import android.text.TextUtils

import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils

import unnamed.WechatUtils

/**
 * 实现跳转到sdkAction action
 *
 */
class SDKActionClick(clickAction: ClickAction) : BaseActionClick() {

    /**
     * Prefers sdkAction.id and falls back to sdkAction.appId when id is null or empty; for
     * example, id "" with appId "a1" yields "a1". Both are null when sdkAction itself is null.
     */
    private fun getAppID(clickAction: ClickAction): String? {
        val s = clickAction.sdkAction?.id
        return if (TextUtils.isEmpty(s)) {
            clickAction.sdkAction?.appId
        } else s
    }

    init {
        this.clickAction = clickAction
    }

    override fun actionClick(
        context: Context, appName: String?, isFastApp: Boolean,
        action: List<ClickAction>?, notOverrideTransition: Boolean?,
    ): ClickResult {
        SensInfoLogUtils.printSensLog(
            218110220,
            "servicecenter",
            "\u5feb\u670d\u52a1",
            "servicecenter",
            "com.hihonor.servicecenter",
            "actionClick",
            "\u8bfb\u53d6\u5e94\u7528\u8f6f\u4ef6\u5217\u8868"
        )

        LogUtils.d("start in sdkAction")
        var name = appName
        // An empty caller name falls back to the action's own appName, and that name is what every
        // returned ClickResult carries.
        if (appName.isNullOrEmpty()) {
            name = clickAction.appName
        }
        try {
            LogUtils.d("sdkAction deeplink %s ", clickAction.deeplink)
            val type = clickAction.sdkAction?.type
            // A missing type or an absent app gives resultCode -1, so only a jump result of
            // exactly 1 counts as success.
            val resultCode: Int? = if (type != null && HonorCardUtils.isExistOfApp(context, clickAction.pkgName)) {
                LogUtils.d("SDKActionClick %s", clickAction)
                WechatUtils.jumpToWechatSimple(
                    context,
                    type,
                    getAppID(clickAction),
                    clickAction.sdkAction?.path
                )
            } else {
                LogUtils.d("SDK click type error or app is uninstall")
                -1
            }
            LogUtils.d("SDKActionClick resultCode %s", resultCode)
            if (resultCode == 1) {
                LogUtils.d("SDK click success")
                return ClickResult(0, name, clickAction, clickAction.pkgName)
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        val nextAction: BaseActionClick? = nextAction
        if (nextAction != null) {
            return nextAction.actionClick(
                context,
                name,
                isFastApp,
                notOverrideTransition = notOverrideTransition
            ) ?: ClickResult(1, name)
        }
        LogUtils.d("action is invalid,end in sdkAction %s", clickAction)
        return ClickResult(2, name)
    }
}
