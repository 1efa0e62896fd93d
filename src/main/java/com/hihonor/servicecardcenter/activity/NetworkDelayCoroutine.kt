package com.hihonor.servicecardcenter.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import unnamed.OperationManager

/**
 * Cancelling during the 500 ms delay skips the request.
 */
suspend fun requestBoothConfigAfterDelay() {
    delay(500)
    OperationManager.requestBoothConfig()
}

/** requestBoothConfigAfterDelay as a coroutine body for launch (used from Java). */
@JvmField
val networkDelayBlock: suspend CoroutineScope.() -> Unit = { requestBoothConfigAfterDelay() }
