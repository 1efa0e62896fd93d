package unnamed

import android.content.Context
import com.hihonor.servicecore.click.bean.Link
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.LogUtils

/**
 * Checks a quick app (rpk) link, link type 3. Moved out of HosCallbackHandler, where it had been
 * merged with the market recall handler.
 */
object RpkLinkChecker {
    /**
     * 校验Link.QuickAppLink中的数据
     *
     * @param ctx
     * @param ext rpk服务所需的数据
     * @return ClickResult(
     * isSuccess：成功返回true;失败返回false;
     * errorCode：失败错误码)
     */
    fun checkRpkLinkInfo(ctx: Context, ext: Link): ClickResult {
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
}
