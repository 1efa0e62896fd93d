/*
 * Converts HosResponseTemplate<T> to and from JSON with the keys data, cnMessage, code and
 * success. The data value is handled by an adapter for the type argument supplied at construction.
 * fromJson reads keys in any order, skips unknown ones and lets a repeated key overwrite the
 * earlier value; absent keys leave their field null. toJson writes the four keys in a fixed order
 * and rejects a null value.
 */
package com.hihonor.hosmananger.http.data

import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HosResponseTemplateJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<HosResponseTemplate<T>>() {
    /**
     * Exactly one Type must be supplied, the argument for T; an array of two fails here with
     * IllegalArgumentException before any adapter is built.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("data", "cnMessage", "code",
            "success")

    /**
     * types[0] is the argument for T, so the data value is parsed as that type rather than as a
     * plain map.
     */
    private val dataAdapter: JsonAdapter<T> = moshi.adapter<T>(types[0], emptySet(), "data")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "cnMessage")

    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("HosResponseTemplate").append(')') }

    /**
     * No parameter has a default, so the constructor is called directly with no bit mask.
     */
    override fun fromJson(reader: JsonReader): HosResponseTemplate<T> {
        var data: T? = null
        var cnMessage: String? = null
        var code: String? = null
        var success: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // data
                    data = dataAdapter.fromJson(reader)
                }
                1 -> {
                    // cnMessage
                    cnMessage = stringAdapter.fromJson(reader)
                }
                2 -> {
                    // code
                    code = stringAdapter.fromJson(reader)
                }
                3 -> {
                    // success
                    success = booleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HosResponseTemplate<T>(
            data = data,
            cnMessage = cnMessage,
            code = code,
            success = success
        )
    }

    /**
     * Throws NullPointerException for a null value; a nullSafe wrapper is needed to write null.
     */
    override fun toJson(writer: JsonWriter, value_: HosResponseTemplate<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("cnMessage")
        stringAdapter.toJson(writer, value_.cnMessage)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
