package com.hihonor.servicecardcenter.feature.servicecard.presentation.provider

import android.os.Bundle
import unnamed.CardSubscribeResultCallback

/**
 * Default callback for card unsubscribe operations.
 * 
 * This callback implementation provides default behavior for unsubscribe operations:
 * - complete: no-op
 * - doOnError: no-op
 * - markFailed: sets the result bundle to false
 */
class CardUnsubscribeCallback(private val bundle: Bundle) : CardSubscribeResultCallback {
    override fun complete() {

    }

    override fun doOnError(message: String?) {

    }

    /**
     * This overwrites the provider's default "result" of true with false. complete and doOnError
     * never change the bundle.
     */
    fun markFailed() {
        bundle.putBoolean("result", false)
    }
}
