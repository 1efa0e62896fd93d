/*
 * Shows one toast at a time: each new message cancels the previous toast, whose reference is held
 * through the Weak property delegate, and any exception while showing is logged.
 */
package com.hihonor.servicecore.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {
    private var toast: Toast? by Weak()
    fun cancel() {
        toast?.cancel()
        toast = null
    }
    fun showMessage(context: Context, msg: String, duration: Int = Toast.LENGTH_SHORT) {
        try {
            toast?.cancel()
            toast = Toast.makeText(context, msg, duration)
            toast?.show()
        }catch (e: Exception) {
            LogUtils.e(e)
        }
    }
}
