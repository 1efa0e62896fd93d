/*
 * Reports whether dark mode is on, either from a context's resource configuration or from the
 * global_current_uimode system setting read through the global context; both results are masked to
 * the night bits and logged.
 */
package com.hihonor.servicecore.utils

import android.content.Context
import android.content.res.Configuration
import android.provider.Settings
import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext

/**
You can tell the current mode type using isDarkModeFromSystem()
 */
object UiModeUtils {

    const val GLOBAL_CURRENT_UIMODE = "global_current_uimode"

    @Suppress("DEPRECATION")
    fun isDarkMode(context: Context) : Boolean {
        // A null resources or configuration gives a null value here, which compares unequal to
        // UI_MODE_NIGHT_YES, so the result is false.
        val currentNightMode = context.resources?.configuration?.uiMode?.and(
            Configuration.UI_MODE_NIGHT_MASK)
        return (currentNightMode == Configuration.UI_MODE_NIGHT_YES).also {
            LogUtils.i("${this::isDarkMode.name}: $it")
        }
    }

    fun isDarkModeFromSystem() : Boolean {
        // A missing setting reads as 0, which after masking is not UI_MODE_NIGHT_YES, so the
        // result is false.
        val currentNightMode = Settings.System.getInt(serviceCoreGlobalContext.contentResolver,
            GLOBAL_CURRENT_UIMODE , 0) and Configuration.UI_MODE_NIGHT_MASK
        return (currentNightMode == Configuration.UI_MODE_NIGHT_YES).also {
            LogUtils.i("${this::isDarkModeFromSystem.name}: $it")
        }
    }
}
