package com.hihonor.servicecore.utils

import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext

/** dp to pixels on the application's display, rounded to the nearest pixel. */
object DensityUtils {
    fun dp2px(dp: Float): Int = (dp * serviceCoreGlobalContext.resources.displayMetrics.density + 0.5f).toInt()

    fun dpToPx(dp: Float): Int = dp2px(dp)
}
