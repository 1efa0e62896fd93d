/*
 * Waits 500 ms, then sends the activity's task to the back if backgroundView is missing or not
 * fully opaque.
 */
package com.hihonor.servicecardcenter.activity

import com.hihonor.servicecore.utils.Logger

import kotlinx.coroutines.delay

suspend fun BaseLauncherActivity.backgroundFinishCoroutine() {
    delay(500)
    val isFinish = backgroundView?.alpha != 1.0f
    if (isFinish) {
        moveTaskToBack(true)
        Logger.i("BaseLauncherActivity", "backgroundView?.alpha != 1f, finish!,,alp=${backgroundView?.alpha}")
    }
}
