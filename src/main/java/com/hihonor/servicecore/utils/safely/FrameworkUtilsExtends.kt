/*
 * Reads system properties by reflection on a SystemPropertiesEx class, with one extension for
 * HonorFrameworkUtils and one for HwFrameworkUtils that differ only in the class name.
 * getPropertyName checks that the class can be loaded and otherwise falls back to
 * android.os.SystemProperties, whose static get(String, String) is then invoked. Any failure
 * leaves the caller's default as the result, and each lookup logs its value and elapsed time.
 */
package com.hihonor.servicecore.utils.safely

import android.util.Log

import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.HwFrameworkUtils
import com.hihonor.servicecore.utils.invokeStaticFun

private const val TAG = "FrameworkUtilsExtends"

private const val METHOD_NAME_GET = "get"

/**
 * Returns className when it can be loaded; on ClassNotFoundException it logs the error and returns
 * the name of the framework's own SystemProperties class.
 */
fun getPropertyName(className: String): String {
    return try {
        Class.forName(className)
        className
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
        Log.e(TAG, "$e")
        "android.os.SystemProperties"
    }
}

/**
 * 通过反射读取SystemPropertiesEx中的属性值，失败时返回默认值
 */
fun HonorFrameworkUtils.getSystemPropertyEx(propertyName: String, defValue: String? = null): String? {
    // Preset to defValue so a thrown exception returns it unchanged; a null returned by the
    // invoked get also becomes the result.
    var result: String? = defValue
    try {
        val startTime = System.currentTimeMillis()
        result = invokeStaticFun(
            getPropertyName("com.hihonor.android.os.SystemPropertiesEx"),
            METHOD_NAME_GET,
            arrayOf(String::class.java, String::class.java),
            arrayOf(propertyName, defValue)) as String?
        Log.d(
            TAG,
            "HonorFrameworkUtils getSystemProperty propertyName: $propertyName , ${result}, " + "time: ${System.currentTimeMillis() - startTime}")
    } catch (e: Throwable) {
        e.printStackTrace()
        Log.e(TAG, "HonorFrameworkUtils getSystemProperty propertyName: $propertyName e $e")
    }
    return result
}

/**
 * 通过反射读取厂商SystemPropertiesEx中的属性值，失败时返回默认值
 */
fun HwFrameworkUtils.getSystemPropertyEx(propertyName: String, defValue: String? = null): String? {
    var result: String? = defValue
    try {
        val startTime = System.currentTimeMillis()
        // The class name is built from DeviceUtils.EM_VENDOR at call time.
        result = invokeStaticFun(getPropertyName("com.${DeviceUtils.EM_VENDOR}.android.os.SystemPropertiesEx"),
            METHOD_NAME_GET,
            arrayOf(String::class.java, String::class.java),
            arrayOf(propertyName, defValue)) as String?
        Log.d(
            TAG,
            "HwFrameworkUtils getSystemProperty propertyName: $propertyName , ${result}, " + "time: ${System.currentTimeMillis() - startTime}")
    } catch (e: Throwable) {
        e.printStackTrace()
        Log.e(TAG, "HwFrameworkUtils getSystemProperty propertyName: $propertyName e $e")
    }
    return result
}
