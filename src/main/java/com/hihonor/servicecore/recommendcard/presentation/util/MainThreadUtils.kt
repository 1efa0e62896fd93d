package com.hihonor.servicecore.recommendcard.presentation.util

import kotlinx.coroutines.launch
import unnamed.SystemUtils2

internal object MainThreadUtils {

    /**
     * On the main thread the block runs at once, before launch returns; otherwise it runs later in
     * a coroutine.
     */
    fun launch(block: () -> Unit) {
        if (ThreadUtils.isMainThread()) {
            block()
        } else {
            SystemUtils2.createDefaultScope().launch {
                block()
            }
        }
    }
}
