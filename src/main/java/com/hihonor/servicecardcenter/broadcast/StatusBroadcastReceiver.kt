/*
 * Handles the status bar click broadcast. It drops empty or sticky broadcasts, and any broadcast
 * that arrives before the privacy agreement is accepted. It then posts a confirm event on the
 * status bar click channel and tells the launcher fragment manager about the click.
 */
package com.hihonor.servicecardcenter.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.Logger
import unnamed.AppContext
import unnamed.HonorWidgetUtils
import unnamed.LauncherFragmentManager

/**
 * 通知栏广播接收者
 */
@Suppress("TooGenericExceptionCaught")
class StatusBroadcastReceiver : BroadcastReceiver() {
    companion object {
        private const val TAG = "StatusBroadcastReceiver"
    }

    /**
     * 可在此方法中处理自己的点击逻辑
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.d(TAG, "onReceive")
        // 忽略空action和粘性广播
        if (intent?.action == null || isInitialStickyBroadcast) {
            return
        }
        //检测用户隐私协议
        if (!HonorWidgetUtils.checkAgreementStatus()) {
            Logger.d(TAG, "StatusBroadcastReceiver privacyProtocol not agreed, ignore")
            return
        }

        // The non-null assertion holds because a null action has already returned above.
        val action: String = intent.action!!
        Logger.d(TAG, "StatusBroadcastReceiver.onReceive with action $action")
        try {
            if (action == "com.hihonor.intent.action.CLICK_STATUSBAR") {
                AppContext.getContext()
                Logger.d(TAG, "CLICK_STATUS_BAR_ACTION")
                LiveEventBus.get("STATUS_BAR_CLICK_EVENT", String::class.java).post("STATUS_BAR_CLICK_EVENT_CONFIRM")
                LauncherFragmentManager.instance.onStatusBarClick()
            }
        } catch (ept: Throwable) {
            Logger.e(TAG, ept.message.toString())
        }
    }
}
