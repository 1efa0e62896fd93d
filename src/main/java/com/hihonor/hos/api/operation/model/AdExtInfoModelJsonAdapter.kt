/*
 * Converts AdExtInfoModel to and from a JSON object holding a single buttonText key. fromJson
 * reads that key if it is present, skips every other key, and fills a new model. toJson always
 * writes buttonText, letting the writer's null settings decide whether a null value is kept. A
 * null model passed to toJson throws unless the adapter is wrapped with nullSafe().
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdExtInfoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdExtInfoModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("buttonText")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "buttonText")

    override fun fromJson(reader: JsonReader): AdExtInfoModel {
        var buttonText: String? = null
        // The flag is set even when buttonText is JSON null, so only a missing key leaves the
        // model's default untouched. An unmatched name returns -1 and is skipped together with its
        // value. The capacity hint of 36 is 21 + 14 + 1.
        var buttonText_set = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    buttonText = nullableStringAdapter.fromJson(reader)
                    buttonText_set = 1
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = AdExtInfoModel()
        if (buttonText_set != 0) result.buttonText = buttonText
        return result
    }

    override fun toJson(writer: JsonWriter, value: AdExtInfoModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buttonText")
        nullableStringAdapter.toJson(writer, value.buttonText)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(36) { append("GeneratedJsonAdapter(").append("AdExtInfoModel").append(')') }
    }
}
