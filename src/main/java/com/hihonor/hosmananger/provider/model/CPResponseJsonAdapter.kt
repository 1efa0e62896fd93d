package com.hihonor.hosmananger.provider.model

import java.lang.reflect.Constructor
import java.lang.reflect.Type
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

/**
 * ```
 *     返回体
 * ```
 */
@Suppress("SpellCheckingInspection")
internal class CPResponseJsonAdapter<T>(
    moshi: os4,
    types: Array<Type>,
) : ki3<CPResponse<T>>() {

    init {
        // Exactly one type argument is accepted, and it is used for data.
        require(types.size == 1) {
            (("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.size))
        }
    }

    // 适配器
    private val options: wi3.a = wi3.a.a("code", "message", "data")
    private val intAdapter: ki3<Int> =
        moshi.c(Int::class.java, emptySet(), "code")
    private val stringAdapter: ki3<String> =
        moshi.c(String::class.java, emptySet(), "message")
    private val dataAdapter: ki3<T> =
        moshi.c(types[0], emptySet(), "data")

    // 缓存构造器
    @Volatile
    private var cachedConstructor: Constructor<CPResponse<T>>? = null

    // fromJson
    override fun fromJson(reader: wi3): CPResponse<T>? {
        var code: Int? = null
        var message: String? = null
        var data: T? = null
        // Bit mask of constructor parameters left at their default. All bits start set.
        var mask0 = -1
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> {
                    code = intAdapter.fromJson(reader)
                    if (code == null) {
                        // An explicit null for code is rejected here. An absent code is rejected
                        // after the object closes.
                        throw fv7.o("code", "code", reader)
                    }
                }

                1 -> {
                    message = stringAdapter.fromJson(reader)
                }

                2 -> {
                    data = dataAdapter.fromJson(reader)
                    // Clearing bit 2 (data is the third parameter) marks data as supplied. An
                    // explicit JSON null also counts as supplied.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        // The mask equals 0xfffffffb only when data was read, which allows the primary
        // constructor. Otherwise the default-argument constructor takes the mask, so data gets its
        // default null.
        return if (mask0 == 0xfffffffb.toInt()) {
            if (code == null) {
                throw fv7.h("code", "code", reader)
            }
            CPResponse(code, message, data)
        } else {
            // The constructor is looked up once and cached. A race only repeats the lookup.
            val localConstructor: Constructor<CPResponse<T>> = this.cachedConstructor
                ?: (CPResponse::class.java.getDeclaredConstructor(
                    Integer.TYPE, String::class.java, Any::class.java, Integer.TYPE,
                    fv7.c
                ) as Constructor<CPResponse<T>>).also { this.cachedConstructor = it }
            if (code == null) {
                throw fv7.h("code", "code", reader)
            }
            localConstructor.newInstance(code, message, data, mask0, null)
        }
    }

    override fun toJson(writer: gj3, value: CPResponse<T>?) {
        if (value == null) {
            // A null value is never written as JSON null here. Callers must wrap the adapter with
            // nullSafe to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // All three names are always written, even when message or data is null.
        writer.s("code")
        intAdapter.toJson(writer, value.code)
        writer.s("message")
        stringAdapter.toJson(writer, value.message)
        writer.s("data")
        dataAdapter.toJson(writer, value.data)
        writer.p()
    }

    override fun toString(): String {
        return buildString(32) {
            append("CPResponse")
        }
    }
}
