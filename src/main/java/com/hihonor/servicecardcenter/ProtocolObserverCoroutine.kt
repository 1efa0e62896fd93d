package com.hihonor.servicecardcenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.OperationManager

/**
 * Suspends until OperationManager finishes the booth config request.
 */
internal suspend fun requestProtocolBoothConfig() {
    OperationManager.requestBoothConfig()
}

/** Launches [requestProtocolBoothConfig] in [scope]; the agreement observer (Java) calls this. */
fun launchProtocolBoothConfig(scope: CoroutineScope): Job = scope.launch { requestProtocolBoothConfig() }
