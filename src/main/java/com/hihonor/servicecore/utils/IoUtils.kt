/*
 * Runs a block inside use on a nullable Closeable, so the resource is closed, a null receiver does
 * nothing, and any Exception is logged rather than thrown.
 */
package com.hihonor.servicecore.utils

import java.io.Closeable

object IoUtils {

    fun Closeable?.safeCall(block: () -> Unit) {

        this?.let {
            try {
                use {
                    block.invoke()
                }
            } catch (e: Exception) {
                LogUtils.e("IoUtils safeCall fail: $e")
            }
        }
    }

}
