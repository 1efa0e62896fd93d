/*
 * Reads the "sp_id" string extra from the activity's intent on each invoke.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity

import android.app.Activity
import com.hihonor.servicecore.utils.LogUtils

internal class SpIdExtra(private val activity: Activity) : Function0<String> {
    override fun invoke(): String {
        var id = ""
        try {
            // Null extras or a non-String value make the cast throw, and the result then stays "".
            id = activity.intent.extras?.get("sp_id") as String
        } catch (e: Exception) {
            LogUtils.d(
                "parseExtraError extraName = sp_id msg = %s",
                e.message
            )
        }
        return id
    }
}
