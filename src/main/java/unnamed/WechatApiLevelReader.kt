/*
 * Reads the WeChat API level from the installed app's manifest metadata. Every failure, including
 * the app not being installed, is logged and yields 0. CursorHolder is a mutable, Java-visible
 * slot for one Cursor.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SensInfo
import com.hihonor.servicecore.utils.SensInfoLogUtils

object WechatApiLevelReader {
    @JvmStatic
    fun getMMApiLevel(context: Context): Int {
        var level = 0
        try {
            SensInfoLogUtils.printSensLog(
                SensInfo.sensInfo,
                "getMMApiLevel",
                "读取应用软件列表"
            )
            val ai = context.packageManager.getApplicationInfo(
                "com.tencent.mm",
                PackageManager.GET_META_DATA
            )
            val tmpApiLevel: Int? = ai.metaData?.getInt("wechat_ext_api_level")
            val tmpFunSupport: String? = ai.metaData?.getString("wechat_fun_support")
            // A positive wechat_ext_api_level wins; otherwise a non-empty wechat_fun_support
            // counts as level 1. For example, level 0 with fun support set gives 1, and neither
            // key present gives 0.
            level = if (tmpApiLevel ?: 0 > 0) {
                tmpApiLevel ?: 0
            } else if (!tmpFunSupport.isNullOrEmpty()) {
                1
            } else {
                0
            }
        } catch (t: PackageManager.NameNotFoundException) {
            LogUtils.w(t)
        } catch (t: Throwable) {
            LogUtils.e(t)
        }
        return level
    }

    class CursorHolder {
        @JvmField
        var cursor: Cursor? = null
    }
}
