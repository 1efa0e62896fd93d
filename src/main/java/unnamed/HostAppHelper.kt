package unnamed

import android.content.Context

/**
 * The app hosting the hos SDK: (label, package name).
 */
object HostAppHelper {

    @JvmStatic
    fun getHostAppInfo(context: Context): Pair<String, String> =
        context.applicationInfo.loadLabel(context.packageManager).toString() to context.packageName
}
