/*
 * Reads the "channel" string extra from the activity's current intent each time it is invoked.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity

import android.app.Activity
import com.hihonor.servicecore.utils.LogUtils

internal class ChannelExtra(private val activity: Activity) : Function0<String> {
    override fun invoke(): String {
        var value = ""
        try {
            // Missing extras, a null value or a non-String value make the cast throw, leaving ""
            // as the result.
            value = activity.intent.extras?.get("channel") as String
        } catch (e: Exception) {
            LogUtils.d(
                "parseExtraError extraName = channel msg = %s",
                e.message
            )
        }
        return value
    }
}
