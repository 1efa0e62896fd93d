/*
 * String and Any extension shortcuts that forward to MoshiUtils. The reified String.fromJson()
 * uses that object's throwing String overload. The Type-based variant and both toJson extensions
 * log failures and return null or "".
 */
package com.hihonor.servicecore.utils

import java.lang.reflect.Type

inline fun <reified T> String.fromJson(): T? {
    return MoshiUtils.fromJson<T>(this)
}

fun <T> String.fromJson(type: Type): T? {
    return MoshiUtils.fromJson<T>(this, type)
}

fun Any.toJson(): String {
    return try {
        MoshiUtils.getAdapter<Any>().toJson(this) ?: ""
    } catch (e: Exception) {
        LogUtils.e("toJson error!${e.message}")
        ""
    }
}

fun Any.toJson(type: Type): String {
    var returnString = ""
    try {
        val adapter = MoshiUtils.getAdapter<Any>(type)
        returnString = adapter.toJson(this) ?: ""
    } catch (e: Exception) {
        LogUtils.e("toJson,error Exception!${e.message}")
    }
    return returnString
}
