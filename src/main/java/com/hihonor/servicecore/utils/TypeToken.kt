package com.hihonor.servicecore.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Captures a generic type at runtime: subclass it (`object : TypeToken<List<Foo>>() {}`) and read
 * [type], the type argument of the subclass, for a Moshi adapter lookup.
 */
abstract class TypeToken<T> protected constructor() {
    val type: Type = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)
        ?: throw IllegalStateException("TypeToken must be created with a type argument")
}
