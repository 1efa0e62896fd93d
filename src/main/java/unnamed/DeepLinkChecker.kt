/*
 * Checks the deep link carried in an H5 click link, and supplies a device identifier for both
 * values of a dual-value provider. checkH5Link fails at the first missing or unusable piece with a
 * failed ClickResult and an error code. It succeeds only when the deep link is non-empty and
 * resolvable.
 */
package unnamed

import android.content.Context
import com.hihonor.servicecore.click.bean.Link
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.invokeStaticFun

/** 自定义链接信息处理接口的实现类. */
class DeepLinkChecker : DualValueProvider<String> {

    /**
     * h5链接解析自定义处理
     */
    fun checkH5Link(ctx: Context, link: Link?): ClickResult {
        LogUtils.d("click_h5LinkInfoCheck: $link")
        // A null link and a null H5 parameter share code 20022. A null or empty deep link gives
        // 20018, and an unresolvable one gives 1004.
        if (null == link) {
            return ClickResult(isSuccess = false, errorCode = 20022)
        }
        val h5Param = link.h5Param
        if (null == h5Param) {
            return ClickResult(isSuccess = false, errorCode = 20022)
        } else {
            val deepLink = h5Param.deepLink
            if (null ==  deepLink || deepLink.isEmpty()) {
                LogUtils.d("click_h5LinkInfoCheckError: deepLink can not be null")
                return ClickResult(isSuccess = false, errorCode = 20018)
            } else if (!AppUtils.isUriHasResolve(h5Param.deepLink)) {
                LogUtils.d("click_h5LinkInfoCheckError: deepLink has no resolve :" + h5Param.deepLink)
                return ClickResult(isSuccess = false, errorCode = 1004)
            }
        }
        return ClickResult(isSuccess = true)
    }

    companion object {}

    /**
     * 通过反射获取设备UDID
     * @return UDID，获取失败时为空字符串
     */
    override fun first(): String =
        (invokeStaticFun("com.hihonor.android.os.Build", "getUDID", emptyArray(), emptyArray()) ?: "") as String

    /**
     * 通过反射获取设备UDID
     * @return UDID，获取失败时为空字符串
     */
    override fun second(): String =
        (invokeStaticFun("com.hihonor.android.os.Build", "getUDID", emptyArray(), emptyArray()) ?: "") as String
}
