/*
 * Chain link that launches through WechatUtils.jumpToWechatSimple when its ClickAction has an SDK
 * type and its package is installed. A return code of 1 counts as success, reported with code 0
 * and type "sdk". Otherwise, or after an exception, it passes the click on to nextAction, or ends
 * with code 2.
 */
package com.hihonor.servicecardcenter.base.presentation.click

import android.content.Context
import android.text.TextUtils

import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import unnamed.WechatUtils
import com.hihonor.servicecore.utils.LogUtils

class SDKActionClick(clickAction: ClickAction) : BaseActionClick() {

    init {
        this.clickAction = clickAction
    }

    /**
     * Prefers sdkAction.id; an id that is null or empty falls back to appId.
     */
    private fun getAppID(clickAction: ClickAction) : String? {
        return if (TextUtils.isEmpty(clickAction.sdkAction?.id)) clickAction.sdkAction?.appId else clickAction.sdkAction?.id
    }

    override fun actionClick(
        context: Context, appName: String?, isFastApp: Boolean, action: List<ClickAction>?
    ): ClickResult {
        SensInfoLogUtils.printSensLog(218110220, "servicecenter", "\u5feb\u670d\u52a1", "servicecenter", "com.hihonor.servicecenter", "actionClick", SensInfoLogUtils.READ_APP_LIST)
        LogUtils.d("start in sdkAction")
        // Unlike RPKActionClick, a missing appName falls back to the action's own appName.
        val actionName = if (appName.isNullOrEmpty()) clickAction.appName else appName
        try {
            LogUtils.d("sdkAction deeplink %s ", clickAction.deeplink)
            val type = clickAction.sdkAction?.type
            // type is null only when sdkAction is, and a default type of 0 still passes the check.
            // A null type or a missing app gives -1, which leads to the fallback below.
            val citeResultCode: Int? =
                if (type != null && HonorCardUtils.isExistOfApp(context, clickAction.pkgName)) {
                    LogUtils.d("SDKActionClick %s", clickAction)
                    WechatUtils.jumpToWechatSimple(context, type, getAppID(clickAction), clickAction.sdkAction?.path)
                } else {
                    LogUtils.d("SDK click type error or app is uninstall")
                    -1
                }
            LogUtils.d("SDKActionClick resultCode %s", citeResultCode)
            if (citeResultCode == 1) {
                LogUtils.d("SDK click success")
                return ClickResult(
                    0, actionName, "sdk", clickAction.pkgName
                )
            }
        } catch (e: Exception) {
            // Only Exception is caught here; other Throwables propagate to the caller.
            LogUtils.e(e)
        }
        return if (nextAction != null) {
            nextAction?.actionClick(context, actionName, isFastApp) ?: ClickResult(1, actionName)
        } else {
            LogUtils.d("action is invalid,end in sdkAction %s", clickAction)
            // Code 2 marks a chain that ends at this link, while RPKActionClick ends with 1.
            ClickResult(2, actionName)
        }
    }
}
