/*
 * Reads and writes the ResponseTemplate envelope for one concrete payload type T. The data adapter
 * is built from the type Moshi supplies in types, while the other fields use fixed String and
 * Boolean adapters. fromJson requires no key, so absent or null fields stay null. toJson writes
 * all four keys in order.
 */
package com.hihonor.hosmananger.http

import java.lang.reflect.Type
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class ResponseTemplateJsonAdapter<T> (
    moshi: Moshi, types: Array<out Type>
) : JsonAdapter<ResponseTemplate<T?>?>() {
    /**
     * Moshi passes the resolved type arguments of ResponseTemplate<T>; with one type variable
     * exactly one is expected, e.g. [String] for ResponseTemplate<String>.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "cnMessage",
        "code",
        "success"
    )
    /**
     * Adapter for the concrete payload type; all parsing and writing of the data field is
     * delegated to it.
     */
    private val nullableTAdapter = moshi.adapter<T?>(types[0], emptySet(), "data")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "cnMessage")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "success")

    /**
     * Each local starts null and no presence is checked, so the input {} yields a template with
     * all four fields null.
     */
    override fun fromJson(reader: JsonReader): ResponseTemplate<T?>? {
        var data: T? = null
        var cnMessage: String? = null
        var code: String? = null
        var success: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableTAdapter.fromJson(reader)

                1 -> cnMessage = nullableStringAdapter.fromJson(reader)

                2 -> code = nullableStringAdapter.fromJson(reader)

                3 -> success = nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For an unknown key, the name and its whole value are consumed so the loop
                    // stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // data is passed as T?, which matches the adapter's declared ResponseTemplate<T?> result
        // type.
        return ResponseTemplate<T?>(
            data = data,
            cnMessage = cnMessage,
            code = code,
            success = success,
        )
    }

    /**
     * A null template is rejected, while null fields inside it are handed to their nullable
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value: ResponseTemplate<T?>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableTAdapter.toJson(writer, value.data)

        writer.name("cnMessage")
        nullableStringAdapter.toJson(writer, value.cnMessage)

        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)

        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponseTemplate)"
    }

}
