/*
 * Reads the "kingkongId" string extra from the activity's intent whenever invoked.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity

import android.app.Activity
import com.hihonor.servicecore.utils.LogUtils

internal class KingkongIdExtra(private val activity: Activity) : Function0<String> {
    override fun invoke(): String {
        var id = ""
        try {
            // Without extras, or with a non-String value, the cast throws; the debug log records
            // it and "" is returned.
            id = activity.intent.extras?.get("kingkongId") as String
        } catch (e: Exception) {
            LogUtils.d(
                "parseExtraError extraName = kingkongId msg = %s",
                e.message
            )
        }
        return id
    }
}
