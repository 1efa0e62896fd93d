/*
 * Converts dp to whole pixels with the system display metrics, rounding to the nearest pixel. For
 * example, 3 dp at density 1.5 gives 4.5 + 0.5, which truncates to 5.
 */
package com.hihonor.express.presentation.utils

import android.content.res.Resources
import android.util.TypedValue

object DimenUtil {
    /**
     * 四舍五入0.5
     */
    private const val UP_SIZE = 0.5f

    fun dp2px(dp: Int): Int {
        return (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            Resources.getSystem().displayMetrics
        ) + UP_SIZE).toInt()
    }
}
