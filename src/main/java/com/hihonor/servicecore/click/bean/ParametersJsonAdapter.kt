/*
 * Reads and writes Parameters as a JSON object with the keys appId, key, path and type, using one
 * String adapter from the Moshi instance for all four fields. fromJson collects values into locals
 * and builds the data class once the object ends, while toJson always writes the four keys in the
 * same order.
 */
package com.hihonor.servicecore.click.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParametersJsonAdapter(moshi: Moshi) : JsonAdapter<Parameters>() {
    /**
     * Each name's position must match its branch number in fromJson, from appId at 0 to type at 3,
     * so reordering the names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appId", "key", "path", "type")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "appId")

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("Parameters").append(')')
    }

    public override fun fromJson(reader: JsonReader): Parameters {
        // A key missing from the input leaves its field null, and a repeated key keeps its last
        // value.
        var appId: String? = null
        var key: String? = null
        var path: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appId = stringAdapter.fromJson(reader)
                1 -> key = stringAdapter.fromJson(reader)
                2 -> path = stringAdapter.fromJson(reader)
                3 -> type = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned, so an extra
                    // entry such as "extra":{"a":1} is ignored instead of failing.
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
     * A null Parameters is rejected, but null fields inside it are still handed to the String
     * adapter.
     */
    public override fun toJson(writer: JsonWriter, value_: Parameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appId")
        stringAdapter.toJson(writer, value_.appId)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
