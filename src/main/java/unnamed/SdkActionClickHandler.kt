/*
 * Handles a click on a card action backed by an SDK target. When the action has an SDK type and
 * its package is installed, it opens the target through WechatUtils.jumpToWechat. A result code of
 * 1 yields a ClickResult with code 0. Any other code, or an exception, passes the click to the
 * fallback handler if one is set, and otherwise the click ends with code 2. The constructor
 * argument becomes defaultAction, which every step reads.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.hihonor.servicecore.utils.LogUtils as Logger3

class SdkActionClickHandler(actionData: DeepLinkInfo) :
    ClickHandler() {

    init {
        this.defaultAction = actionData
    }

    override fun performClick(
        context: Context,
        reportUrl: String?,
        status: Boolean,
        childrenDeepLinkList: List<DeepLinkInfo>?,
        isFullFlag: Boolean?
    ): ClickHandler.ClickResult {
        //  隐私合规埋点，读取应用软件列表行为
        SensInfoLogUtils.printSensLog(
            218110220, "servicecenter", "快服务", "servicecenter",
            "com.hihonor.servicecenter", "actionClick", "读取应用软件列表"
        )
        Logger3.d("start in sdkAction")
        // A null or empty reportUrl falls back to defaultAction.appName, and that URL is carried into every
        // result this method returns.
        val realReportUrl = if (reportUrl.isNullOrEmpty()) {
            defaultAction.appName
        } else {
            reportUrl
        }
        try {
            Logger3.d("sdkAction deeplink %s ", defaultAction.deeplink)
            val type = defaultAction.sdkAction?.type
            val result =
                if (type != null && HonorCardUtils.isExistOfApp(context, defaultAction.pkgName)) {
                    Logger3.d("SDKActionClick %s", defaultAction)
                    // The SDK id is preferred, and a null or empty id falls back to appId.
                    var appId = defaultAction.sdkAction?.id
                    if (TextUtils.isEmpty(appId)) {
                        appId = defaultAction.sdkAction?.appId
                    }
                    WechatUtils.jumpToWechat(
                        context,
                        type,
                        appId,
                        defaultAction.sdkAction?.path
                    )
                } else {
                    Logger3.d("SDK click type error or app is uninstall")
                    -1
                }
            Logger3.d("SDKActionClick resultCode %s", result)
            // Any code other than 1, including the -1 from the else branch, drops through to the
            // fallback path below.
            if (result == 1) {
                Logger3.d("SDK click success")
                return ClickHandler.ClickResult(
                    0,
                    realReportUrl,
                    defaultAction,
                    defaultAction.pkgName
                )
            }
        } catch (e: Exception) {
            val sb = StringBuilder()
            sb.append("actionClick error:").append(e)
            LogUtils.e("log_express->$sb")
        }
        // The fallback receives the resolved report URL and no child deep links, and a null result
        // from it becomes code 1.
        fallback?.let {
            return it.performClick(context, realReportUrl, status, null, isFullFlag)
                ?: ClickHandler.ClickResult(1, realReportUrl)
        }
        LogUtils.d("log_express->action is invalid,end in sdkAction %s", defaultAction)
        // Code 2 is reached only when no fallback is set.
        return ClickHandler.ClickResult(2, realReportUrl)
    }
}
