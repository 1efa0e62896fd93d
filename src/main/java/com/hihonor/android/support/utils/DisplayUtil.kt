/*
 * Converts dp to pixels by rounding to nearest: 10dp at density 1.5 gives 15.
 */
package com.hihonor.android.support.utils

import android.content.Context

fun dp2px(context: Context, dpValue: Float): Int {
    val scale = context.resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}
