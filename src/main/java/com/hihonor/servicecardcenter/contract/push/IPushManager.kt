/*
 * Registers push callbacks, returns the nullable callback chosen for a message, and fetches,
 * updates, resets and deletes the push token.
 */
package com.hihonor.servicecardcenter.contract.push

import android.content.Context

interface IPushManager {
    fun registerCallback(pushCallback: IPushCallback?)

    fun dispatcher(msgId: String?, content: String?): IPushCallback?

    fun updatePushToken(pushToken: String)

    fun getPushToken(context: Context)

    fun resetLastPushToken()

    fun deletePushToken(context: Context?)

}
