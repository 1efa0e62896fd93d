/*
 * Parses with the receiver's pattern, logging and returning null instead of throwing when parsing
 * fails.
 */
package com.hihonor.servicecore.utils

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Description: DateUtils
 */
public fun SimpleDateFormat.parseSafely(str: String): Date? {
    return try {
        parse(str)
    } catch (ex: Exception) {
        LogUtils.e("parseSafely error!$ex")
        null
    }
}
