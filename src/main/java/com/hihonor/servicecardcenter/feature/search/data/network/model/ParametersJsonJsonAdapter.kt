/*
 * Moshi adapter between a JSON object and ParametersJson, treating all four fields as optional
 * strings that are read and written through one shared string adapter. fromJson matches each key
 * against the options table by index and skips unknown ones, while toJson writes the four keys in
 * a fixed order.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

/**
 * GeneratedJsonAdapter for [ParametersJson].
 */
class ParametersJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ParametersJson>() {

    /**
     * selectName returns the index of a matched name in this list, so the order here must match
     * the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appId",
        "type",
        "path",
        "key"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appId")

    override fun fromJson(reader: JsonReader): ParametersJson {
        reader.beginObject()
        var appId: String? = null
        var type: String? = null
        var path: String? = null
        var key: String? = null

        // Absent keys leave their local null, and a repeated key keeps its last value, so appId
        // "a" followed by appId "b" yields "b".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appId = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> path = nullableStringAdapter.fromJson(reader)
                3 -> key = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // A -1 means no option matched and the name was left unread, so the name is
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ParametersJson(
            appId = appId,
            type = type,
            path = path,
            key = key
        )
    }

    override fun toJson(writer: JsonWriter, value: ParametersJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appId")
        nullableStringAdapter.toJson(writer, value.appId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value.path)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ParametersJson)"
}
