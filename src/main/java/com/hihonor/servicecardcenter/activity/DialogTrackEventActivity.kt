/*
 * Sends a dialog analytics event through TrackManagerImpl when the activity is created. It sends
 * it again on destroy if dialogEvent has been changed from its default "2". Subclasses supply the
 * dialog id and name. The base returns an empty id, which makes reportTrackEvent log and return
 * without tracking.
 */
package com.hihonor.servicecardcenter.activity

import android.os.Bundle

import com.hihonor.servicecore.utils.Logger

import unnamed.TrackManagerImpl

open class DialogTrackEventActivity : BaseDialogActivity() {
    var dialogEvent = "2"
    var dialogParam: String? = null

    open fun getDialogId(): String = ""

    open fun getDialogName(): String = ""

    fun reportTrackEvent() {
        if(getDialogId() == ""){
            Logger.d("DialogTrackEventActivity", "restrict point to HA")
            return
        }
        // dialog_param is added only when it is non-null and not blank.
        val reportData = linkedMapOf<String, String>().apply {
            put("dialog_id", getDialogId())
            put("dialog_name", getDialogName())
            put("dialog_event", dialogEvent)
            dialogParam?.let {
                if (!it.isBlank()) {
                    put("dialog_param", it)
                }
            }
        }
        TrackManagerImpl.instance.trackEvent(0, "880601122", reportData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reportTrackEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (dialogEvent != "2") {
            reportTrackEvent()
        }
    }
}
