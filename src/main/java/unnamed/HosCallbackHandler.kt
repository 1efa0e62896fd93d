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

open class HosCallbackHandler : DialogStartCallback, WebViewConverterBoundary, CornerRadiusListener {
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
        // Limits resolution to this app's own package.
        intent.setPackage(pkgName)
        // NEW_TASK is required because this starts from an application context, not an Activity;
        // CLEAR_TASK clears that task before launching.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("resourceStr", resourceStr)
        intent.putExtra("listIndex", hmInnerModel.listIndex)
        intent.putExtra("proPurpose", hmInnerModel.proPurpose)
        intent.putExtra("hmMediaAppId", hmInnerModel.mediaAppId)
        intent.putExtra("extra", hmInnerModel.extra)
        val act = intent.resolveActivity(AppContext.getContext().packageManager)
        // activityStatus is "0" once an activity resolves and the start is attempted, and "1" when
        // none resolves, with the result code set to 1.
        hmInnerModel.activityStatus = if (act != null) {
            AppContext.getContext().startActivitySafely(intent)
            resultCall.msg = "start dialog activity success"
            "0"
        } else {
            SystemUtils2.setResult(1, resultCall, "start dialog activity failure")
            "1"
        }
        val log = "ActivityStarter market start callResult: $resultCall idx:${hmInnerModel.listIndex}"
        ManagerLogger.log("hos_manager_$log")
        DialogTrackUtils.reportPreInstallEvent(hmInnerModel, "2")
        // The caller always gets a result, on success or failure; a null mediaAppId is sent as "".
        command.onRemoteResult("", resultCall, hmInnerModel.mediaAppId ?: "")
    }


    /**
     * 校验Link.QuickAppLink中的数据
     *
     * @param ctx
     * @param ext rpk服务所需的数据
     * @return ClickResult(
     * isSuccess：成功返回true;失败返回false;
     * errorCode：失败错误码)
     */
    override fun checkRpkLinkInfo(ctx: Context, ext: Link): ClickResult {
        LogUtils.d("click_rpkLinkInfoCheck: $ext")

        //1、拿到QuickAppParam的相关参数
        val params = ext.quickAppParam
        // The checks run in order and return the first error: 20022 for no params, 20018 for an
        // empty deepLink, 1004 for a deepLink with no resolver.
        if (params == null) {
            return ClickResult(isSuccess = false, errorCode = 20022)
        }
        //2、deepLink 的有效性校验：参数为空时，不能跳转
        if (params.deepLink.isNullOrEmpty()) {
            val errStr = "deepLink can not be null"
            LogUtils.d("click_RPKLinkInfoCheckError: $errStr")
            return ClickResult(isSuccess = false, errorCode = 20018)
        }

        //3、当前设备是否支持传入的 Uri
        if (!AppUtils.isUriHasResolve(params.deepLink)) {
            val erroStr = "deepLink has no resolve :" + params.deepLink
            LogUtils.d("click_RPKLinkInfoCheckError: $erroStr")
            //uri不支持
            return ClickResult(isSuccess = false, errorCode = 1004)
        }

        //4、当一切检查没有问题时，return的是成功的数据
        return ClickResult(isSuccess = true)
    }

    /**
     * 以cornerRadius和0调用shapePath，其余参数不使用
     */
    open fun setCornerRadius(
            cornerRadius: Float,
            center: Float,
            interpolation: Float,
            shapePath: g07
    ) {
        shapePath.e(cornerRadius, 0f)
    }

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
            // Null or empty input comes back unchanged, so null stays null and "" stays "".
            if (TextUtils.isEmpty(uri)) {
                Log.i(TAG, LogMaskUtils.maskMessage("url is null", false))
                return uri
            }

            try {
                // Anything other than http or https yields "".
                if (URLUtil.isNetworkUrl(uri).not()) {
                    LogMaskUtils.e(TAG, "url don't starts with http or https")
                    return ""
                }
                val ruri = uri.let { it?.replace("[\\\\#]".toRegex(), "/") } ?: return ""
                val url = URL(ruri)
                return url.host
            } catch (e: MalformedURLException) {
                LogMaskUtils.e(TAG, "getHostByURI error  MalformedURLException : ${e.message}")
            }
            // A malformed URL also yields "".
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
                Log.i(TAG, LogMaskUtils.maskMessage("whiteListUrl is null", false))
                return null
            } else {
                // A network URL gives its host, or "" if it cannot be parsed; any other value,
                // such as a package name, is returned as is.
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
