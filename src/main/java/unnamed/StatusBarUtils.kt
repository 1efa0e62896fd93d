package unnamed

import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext

/** The status bar of the application's display. */
object StatusBarUtils {
    @JvmStatic
    fun getStatusBarHeight(): Int = BarUtils.getStatusBarHeight(serviceCoreGlobalContext)
}
