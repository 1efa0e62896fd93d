/*
 * Supplies spId from the intent's spId_extra; when the extra is missing or not a String the cast
 * throws, which is logged and turned into an empty string.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui

import android.app.Activity

import com.hihonor.servicecore.utils.LogUtils

class SpIdExtraLoader(private val activity: Activity) : () -> String {
    override fun invoke(): String {
        return try {
            return activity.intent.extras?.get("spId_extra") as String
        } catch (e: java.lang.Exception) {
            LogUtils.d("parseExtraError extraName = spId_extra msg = %s", e.message)
            ""
        }
    }
}
