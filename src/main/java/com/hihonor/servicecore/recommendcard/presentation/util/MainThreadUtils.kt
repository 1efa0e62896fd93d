/*
 * Runs a block on the main thread: directly when the caller is already on it, otherwise in a
 * coroutine on a new main scope.
 */
package com.hihonor.servicecore.recommendcard.presentation.util

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal object MainThreadUtils {

    fun launch(block: () -> Unit) {
        if (ThreadUtils.isMainThread()) {
            block()
        } else {
            // The caller does not wait here; the block runs later on the main dispatcher.
            MainScope().launch {
                block()
            }
        }
    }
}
