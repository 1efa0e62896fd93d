/*
 * Reads the "jump_source" string extra from the activity's intent on each invoke, falling back to
 * an empty string.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity

import android.app.Activity
import com.hihonor.servicecore.utils.LogUtils

internal class JumpSourceExtra(private val activity: Activity) : Function0<String> {
    override fun invoke(): String {
        var jumpSource = ""
        try {
            // Any lookup or cast failure is caught and only logged, leaving the empty default.
            jumpSource = activity.intent.extras?.get("jump_source") as String
        } catch (e: Exception) {
            LogUtils.d(
                "parseExtraError extraName = jump_source msg = %s",
                e.message
            )
        }
        return jumpSource
    }
}
