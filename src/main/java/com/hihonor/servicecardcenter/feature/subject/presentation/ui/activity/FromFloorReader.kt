/*
 * Reads the "from_floor" string extra from the activity's intent each time it is invoked.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity

import android.app.Activity
import com.hihonor.servicecore.utils.LogUtils

internal class FromFloorReader(private val activity: Activity) : Function0<String> {
    override fun invoke(): String {
        var str: String
        try {
            // A missing or non-String value throws here; the catch assigns the empty string, so
            // str is always set before the return.
            str = activity.intent.extras?.get("from_floor") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = from_floor msg = %s", e.message)
            str = "" // fallback
        }
        return str
    }
}
