/*
 * Wraps the size text it receives in a TrafficHintUpdater and runs it on the main thread. On the
 * main looper it runs at once; from any other thread it is launched in a new MainScope coroutine.
 */
package com.hihonor.hosmananger.appinstall.activity

import unnamed.LogUtils4
import android.os.Looper
import android.widget.TextView

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class StateCallback(
    private val view: TextView?,
    private val activity: WebActivity
) : (String) -> Unit {
    override fun invoke(sizeText: String) {
        val updateTask = TrafficHintUpdater(view, activity, sizeText)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils4.debug("MainThreadUtils launch in main looper")
            updateTask.invoke()
        } else {
            LogUtils4.debug("MainThreadUtils launch in io thread, relaunch in main scope")
            MainScope().launch { updateTask.invoke() }
        }
    }
}
