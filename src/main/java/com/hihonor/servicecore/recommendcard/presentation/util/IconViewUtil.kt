/*
 * Picks the app icon size and the column spacing from DimenValues, and maps a widget size code to
 * a card size letter.
 */
package com.hihonor.servicecore.recommendcard.presentation.util

import android.content.Context
import unnamed.DimenValues

/**
 * Gives getDp60 unless there are five app columns, in which case getDp54 is used. With Counter 34,
 * the getDp54 case also needs maxCount 101. Counter 51, 68 or 85 always gives getDp60. For
 * example, Counter 34 with maxCount 100 and five columns gives getDp60.
 */
internal fun getAppIconSize2Pixel(appCols: Int): Int {
    return when (DimenValues.Counter.value) {
        51, 68, 85 -> {
            DimenValues.INSTANCE.getDp60()
        }
        34 -> {
            if (DimenValues.maxCount == 101 && appCols == 5) DimenValues.INSTANCE.getDp54() else DimenValues.INSTANCE.getDp60()
        }
        else -> {
            if (appCols == 5) DimenValues.INSTANCE.getDp54() else DimenValues.INSTANCE.getDp60()
        }
    }
}

/**
 * Writes DimenValues.spacing as a side effect. For Counter 68 or 85 with a maxCount other than 100
 * or 101, spacing is left unchanged. For every other Counter value it takes the launcher's column
 * count.
 */
internal fun refreshCellNum(context: Context?) {
    when (DimenValues.Counter.value) {
        68, 85 -> when (DimenValues.maxCount) {
            100 -> DimenValues.spacing = 6
            101 -> DimenValues.spacing = 4
        }
        else -> DimenValues.spacing = LauncherAppLayout.getLauncherAppCols(context)
    }
}

/**
 * Any code not listed, including null, gives null.
 */
internal fun getItemCardSize(widgetSize: Int?): String? = when (widgetSize) {
    22 -> "S"
    12 -> "XS"
    11 -> "XXS"
    24 -> "M"
    else -> null
}
