/*
 * Reads the launching intent's "channel" extra for the Activity as a function value; a missing or
 * non-String extra makes the cast throw, and the catch returns an empty string.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity

import android.app.Activity
import com.hihonor.servicecore.utils.LogUtils

class ChannelExtractor(private val activity: Activity) : () -> String {
    override fun invoke(): String {
        return try {
            activity.intent.extras?.get("channel") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = channel msg = %s", e.message)
            ""
        }
    }
}
