package com.hihonor.servicecardcenter.activity

import kotlinx.coroutines.delay

import unnamed.OperationManager

/**
 * Cancelling during the 500 ms delay skips the request.
 */
suspend fun requestBoothConfigAfterDelay() {
    delay(500)
    OperationManager.instance.requestBoothConfig()
}
