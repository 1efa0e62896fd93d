package com.hihonor.servicecore.utils

import android.content.Context
import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext
import com.hihonor.servicecore.utils.extension.dp2px as contextDp2px

/** dp to pixels on the application's display, rounded to the nearest pixel. */
object DensityUtils {
    fun dp2px(dp: Float): Int = (dp * serviceCoreGlobalContext.resources.displayMetrics.density + 0.5f).toInt()

    fun dpToPx(dp: Float): Int = dp2px(dp)

    /** The same on the given context's display. */
    fun dp2px(context: Context, dp: Float): Int = context.contextDp2px(dp)
}
