/*
 * Tells whether the calling thread is the main thread by comparing its Looper with the main
 * Looper.
 */
package com.hihonor.servicecore.recommendcard.presentation.util

import android.os.Looper

/**
 * 线程工具类
 */
internal object ThreadUtils {

    /**
     * A thread without a Looper gets null from myLooper and so counts as not main.
     */
    fun isMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }

}
