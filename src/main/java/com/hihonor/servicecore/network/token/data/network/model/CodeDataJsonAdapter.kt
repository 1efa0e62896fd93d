/*
 * Reads and writes CodeData, mapping the JSON key "code" to the errorCode property. fromJson takes
 * the last "code" value seen, leaves it null if the key is missing and skips all other keys.
 * toJson writes that property back under "code".
 */
package com.hihonor.servicecore.network.token.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON Adapter for [CodeData] using Moshi.
 */
class CodeDataJsonAdapter(moshi: Moshi) : JsonAdapter<CodeData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "errorCode"
        )

    override fun fromJson(reader: JsonReader): CodeData {
        var code: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "code", the only key in options.
                0 -> code = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // No defaults exist, so a missing "code" simply yields a null errorCode.
        return CodeData(
            errorCode = code
        )
    }

    override fun toJson(writer: JsonWriter, value: CodeData?) {
        if (value == null) {
            // Writing a null CodeData throws; nullSafe() is required for that case.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes the JSON name "code", not the Kotlin property name.
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.errorCode)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CodeData)"
}
