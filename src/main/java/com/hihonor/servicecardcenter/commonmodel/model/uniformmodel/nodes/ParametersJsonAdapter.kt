/*
 * Converts Parameters to and from a JSON object with four optional string keys. The four keys
 * share one String adapter, requested from Moshi when this adapter is built. fromJson gathers the
 * values in any key order, and toJson always writes appId, key, path and type in that order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParametersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Parameters>() {
    /**
     * Indices 0 to 3 here match the when branches below, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appId", "key", "path", "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "appId")

    override fun fromJson(reader: JsonReader): Parameters {
        reader.beginObject()
        var appId: String? = null
        var key: String? = null
        var path: String? = null
        var type: String? = null
        // The loop ends at the closing brace, and endObject then consumes that brace. An input of
        // {} yields Parameters with all four fields null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appId = nullableStringAdapter.fromJson(reader)
                1 -> key = nullableStringAdapter.fromJson(reader)
                2 -> path = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Parameters(
            appId = appId,
            key = key,
            path = path,
            type = type
        )
    }

    /**
     * Writing null throws instead of writing JSON null; use nullSafe() to get JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Parameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appId")
        nullableStringAdapter.toJson(writer, value_.appId)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Parameters").append(')')
    }
}
