/*
 * Reads the "originalRecommendSubject" JSON text extra from the activity's intent and logs
 * whatever value results.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity

import android.app.Activity
import com.hihonor.servicecore.utils.LogUtils

internal class OriginalRecommendSubjectJsonExtra(private val activity: Activity) : Function0<String> {
    override fun invoke(): String {
        // Starts as an empty JSON object, so a missing or non-String extra still yields
        // well-formed JSON text.
        var json = "{}"
        try {
            json = activity.intent.extras?.get("originalRecommendSubject") as String
        } catch (e: Exception) {
            LogUtils.d(
                "parseExtraError extraName = originalRecommendSubject msg = %s",
                e.message
            )
        }
        LogUtils.d("""mOriginalRecommendSubjectJSON = $json""")
        return json
    }
}
