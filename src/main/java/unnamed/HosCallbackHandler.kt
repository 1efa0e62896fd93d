/*
 * Starts the in-app market dialog activity for a remote request and reports the outcome back
 * through the request command; it also provides URL host helpers. startDialogActivity serializes
 * the trace, interface and purpose fields into the CallResult data and copies the request fields
 * into an Intent extra by extra. It starts the activity only when the package manager resolves
 * one. The outcome is stored in activityStatus, logged, reported as a pre-install event and sent
 * to onRemoteResult. getHostFromWhiteListUrl reduces network URLs to their host through
 * getHostByUri and returns any other value unchanged.
 */
package unnamed

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.webkit.URLUtil

import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.hosmananger.appinstall.activity.AppMarketDLActivity
import com.hihonor.hosmananger.appinstall.model.HmCustomData
import com.hihonor.servicecore.click.bean.Link
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.startActivitySafely
import com.hihonor.servicecore.utils.toJson

import java.net.MalformedURLException
import java.net.URL
import com.hihonor.servicecore.utils.LogUtils as Logger

open class HosCallbackHandler : RecallHandler {
    /**
     * @param command 调用模块请求回调类
     * @param hmInnerModel 请求的参数
     * @param resourceStr key服务列表资源url
     */
    override fun startDialogActivity(command: RequestCommand, hmInnerModel: DialogRecallInfo, resourceStr: String) {
        val pkgName = AppContext.getContext().packageName
        val customData = HmCustomData(
                traceId = hmInnerModel.traceId,
                ifId = hmInnerModel.ifId,
                proPurpose = hmInnerModel.proPurpose
        )
        val resultCall = CallResult()
        resultCall.code = 0

        resultCall.data = customData.toJson(HmCustomData::class.java)
        val intent = Intent(AppContext.getContext(), AppMarketDLActivity::class.java)
        // setPackage limits resolution to this app's own package, so the resolveActivity check
        // below succeeds only if this package declares the dialog activity.
        intent.setPackage(pkgName)
        // NEW_TASK allows starting from a context that is not an Activity, and CLEAR_TASK clears
        // any existing task for the activity first.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("resourceStr", resourceStr)
        intent.putExtra("listIndex", hmInnerModel.listIndex)
        intent.putExtra("proPurpose", hmInnerModel.proPurpose)
        intent.putExtra("hmMediaAppId", hmInnerModel.mediaAppId)
        intent.putExtra("extra", hmInnerModel.extra)
        val act = intent.resolveActivity(AppContext.getContext().packageManager)
        // activityStatus is "0" when an activity resolved and a start was attempted, and "1"
        // otherwise; on failure resultCall goes to SystemUtils2.setResult with 1 and a failure
        // message.
        hmInnerModel.activityStatus = if (act != null) {
            AppContext.getContext().startActivitySafely(intent)
            resultCall.msg = "start dialog activity success"
            "0"
        } else {
            SystemUtils2.setResult(1, resultCall, "start dialog activity failure")
            "1"
        }
        val log = "ActivityStarter market start callResult: $resultCall idx:${hmInnerModel.listIndex}"
        LogUtils4.log("hos_manager_$log")
        DialogTrackUtils.reportPreInstallEvent(hmInnerModel, "2")
        // A null mediaAppId is sent as an empty string.
        command.onRemoteResult("", resultCall, hmInnerModel.mediaAppId ?: "")
    }


    /** The quick app (rpk) link check; it lives in RpkLinkChecker. */
    fun checkRpkLinkInfo(ctx: Context, ext: Link): ClickResult = RpkLinkChecker.checkRpkLinkInfo(ctx, ext)

    companion object {
        private const val TAG = "UriUtil"

        /**
         * 从URL中获取主机
         *
         * @param uri url
         * @return URL的主机；传入为空时原样返回
         */
        @TargetApi(9)
        @JvmStatic
        fun getHostByUri(uri: String?): String? {
            // Null or empty input is returned as given, so null gives null and "" gives "".
            if (TextUtils.isEmpty(uri)) {
                Log.i(TAG, LogMaskUtils.safeCopy("url is null"))
                return uri
            }

            try {
                if (URLUtil.isNetworkUrl(uri).not()) {
                    LogMaskUtils.logSafely(TAG, "url don't starts with http or https")
                    return ""
                }
                val ruri = uri.let { it?.replace("[\\\\#]".toRegex(), "/") } ?: return ""
                val url = URL(ruri)
                return url.host
            } catch (e: MalformedURLException) {
                LogMaskUtils.logSafely(TAG, "getHostByURI error  MalformedURLException : ${e.message}")
            }
            // Reached only after a MalformedURLException, which also yields an empty string.
            return ""
        }

        /**
         * 如果传入的是链接则返回host，不是链接则原样返回
         *
         * @param whiteListUrl 白名单url或者包名
         * @return host或原始值，传入为空时返回null
         */
        @JvmStatic
        fun getHostFromWhiteListUrl(whiteListUrl: String?): String? {
            if (TextUtils.isEmpty(whiteListUrl)) {
                Log.i(TAG, LogMaskUtils.safeCopy("whiteListUrl is null"))
                return null
            } else {
                return if (URLUtil.isNetworkUrl(whiteListUrl)) {
                    getHostByUri(whiteListUrl)
                } else whiteListUrl
            }
        }

        @JvmStatic
        fun logSdk(log: String, vararg args: Any?) {
            Logger.d("log_hos_sdk->$log", *args)
        }
    }
}
