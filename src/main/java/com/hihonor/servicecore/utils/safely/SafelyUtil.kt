/*
 * Runs caller-supplied actions inside try/catch so that an Exception is logged through LogUtils
 * and turned into null rather than propagating; Errors are not caught. The public methods pick the
 * onGetHwF or onGetHonorF branch of an IGetFAction by DeviceUtils.isLowMagicVersion, and
 * getFActionSafely also substitutes a default value.
 */
package com.hihonor.servicecore.utils.safely

import android.annotation.SuppressLint

import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils

object SafelyUtil {

    // 防止崩溃的函数
    private fun <T> toDoActionSafely(action: () -> T?): T? {
        return try {
            action()
        } catch (e: Exception) {
            LogUtils.i("toDoActionSafely->%s->e:%s", e.message)
            LogUtils.e(e)
            null
        }
    }

    // 防止崩溃的函数
    private fun <T> toDoActionSafely(tag: String, action: () -> T?): T? {
        // A null result from action cannot be told apart from a caught exception.
        return try {
            action()
        } catch (e: Exception) {
            LogUtils.i("toDoActionSafely->%s->e:%s", tag, e.message)
            LogUtils.e(e)
            null
        }
    }

    private fun toDoActionSafely2(action: () -> Unit): Unit? {
        return try {
            action()
        } catch (e: Exception) {
            LogUtils.i("toDoActionSafely->%s->e:%s", e.message)
            LogUtils.e(e)
            null
        }
    }

    fun <U> doActionSafely(tag: String, action: () -> U): U? {
        return toDoActionSafely(tag, action)
    }

    @SuppressLint("UnusedPrivateMember")
    fun <T> getFActionSafely(tag: String, getFAction: IGetFAction<T>, defaultValue: T): T? {
        // The elvis operator applies to the whole wrapped call, so both a caught exception and a
        // null returned by the action yield defaultValue; the return type stays nullable because
        // defaultValue may itself be null.
        return toDoActionSafely(tag) {
            if (DeviceUtils.isLowMagicVersion()) {
                getFAction.onGetHwF()
            } else {
                getFAction.onGetHonorF()
            }
        } ?: defaultValue
    }

    fun <T> getFBitmapSafely(getFAction: IGetFAction<T>): T? {
        return toDoActionSafely {
            if (DeviceUtils.isLowMagicVersion()) {
                getFAction.onGetHwF()
            } else {
                getFAction.onGetHonorF()
            }
        }
    }

    fun setFActionSafely(getFAction: IGetFAction<Unit>): Unit? {
        return toDoActionSafely2 {
            if (DeviceUtils.isLowMagicVersion()) {
                getFAction.onGetHwF()
            } else {
                getFAction.onGetHonorF()
            }
        }
    }

}
