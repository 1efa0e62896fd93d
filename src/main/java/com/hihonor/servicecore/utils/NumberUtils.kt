/*
 * Converts nullable strings to Double, Float, Int or Long, and returns null instead of throwing
 * when the text is null or does not parse. The Double and Float conversions first require
 * NumberChecker.isNumber to accept the text. Int and Long rely on Kotlin's OrNull parsers.
 * parseIntSafely and the argument-style functions just delegate to the extensions.
 */
package com.hihonor.servicecore.utils

import unnamed.NumberChecker

/**
 * 数字类型转换类
 *
 */
object NumberUtils {
    /**
     * 尝试从一个可为空的字符串中转换成Double类型，如果字符串不可转换，那么返回null。
     *
     * @receiver 待转换的字符串
     * @return 可转换的字符串中对应的Double类型数字，或null
     */
    fun String?.toDoubleSafely(): Double? {
        try {
            if (this != null && NumberChecker.isNumber(this)) {
                return this.toDouble()
            }
        } catch (e: NumberFormatException) {
            // 无法转换时返回null
        } catch (e: Exception) {
            // Only exceptions other than NumberFormatException are logged; a format failure falls
            // through silently to null.
            LogUtils.e("toDoubleSafely error!${e.message}")
            return null
        }
        return null
    }

    /**
     * 尝试从一个可为空的字符串中转换成Float类型，如果字符串不可转换，那么返回null。
     *
     * @receiver 待转换的字符串
     * @return 可转换的字符串中对应的Float类型数字，或null
     */
    fun String?.toFloatSafely(): Float? {
        try {
            if (this != null && NumberChecker.isNumber(this)) {
                return this.toFloat()
            }
        } catch (e: NumberFormatException) {
            // 无法转换时返回null
        } catch (e: Exception) {
            LogUtils.e("toFloatSafely error!${e.message}")
        }
        return null
    }

    /**
     * 尝试从一个可为空的字符串中转换成Int类型，如果字符串不可转换，那么返回null。
     *
     * @receiver 待转换的字符串
     * @return 可转换的字符串中对应的Int类型数字，或null
     */
    fun String?.toIntSafely(): Int? {
        try {
            if (this != null) {
                // toIntOrNull returns null on bad text or overflow; for example "42" gives 42,
                // while "4.2" and "2147483648" give null.
                return this.toIntOrNull()
            }
        } catch (e: Exception) {
            LogUtils.e("toIntSafely error!${e.message}")
        }
        return null
    }

    /**
     * 尝试从一个可为空的字符串中转换成Long类型，如果字符串不可转换，那么返回null。
     *
     * @receiver 待转换的字符串
     * @return 可转换的字符串中对应的Long类型数字，或null
     */
    fun String?.toLongSafely(): Long? {
        try {
            if (this != null) {
                // Same rule for Long: "9223372036854775808" is one past Long.MAX_VALUE and gives
                // null.
                return this.toLongOrNull()
            }
        } catch (e: Exception) {
            LogUtils.e("toLongSafely error!${e.message}")
        }
        return null
    }

    /**
     * 尝试从一个可为空的字符串中转换成Int类型，如果字符串不可转换，那么返回null。
     *
     * @param value 待转换的字符串
     * @return 可转换的字符串中对应的Int类型数字，或null
     */
    fun parseIntSafely(value: String?): Int? {
        return try {
            value.toIntSafely()
        } catch (e: Exception) {
            LogUtils.e("parseIntSafely error!${e.message}")
            null
        }
    }

    /** The same conversions called with the string as an argument (null when it does not parse). */
    @JvmName("toIntSafelyOf")
    fun toIntSafely(value: String?): Int? = value.toIntSafely()

    /**
     * The JvmName renames stop these argument-style functions from clashing with the extensions,
     * which compile to the same JVM signature taking a String.
     */
    @JvmName("toLongSafelyOf")
    fun toLongSafely(value: String?): Long? = value.toLongSafely()

    @JvmName("toFloatSafelyOf")
    fun toFloatSafely(value: String?): Float? = value.toFloatSafely()
}
