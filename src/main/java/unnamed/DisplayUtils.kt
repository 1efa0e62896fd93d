package unnamed

import com.hihonor.servicecore.utils.BarUtils

object DisplayUtils {
    val navigationBarHeight: Int
        get() = BarUtils.getNavigationBarHeight(AppContext.globalContext)
}
