/*
 * Converts CPResponse to and from JSON with Moshi, using an Int adapter for code, a String adapter
 * for message and an adapter for the single type argument T for data. fromJson records in a bit
 * mask whether data appeared, then builds the object through the primary constructor or through a
 * cached reflected constructor that applies defaults.
 */
package com.hihonor.hosmananger.provider.model

import java.lang.reflect.Constructor
import java.lang.reflect.Type
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

/**
 * ```
 *     返回体
 * ```
 */
@Suppress("SpellCheckingInspection")
internal class CPResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>,
) : JsonAdapter<CPResponse<T>>() {

    init {
        // This init block comes before the property initializers, so the count is checked before
        // types[0] is read.
        require(types.size == 1) {
            (("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.size))
        }
    }

    // 适配器
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "code")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")
    private val dataAdapter: JsonAdapter<T> =
        moshi.adapter(types[0], emptySet(), "data")

    // 缓存构造器
    @Volatile
    private var cachedConstructor: Constructor<CPResponse<T>>? = null

    // fromJson
    override fun fromJson(reader: JsonReader): CPResponse<T>? {
        var code: Int? = null
        var message: String? = null
        var data: T? = null
        // Bit 2 of mask0 stands for the defaulted data parameter and stays set while data is
        // absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = intAdapter.fromJson(reader)
                    // An explicit JSON null here throws unexpectedNull, while a missing code
                    // throws missingProperty after the object ends.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }

                1 -> {
                    message = stringAdapter.fromJson(reader)
                }

                2 -> {
                    data = dataAdapter.fromJson(reader)
                    // Clearing bit 2, which has value 4, turns -1 into -5.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Names outside the three options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When data was read, mask0 equals 0xfffffffb and the primary constructor is used. For
        // {"code":0}, mask0 stays -1 and goes to the defaults constructor, which sets data to
        // null.
        return if (mask0 == 0xfffffffb.toInt()) {
            if (code == null) {
                throw Util.missingProperty("code", "code", reader)
            }
            CPResponse(code, message, data)
        } else {
            // Concurrent first calls may each look up and store the constructor. The lookup
            // matches Int, String, Object, the mask Int and the marker.
            val localConstructor: Constructor<CPResponse<T>> = this.cachedConstructor
                ?: (CPResponse::class.java.getDeclaredConstructor(
                    Integer.TYPE, String::class.java, Any::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ) as Constructor<CPResponse<T>>).also { this.cachedConstructor = it }
            if (code == null) {
                throw Util.missingProperty("code", "code", reader)
            }
            localConstructor.newInstance(code, message, data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CPResponse<T>?) {
        // A null value throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(32) {
            append("CPResponse")
        }
    }
}
