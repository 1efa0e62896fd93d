package com.hihonor.servicecore.liveeventbus.ipc.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.liveeventbus.ipc.core.ProcessorManager

/**
 * Receives the bus's cross-process broadcasts ("intent.action.ACTION_LEB_IPC") and posts the
 * carried value to the key "leb_ipc_key" on this process's bus.
 */
class LebIpcReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || intent.action != "intent.action.ACTION_LEB_IPC") return
        val key = intent.getStringExtra("leb_ipc_key") ?: return
        val value = ProcessorManager.instance.createFrom(intent) ?: return
        LiveEventBus.get<Any>(key).post(value)
    }
}
