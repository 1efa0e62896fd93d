/*
 * Extension functions that start activities, with or without a request code or an options bundle.
 * Each one catches any Exception the launch throws and logs it instead of propagating it.
 */
package com.hihonor.servicecore.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

// region---Kotlin Extension
fun Activity.startActivityForResultSafely(intent: Intent, requestCode: Int) {
    try {
        // A failed launch, such as no activity matching the intent, is only logged, so the caller
        // gets no signal that nothing started.
        startActivityForResult(intent, requestCode)
    } catch (e: Exception) {
        LogUtils.e("startActivityForResultSafely error!$e")
    }
}

fun Context.startActivitySafely(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: Exception) {
        LogUtils.e("startActivitySafely error!$e")
    }
}

fun Activity.startActivityForResultSafely(
    intent: Intent,
    requestCode: Int,
    options: Bundle?
) {
    try {
        startActivityForResult(intent, requestCode, options)
    } catch (e: Exception) {
        LogUtils.e("startActivityForResultSafely error!$e")
    }
}

fun Context.startActivitySafely(intent: Intent, options: Bundle?) {
    try {
        startActivity(intent, options)
    } catch (e: Exception) {
        LogUtils.e("startActivitySafely error!$e")
    }
}
// endregion
