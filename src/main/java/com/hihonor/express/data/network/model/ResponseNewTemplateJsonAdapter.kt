/*
 * Converts the generic ResponseNewTemplate to and from JSON, taking the payload type T from the
 * type array Moshi passes in. The three string fields share one string adapter, and data uses an
 * adapter built for types[0]. Every constructor parameter is nullable with no default, so reading
 * needs no presence mask: absent keys stay null and the data class is built directly.
 */
package com.hihonor.express.data.network.model

import java.lang.reflect.Type
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class ResponseNewTemplateJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
        JsonAdapter<ResponseNewTemplate<T>>() {
    /**
     * Runs before the property initializers below, so a wrong type count fails with this message
     * before types[0] is read. Moving it below them would turn an empty array into an index error
     * instead.
     */
    init {
        if (types.size != 1) {
            throw IllegalArgumentException("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}")
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "errorCode", "errorDesc")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
            setOf(),
            "code")

    /**
     * Adapter for T, resolved from the one type argument, that reads and writes the data value
     * whatever its JSON shape.
     */
    private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
      moshi.adapter(types[0] ,
          setOf(),
          "data")

    override fun fromJson(reader: JsonReader): ResponseNewTemplate<T> {
        var code: String? = null
        var data: T? = null
        var errorCode: String? = null
        var errorDesc: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> {
                code = nullableStringAdapter.fromJson(reader)
            }
            1 -> {
                data = nullableTNullableAnyAdapter.fromJson(reader)
            }
            2 -> {
                errorCode = nullableStringAdapter.fromJson(reader)
            }
            3 -> {
                errorDesc = nullableStringAdapter.fromJson(reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
        }
        }
        reader.endObject()
        return ResponseNewTemplate<T>(code = code, data = data, errorCode = errorCode, errorDesc = errorDesc)
    }

    override fun toJson(writer: JsonWriter, value_: ResponseNewTemplate<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value_.data)
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.name("errorDesc")
        nullableStringAdapter.toJson(writer, value_.errorDesc)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ResponseNewTemplate").append(')')
    }
}
