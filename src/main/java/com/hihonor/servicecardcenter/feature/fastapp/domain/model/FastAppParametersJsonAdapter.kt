/*
 * Converts FastAppParameters to and from a JSON object with the optional string keys appId, type,
 * path and key. Because none is required, fromJson never fails for a missing key: an empty object
 * {} yields all four fields null, and unknown keys are skipped. toJson writes the four keys in
 * that same order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FastAppParametersJsonAdapter(
    moshi: Moshi,
)  : JsonAdapter<FastAppParameters>() {
    /**
     * selectName gives appId 0, type 1, path 2 and key 3, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appId", "type", "path", "key")

    /**
     * The one string adapter reads and writes all four fields, since each is a nullable String.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appId")

    public override fun toString(): String {
        return buildString(39) { append("GeneratedJsonAdapter(").append("FastAppParameters").append(')') }
    }

    public override fun fromJson(reader: JsonReader): FastAppParameters {
        var appId: String? = null
        var type: String? = null
        var path: String? = null
        var key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Extra keys are skipped with their values; for example
                    // {"appId":"x","extra":1} gives appId "x" and nulls elsewhere.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null is simply stored, with no error, and a repeated key keeps its last
                // value.
                0 -> appId = stringAdapter.fromJson(reader)
                1 -> type = stringAdapter.fromJson(reader)
                2 -> path = stringAdapter.fromJson(reader)
                3 -> key = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FastAppParameters(
            appId = appId,
            type = type,
            path = path,
            key = key,
        )
    }

    public override fun toJson(writer: JsonWriter, value: FastAppParameters?) {
        // Null input throws rather than writing a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appId")
        stringAdapter.toJson(writer, value.appId)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.endObject()
    }
}
