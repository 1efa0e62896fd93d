/*
 * Reinstalls a package from a stored APK path through a platform-specific package manager
 * extension. It uses reflection because that class may be absent. The result is true only when the
 * reflective scanInstallApk call returns true; a missing path or any failure is logged and yields
 * false.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import android.content.Context
import java.lang.reflect.Method

class RecallAppByPkg(private val context: Context, private val packageName: String) {

    suspend fun recallAppByPkg(): Boolean {
        var result = false
        val appPath: String? = ScreenCallbacks.findRecallAppPath(context, packageName)
        if (appPath != null) {
            try {
                val packageExManager = Class.forName("com.hihonor.android.app.PackageManagerEx")
                val scanInstallApk: Method? = packageExManager.getMethod("scanInstallApk", String::class.java)

                // The Class object is passed as the receiver, which reflection ignores for a
                // static method. getMethod throws rather than returning null, and a null or
                // non-Boolean return fails the cast; the Throwable catch handles all of these and
                // leaves result false.
                result = scanInstallApk?.invoke(packageExManager, appPath) as Boolean
            } catch (e: ClassNotFoundException) {
                LogUtils.e("scanInstallApk," + (e.message ?: ""))
            } catch (e: Throwable) {
                LogUtils.e("scanInstallApk," + (e.message ?: ""))
            }

            LogUtils.i("hos_manager_" + "Hm_down_recall HmAppInstallUtils-> recallAppByPkg: $packageName, result:$result")
        } else {
            LogUtils.e("hos_manager_" + "Hm_down_recall HmAppInstallUtils-> recallAppByPkg: $packageName, appPath is null")
        }
        return result
    }
}
