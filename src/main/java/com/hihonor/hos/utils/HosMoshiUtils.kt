package com.hihonor.hos.utils

import unnamed.JsonAdapters
import com.hihonor.servicecore.utils.TypeToken

/**
 * The reified T lets TypeToken capture the full generic type at the call site, for example
 * List<String>.
 */
inline fun <reified T> String.fromJson(): T {
    val type = object : TypeToken<T>() {}.type
    return JsonAdapters.moshi.adapter<T>(type).fromJson(this) as T
}

/**
 * Returns "" when the adapter produces null. T is not reified here (Java callers pass maps), so the
 * value is written by its runtime type, through Moshi's adapter for Any.
 */
fun <T : Any> T.toJson(): String {
    return JsonAdapters.moshi.adapter<Any>(Any::class.java).toJson(this) ?: ""
}
