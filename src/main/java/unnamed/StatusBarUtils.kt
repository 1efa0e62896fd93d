package unnamed

import android.app.Activity
import android.content.Context
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext

/** The status bar of the application's display. */
object StatusBarUtils {
    @JvmStatic
    fun getStatusBarHeight(): Int = BarUtils.getStatusBarHeight(serviceCoreGlobalContext)

    /** Transparent status and navigation bars over the activity's content (BarUtils.updateStatusBar). */
    @JvmStatic
    fun setupStatusBar(activity: Activity) = BarUtils.updateStatusBar(activity)

    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int = BarUtils.getNavigationBarHeight(context)

    @JvmStatic
    fun hasNavigationBar(context: Context): Boolean = BarUtils.hasNavigationBar(context)
}
