package unnamed

import android.content.Context
import com.hihonor.servicecore.click.bean.Link
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.LogUtils

/**
 * Opens an SDK link, link type 4 (validateLink, moved out of WebLinkHandler, where it had been
 * merged with the web recall handler), and checks one without launching it (checkSdkLinkInfo).
 */
object SdkLinkHandler {
    /**
     * Checks run in order and the first failure wins: missing package 1003, empty type 20019,
     * non-numeric type 20020, type 0 without appId 20021, launch result other than 1 gives code 1.
     */
    fun validateLink(ctx: Context, link: Link): ClickResult {
        if (!AppUtils.isExistOfPackage(link.sdkParam?.pkgName)) {
            return ClickResult(
                isSuccess = false,
                errorCode = 1003,
            )
        }
        val typeSdkStr = link.sdkParam?.parameters?.type
        val appId = link.sdkParam?.parameters?.appId
        if (typeSdkStr.isNullOrEmpty()) {
            return ClickResult(
                isSuccess = false,
                errorCode = 20019,
            )
        }
        try {
            val type = typeSdkStr.toInt()
            // Only type 0 requires appId; any other number passes with a null appId.
            if (type == 0 &&
                appId.isNullOrEmpty()
            ) {
                LogUtils.d("click_sdkLinkInfoCheckError: parameter appId can not be null")
                return ClickResult(
                    isSuccess = false,
                    errorCode = 20021,
                )
            }
        } catch (nfe: NumberFormatException) {
            LogUtils.d("click_sdkLinkInfoCheckError: parameter typeSdk can not to int")
            return ClickResult(
                isSuccess = false,
                errorCode = 20020,
            )
        }

        // These non-null assertions cannot fail here. A null sdkParam or parameters would have
        // left the type null and already returned 20019. For the same reason the second toInt
        // cannot throw.
        val sdkParam = link.sdkParam!!
        val launchResult =
            WechatUtils.jumpToWechat(
                ctx,
                typeSdkStr.toInt(),
                appId,
                sdkParam.parameters!!.path,
                sdkParam.extParam?.yybRtExtData,
            )
        // The launcher reports success only with 1.
        if (launchResult != 1) {
            return ClickResult(
                isSuccess = false,
                errorCode = 1,
            )
        }
        return ClickResult(isSuccess = true)
    }

    /**
     * Checks run in order and the first failure wins: missing package 1003, empty type 20019,
     * non-numeric type 20020, type 0 without appId 20021.
     */
    fun checkSdkLinkInfo(ctx: Context, link: Link): ClickResult {
        LogUtils.d("click_sdkLinkInfoCheck: $link")
        if (!AppUtils.isExistOfPackage(link.sdkParam?.pkgName)) {
            return ClickResult(isSuccess = false, errorCode = 1003)
        }
        val typeSdkStr = link.sdkParam?.parameters?.type
        if (typeSdkStr.isNullOrEmpty()) {
            return ClickResult(isSuccess = false, errorCode = 20019)
        }
        val type = typeSdkStr.toIntOrNull()
        if (type == null) {
            LogUtils.d("click_sdkLinkInfoCheckError: parameter typeSdk can not to int")
            return ClickResult(isSuccess = false, errorCode = 20020)
        }
        if (type == 0 && link.sdkParam?.parameters?.appId.isNullOrEmpty()) {
            LogUtils.d("click_sdkLinkInfoCheckError: parameter appId can not be null")
            return ClickResult(isSuccess = false, errorCode = 20021)
        }
        return ClickResult(isSuccess = true)
    }
}
