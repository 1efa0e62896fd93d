/*
 * Moshi adapter for the generic ResponseTemplate envelope, built with the single type that T
 * stands for in a concrete response. The payload under "data" goes through an adapter resolved
 * from that type, while cnMessage, code and success use shared String and Boolean adapters.
 * fromJson has no required-field checks: every field that is absent or null in the JSON simply
 * stays null.
 */
package com.hihonor.servicecore.taskeventreport.data.network.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import java.lang.reflect.Type

class ResponseTemplateJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>,
) : JsonAdapter<ResponseTemplate<T>>() {
    // Must run before the adapters below read types[0].
    init {
        // For example an adapter for ResponseTemplate<TaskEventInfos> gets an array of size 1; any
        // other size makes require throw IllegalArgumentException.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("data", "cnMessage", "code",
        "success")

    private val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

    /**
     * Shared by cnMessage and code.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cnMessage")

    /**
     * javaObjectType selects java.lang.Boolean rather than the primitive boolean, matching the
     * nullable success property.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "success")

    override fun toString(): String = "GeneratedJsonAdapter(ResponseTemplate)"

    override fun fromJson(reader: JsonReader): ResponseTemplate<T> {
        reader.beginObject()
        var data: T? = null
        var cnMessage: String? = null
        var code: String? = null
        var success: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = dataAdapter.fromJson(reader)
                }
                1 -> {
                    cnMessage = stringAdapter.fromJson(reader)
                }
                2 -> {
                    code = stringAdapter.fromJson(reader)
                }
                3 -> {
                    success = booleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // When "data" is absent, data stays null and the unchecked cast passes it through, so the
        // result can hold null in data even if T is a non-null type.
        @Suppress("UNCHECKED_CAST")
        return ResponseTemplate<T>(
            data = data as T,
            cnMessage = cnMessage,
            code = code,
            success = success
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseTemplate<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("cnMessage")
        stringAdapter.toJson(writer, value.cnMessage)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }
}
