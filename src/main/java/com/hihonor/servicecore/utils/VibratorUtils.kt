/*
 * Requests a named haptic effect by passing the class name, method name, parameter types and
 * effect type to invokeFun. It skips low magic versions and logs any Throwable.
 */
package com.hihonor.servicecore.utils

object VibratorUtils {

    const val HW_VIBRATOR_TYPE_COMMON_LONG_PRESS3 = "haptic.common.long_press3"

    fun setVibrator(type: String) {
        if (DeviceUtils.isLowMagicVersion()){
            LogUtils.d("setVibrator low magic version.")
            return
        }
        try {
            invokeFun("com.hihonor.android.os.VibratorEx", "setHwVibrator", arrayOf(String::class.java), arrayOf(type))
        } catch (e: Throwable) {
            LogUtils.e(e, "setVibrator type:%s", type)
        }
    }

}
