/*
 * Reads the "is_from_deeplink" Boolean extra from the activity's intent on each invoke, defaulting
 * to false.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity

import android.app.Activity
import com.hihonor.servicecore.utils.LogUtils

internal class DeeplinkFlagExtra(private val activity: Activity) : Function0<Boolean> {
    override fun invoke(): Boolean {
        var value = false
        try {
            // If the extra is absent or not a Boolean, the cast throws and is only logged, so the
            // result stays false.
            value = activity.intent.extras?.get("is_from_deeplink") as Boolean
        } catch (e: Exception) {
            LogUtils.d(
                "parseExtraError extraName = is_from_deeplink msg = %s",
                e.message
            )
        }
        return value
    }
}
