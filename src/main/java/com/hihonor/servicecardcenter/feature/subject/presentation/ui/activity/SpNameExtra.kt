/*
 * Reads the "sp_name" string extra from the activity's intent on each invoke, returning "" when it
 * cannot.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity

import android.app.Activity
import com.hihonor.servicecore.utils.LogUtils

internal class SpNameExtra(private val activity: Activity) : Function0<String> {
    override fun invoke(): String {
        var name = ""
        try {
            // Failures are logged at debug level only and never reach the caller.
            name = activity.intent.extras?.get("sp_name") as String
        } catch (e: Exception) {
            LogUtils.d(
                "parseExtraError extraName = sp_name msg = %s",
                e.message
            )
        }
        return name
    }
}
