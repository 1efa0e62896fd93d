/*
 * Asks the launcher settings content provider for its column count, falling back to 4 when no
 * answer is obtained.
 */
package com.hihonor.servicecore.recommendcard.presentation.util

import android.content.Context
import android.net.Uri
import android.os.BaseBundle
import android.util.Log

object LauncherAppLayout {

    /**
     * A null context, a thrown exception or a null bundle all give 4. A bundle without cellNumX
     * gives 0, since getInt defaults to 0.
     */
    fun getLauncherAppCols(context: Context?): Int {
        var bundle: BaseBundle? = null
        try {
            if (context != null) {
                bundle = context.contentResolver?.call(
                    Uri.parse("content://com.hihonor.android.launcher.settings/"),
                    "getRecentAppsMaxDisplayItem","", null)
            }
        } catch (e: Throwable) {
            // Throwable is caught so that any failure of the provider call is only logged and
            // never reaches the caller.
            Log.e("log_recommend_card", "exception = $e")
        }
        return bundle?.getInt("cellNumX") ?: 4
    }
}
