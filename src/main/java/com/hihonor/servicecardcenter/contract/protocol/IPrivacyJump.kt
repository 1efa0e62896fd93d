/*
 * Declares one navigation call chosen by activity name, with an optional Intent.
 */
package com.hihonor.servicecardcenter.contract.protocol

import android.content.Context
import android.content.Intent

interface IPrivacyJump {
    fun privacyJumpByName(activityName: String, context: Context, intent: Intent?)

}
