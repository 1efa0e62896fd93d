/*
 * Handles data messages and refreshed tokens from the Honor push SDK. Each non-null message starts
 * an IO coroutine. That coroutine first calls the power-resource reporter, then passes the message
 * id and data to the callback the push manager finds for them. It then records a tracking event,
 * waits, and clears tracked events of the same type. A new non-empty token is passed to the push
 * manager's refreshToken.
 */
package com.hihonor.servicecardcenter.feature.push.presentation.service

import android.os.Looper
import com.hihonor.push.sdk.HonorMessageService
import com.hihonor.push.sdk.HonorPushDataMsg
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PowerResourceManager
import unnamed.PushManager
import unnamed.PushManagerContract
import unnamed.TrackManagerImpl
import unnamed.TrackingReporter

class PushMessageService : HonorMessageService() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val pushRepository: PushManagerContract = PushManager.HOLDER.get()
    private val expressScheduler: TrackingReporter = PowerResourceManager.getInstance()

    override fun onMessageReceived(message: HonorPushDataMsg?) {
        LogUtils.i("onMessageReceived : ${message?.msgId}")
        // A null message is only logged, with a null id, and then dropped.
        if (message == null) return
        CoroutineScope(Dispatchers.IO).launch {
            withContext(this.coroutineContext) {
                // Runs in the same coroutine before dispatch, with a 30 000 ms value and a label.
                expressScheduler.report("com.hihonor.servicecenter", 30 * 1000L, "do express work")
            }
            // If findCallback returns null, onMessage is skipped and the message goes nowhere.
            val dispatchMessage: () -> Unit = {
                pushRepository.findCallback(message.msgId, message.data)
                    ?.onMessage(message.msgId, message.data)
            }
            // Deliver the message to its callback on the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LogUtils.d("MainThreadUtils launch in main looper")
                dispatchMessage()
            } else {
                LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                MainScope().launch { dispatchMessage() }
            }
            // Type DEFAULT_FLAG (0) is the same type later passed to clearByTypes. The msgId is
            // turned into a string and the data is passed as is.
            TrackManagerImpl.INSTANCE.trackEvent(DEFAULT_FLAG, "880601167", linkedMapOf(
                    "msg_id" to message.msgId.toString(),
                    "content" to message.data)
            )
            // Wait a random 1 to 10 seconds before clearing the tracked events
            delay((1..10).random() * 1000L)
            TrackManagerImpl.instance.clearByTypes(listOf(DEFAULT_FLAG))
        }
    }

    override fun onNewToken(pushToken: String) {
        LogUtils.i("handle refresh push pushToken ")
        // An empty token is ignored instead of being forwarded.
        if (pushToken.isNotEmpty()) {
            pushRepository.refreshToken(pushToken)
        }
    }
}
