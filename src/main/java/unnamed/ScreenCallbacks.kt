/*
 * Provides static helpers for recall apps and system properties. The recall helpers fetch the
 * scan-install list by reflection on every call and parse each archive path with PackageManager to
 * compare package names. System property reads go through a class name chosen once, preferring the
 * vendor SystemPropertiesEx and otherwise android.os.SystemProperties, and any failure returns the
 * caller's default.
 */
package unnamed

import android.content.Context
import com.hihonor.servicecore.utils.invokeStaticFun
import com.hihonor.servicecore.utils.LogUtils as HosLog

class ScreenCallbacks {
    interface InitCallback
    interface RotationCallback
    interface WindowInsetsCallback

    companion object {
        private val instance: ScreenCallbacks? = null
        fun isRecallApp(context: Context, pkgName: String?): Boolean {
            // The list is fetched again on every call, so the result follows the current
            // scan-install list.
            val paths = getScanInstallList()
            HosLog.d("isRecallApp paths: $paths")
            if (paths == null || paths.isEmpty()) return false

            val packageManager = context.packageManager ?: return false

            for (path in paths) {
                // Blank paths are skipped here, while findRecallAppPath passes every path to the
                // parser.
                if (path.isBlank()) continue
                // Flags 0 request only basic package info, and an archive that cannot be parsed
                // gives null, which never matches.
                val packageInfo = packageManager.getPackageArchiveInfo(path, 0)
                // A null pkgName can never match, so the loop ends and returns false.
                if (pkgName != null && pkgName == packageInfo?.packageName) {
                    return true
                }
            }
            return false
        }

        fun findRecallAppPath(context: Context?, pkgName: String?): String? {
            // Unlike isRecallApp, a null name returns before the scan-install list is fetched.
            if (pkgName == null) return null
            val paths = getScanInstallList()
            HosLog.d("isRecallApp paths: $paths")
            if (paths == null || paths.isEmpty()) return null

            val packageManager = context?.packageManager ?: return null

            for (path in paths) {
                val packageInfo = packageManager.getPackageArchiveInfo(path, 0)
                if (pkgName == packageInfo?.packageName) {
                    // The first path whose archive declares pkgName wins, so when a package
                    // appears twice the earlier path is returned.
                    return path
                }
            }
            return null
        }

        /**
         * Reads the scan-install list from PackageManagerEx through reflection.
         */
        private fun getScanInstallList(): List<String>? {
            return try {
                val s = Class.forName("com.hihonor.android.app.PackageManagerEx")
                val m = s.getMethod("getScanInstallList")
                // The static method is invoked with the class object as receiver. A null or
                // non-list result makes the cast throw, which lands in the Throwable branch and
                // returns null.
                m?.invoke(s) as List<String>
            } catch (cnfEx: ClassNotFoundException) {
                HosLog.e("getScanInstallList," + cnfEx.message.orEmpty())
                null
            } catch (ex: Throwable) {
                HosLog.e("getScanInstallList," + ex.message.orEmpty())
                null
            }
        }

        /**
         * Resolved once when the companion is initialised: the vendor class name if that class
         * loads, otherwise the platform SystemProperties name.
         */
        var systemPropertiesClass: String = try {
            Class.forName("com.hihonor.android.os.SystemPropertiesEx")
            "com.hihonor.android.os.SystemPropertiesEx"
        } catch (e: ClassNotFoundException) {
            HosLog.i(e)
            "android.os.SystemProperties"
        }

        /**
         * get sys properties value
         * @param propertyName property name
         * @return property
         */
        fun getSystemProperty(propertyName: String?, defaultValue: String?): String? {
            // Starts as defaultValue, so a reflection failure returns the caller's default
            // unchanged.
            var result: String? = defaultValue
            val timeBegin = System.currentTimeMillis()
            try {
                // Calls the static get(String, String) on the chosen class, and the elapsed time
                // is measured only for the debug log.
                result = invokeStaticFun(
                    systemPropertiesClass,
                    "get",
                    arrayOf<Class<*>>(
                        String::class.java,
                        String::class.java
                    ),
                    arrayOf(
                        propertyName,
                        defaultValue
                    )
                ) as String?
                val timeEnd = System.currentTimeMillis()
                HosLog.d(
                    "getSystemProperty propertyName:%s , %s, time:%s",
                    propertyName, result, (timeEnd - timeBegin)
                )
            } catch (t: Throwable) {
                HosLog.e(t, "getSystemProperty propertyName:%s", propertyName)
            }
            return result
        }
    }
}
