/*
 * Supplies spName from the intent's spName_extra; when the extra is missing or not a String the
 * cast throws, which is logged and turned into an empty string.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui

import android.app.Activity

import com.hihonor.servicecore.utils.LogUtils

class SpNameExtraLoader(private val activity: Activity) : () -> String {
    override fun invoke(): String {
        return try {
            return activity.intent.extras?.get("spName_extra") as String
        } catch (e: java.lang.Exception) {
            LogUtils.d("parseExtraError extraName = spName_extra msg = %s", e.message)
            ""
        }
    }
}
