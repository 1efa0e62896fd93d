package com.hihonor.servicecardcenter.contract.mainpage

import android.app.Activity
import android.content.Intent
import android.os.Handler

/**
 * Contract for forwarding launcher scroll touches to a caller-supplied Handler.
 */
interface ILauncherScrollListener {
    fun setPositionHandler(handler: Handler?, sendTag: String)
    fun sendPosition(action: Int, currentTouch: Float)
    fun checkRule(activity: Activity, intent: Intent)
    fun isMainActivityStarted(): Boolean
    /** Releases what the listener holds when the launcher is destroyed; nothing by default. */
    fun destroy() {}
}
