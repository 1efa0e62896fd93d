/*
 * Base activity that reports a dialog event to the express tracker. It reports once after
 * creation, and again on destroy if dialogEvent was changed from its default "2". Subclasses
 * supply the id and name, and an empty id suppresses reporting.
 */
package com.hihonor.express.presentation.ui.activity

import android.os.Bundle
import com.hihonor.servicecore.utils.LogUtils
import unnamed.ExpressTrackerHolder

open class DialogTrackEventActivity : BaseDialogActivity() {
    var dialogEvent = "2"

    companion object {
        private const val TP_ID = "dialog_id"
        private const val TP_NAME = "dialog_name"
        private const val DIALOG_EVENT = "dialog_event"
    }

    open fun getDialogId(): String {
        return ""
    }

    open fun getDialogName(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackDialogEvent()
    }

    private fun trackDialogEvent() {
        // An empty id, which is the default, skips reporting entirely.
        if (getDialogId() == "") {
            LogUtils.d("log_express->restrict point to HA")
            return
        }
        val params = LinkedHashMap<String, String>()
        params[TP_ID] = getDialogId()
        params[TP_NAME] = getDialogName()
        params[DIALOG_EVENT] = dialogEvent
        // The event target depends only on whether the client id is "SERVICE_CENTER"; with no
        // tracker set, nothing is sent.
        val target = if (ExpressTrackerHolder.clientId == "SERVICE_CENTER") "880601122" else "880501123"
        ExpressTrackerHolder.tracker?.trackEvent(
            0,
            target,
            params
        )
    }

    final override fun onDestroy() {
        super.onDestroy()
        if (dialogEvent != "2") {
            trackDialogEvent()
        }
    }
}
