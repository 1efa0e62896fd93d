/*
 * Converts ParameterDataJson to and from a JSON object with the keys appId, key, path and type.
 * All four values go through one shared nullable String adapter. fromJson gathers the values and a
 * presence flag per key, then sets only the present ones on a new ParameterDataJson. toJson always
 * writes all four names.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class ParameterDataJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ParameterDataJson>() {
    /**
     * These names are in alphabetical order, not the class's declaration order, so the indices are
     * appId 0, key 1, path 2, type 3; toJson writes them in this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appId", "key", "path", "type")
    /**
     * A single adapter is enough because all four properties are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "appId")

    override fun fromJson(reader: JsonReader): ParameterDataJson {
        reader.beginObject()
        var appId: String? = null
        var key: String? = null
        var path: String? = null
        var type: String? = null
        // A flag is set whenever its key appears, so an explicit JSON null replaces the default
        // while an absent key keeps it.
        var appIdSet = 0
        var keySet = 0
        var pathSet = 0
        var typeSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not in options is skipped together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appId = nullableStringAdapter.fromJson(reader)
                    appIdSet = 1
                }
                1 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    keySet = 1
                }
                2 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    pathSet = 1
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    typeSet = 1
                }
            }
        }
        reader.endObject()
        val result = ParameterDataJson()
        if (appIdSet == 1) result.appId = appId
        if (keySet == 1) result.key = key
        if (pathSet == 1) result.path = path
        if (typeSet == 1) result.type = type
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ParameterDataJson?) {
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

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter").append('(').append("ParameterDataJson").append(')')
    }
}
