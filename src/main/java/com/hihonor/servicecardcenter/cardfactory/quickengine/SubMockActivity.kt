/*
 * Starts activities for a card SDK from a context that may not be an Activity, adding the new-task
 * flag the platform requires there, and reports each attempt through sLogger.
 */
package com.hihonor.servicecardcenter.cardfactory.quickengine

import android.content.Context
import android.content.Intent
import com.hihonor.servicecore.utils.startActivitySafely
import org.brivirel.card.sdk.MockActivity
import unnamed.UrlConnectionHelper.sLogger

/**
 *  重写[MockActivity]，为了修改startActivity的添加NEW_TASK标志位
 *
 */
class SubMockActivity(context: Context?) : MockActivity(context) {
    private val context: Context? = context
    override fun startActivity(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context?.let {
                it.startActivitySafely(intent)
            }
            // "0" is reported even when context is null and nothing was started. "1" means the
            // start threw.
            sLogger?.invoke("0", intent)
        } catch (e: Exception) {
            sLogger?.invoke("1", intent)
        }
    }
}
