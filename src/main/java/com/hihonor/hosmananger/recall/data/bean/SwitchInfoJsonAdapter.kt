/*
 * Converts SwitchInfo to and from a JSON object with the keys status and key, passing both through
 * one nullable string adapter. Neither property has a default, so no mask or reflective
 * constructor is needed: fromJson always calls the constructor directly.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SwitchInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SwitchInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "key")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * 32 is 21 for GeneratedJsonAdapter( plus 10 for SwitchInfo plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SwitchInfo").append(')') }

    override fun fromJson(reader: JsonReader): SwitchInfo {
        var status: String? = null
        var key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)

                1 -> key = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name or at the end
                    // of the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys stay null, and for a repeated key the last value read wins.
        return SwitchInfo(status, key)
    }

    override fun toJson(writer: JsonWriter, value: SwitchInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.endObject()
    }
}
