package com.hihonor.servicecardcenter.feature.servicecard.presentation.provider

import android.os.Bundle
import unnamed.CardSubscribeResultCallback

/**
 * Default callback for card subscribe operations.
 * 
 * This callback implementation provides default behavior for subscribe operations:
 * - complete: no-op
 * - doOnError: no-op
 * - markFailed: sets the result bundle to false
 */
class CardSubscribeCallback(private val bundle: Bundle) : CardSubscribeResultCallback {
    override fun complete() {

    }

    override fun doOnError(message: String?) {

    }

    /**
     * This overwrites the "result" that the provider set to true. complete and doOnError leave it
     * unchanged.
     */
    fun markFailed() {
        bundle.putBoolean("result", false)
    }
}
