package com.hihonor.servicecardcenter

import unnamed.OperationManager

/**
 * Suspends until OperationManager finishes the booth config request.
 */
internal suspend fun requestProtocolBoothConfig() {
    OperationManager.instance.requestBoothConfig()
}
