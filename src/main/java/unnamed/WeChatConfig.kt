/*
 * Reads the app's own WeChat open SDK app id from its com.tencent.mm.opensdk.APP_ID meta-data
 * entry. The read happens once, on first access to weChatAppId, after logging the sensitive-info
 * read.
 */
package unnamed

import android.content.pm.PackageManager
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SensInfo
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext

object WeChatConfig {

    val appIdLazy = lazy {
        try {
            SensInfoLogUtils.printSensLog(SensInfo.sensInfo, "weChatAppId", "读取应用软件列表")
            val info = serviceCoreGlobalContext.packageManager.getApplicationInfo(
                serviceCoreGlobalContext.packageName,
                PackageManager.GET_META_DATA
            )
            // A missing entry yields an empty string. A NameNotFoundException is logged and also
            // yields an empty string, which the lazy then keeps.
            val weChatAppId = info.metaData.getString("com.tencent.mm.opensdk.APP_ID") ?: ""
            LogUtils.d("init weChatAppId: $weChatAppId")
            weChatAppId

        } catch (e: PackageManager.NameNotFoundException) {
            LogUtils.tag("WechatUtils.error")
            LogUtils.e(e)
            ""
        }
    }

    val weChatAppId by appIdLazy
}
