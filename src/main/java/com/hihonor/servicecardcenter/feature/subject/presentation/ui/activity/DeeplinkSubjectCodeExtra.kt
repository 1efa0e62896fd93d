/*
 * Reads the "deeplink_jump_subject_code" string extra from the activity's intent on each invoke.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity

import android.app.Activity
import com.hihonor.servicecore.utils.LogUtils

internal class DeeplinkSubjectCodeExtra(private val activity: Activity) : Function0<String> {
    override fun invoke(): String {
        var code = ""
        try {
            // An absent bundle, a missing key or a non-String value all make the cast throw; the
            // error is logged at debug level and "" is returned.
            code = activity.intent.extras?.get("deeplink_jump_subject_code") as String
        } catch (e: Exception) {
            LogUtils.d(
                "parseExtraError extraName = deeplink_jump_subject_code msg = %s",
                e.message
            )
        }
        return code
    }
}
