package unnamed

import android.app.Activity
import android.content.ComponentName
import com.hihonor.servicecore.utils.LogUtils

/**
 * The express presenters ask this before starting one of the module's pages: the page must be
 * declared (and enabled) in the host app's manifest, because the module runs inside several hosts.
 */
object ActivityChecker {
    @JvmStatic
    fun isActivityAvailable(cls: Class<out Activity>): Boolean =
        try {
            val context = AppContext.getGlobalContext()
            context.packageManager.getActivityInfo(ComponentName(context, cls), 0).enabled
        } catch (e: Exception) {
            LogUtils.e("log_express->isActivityAvailable ${cls.simpleName} error:$e")
            false
        }
}
