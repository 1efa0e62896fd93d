/*
 * Converts NativeParam to and from a JSON object with a single serviceKey field. fromJson matches
 * each name in the object against options and decodes a matching value with stringAdapter. It
 * skips any other name together with its value, then builds the result. toJson writes serviceKey
 * back inside a new object.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class NativeParamJsonAdapter(moshi: Moshi) : JsonAdapter<NativeParam>() {
    /**
     * The position in this list is the index that selectName returns: 0 is serviceKey, and -1
     * means an unknown name.
     */
    val options: JsonReader.Options = JsonReader.Options.of("serviceKey")

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "serviceKey"
    )

    override fun fromJson(reader: JsonReader): NativeParam {
        reader.beginObject()
        var serviceKey: String? = null
        while (reader.hasNext()) {
            // A repeated serviceKey is decoded each time, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> serviceKey = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NativeParam(
            serviceKey = serviceKey
        )
    }

    /**
     * A null NativeParam is refused before anything is written.
     */
    override fun toJson(writer: JsonWriter, value: NativeParam?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("serviceKey")
        stringAdapter.toJson(writer, value.serviceKey)
        writer.endObject()
    }

    /**
     * Capacity 33 equals the result's length: the 21-character prefix, the 11-character class name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("NativeParam").append(')')
    }
}
