package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.hihonor.servicecore.utils.HnFrameworkUtils

/**
 * Install checks of the hos SDK: whether a package is installed, and whether it can be recalled
 * (it is in the system's scan-install list).
 */
object AppInstallUtils {

    @JvmStatic
    fun isAppInstalled(context: Context?, packageName: String?): Boolean {
        if (context == null || packageName.isNullOrEmpty()) {
            return false
        }
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun canRecallApp(context: Context?, packageName: String?): Boolean =
        HnFrameworkUtils.isRecallApp(context, packageName)
}
