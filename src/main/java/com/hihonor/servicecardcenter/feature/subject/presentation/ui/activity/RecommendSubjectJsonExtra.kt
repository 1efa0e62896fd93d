/*
 * Reads the "recommendSubject" JSON text extra from the activity's intent and logs the resulting
 * value at debug level.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity

import android.app.Activity
import com.hihonor.servicecore.utils.LogUtils

internal class RecommendSubjectJsonExtra(private val activity: Activity) : Function0<String> {
    override fun invoke(): String {
        // The "{}" default survives when the extra is missing or not a String, keeping the result
        // well-formed JSON.
        var json = "{}"
        try {
            json = activity.intent.extras?.get("recommendSubject") as String
        } catch (e: Exception) {
            LogUtils.d(
                "parseExtraError extraName = recommendSubject msg = %s",
                e.message
            )
        }
        LogUtils.d("""mRecommendSubjectJSON = $json""")
        return json
    }
}
