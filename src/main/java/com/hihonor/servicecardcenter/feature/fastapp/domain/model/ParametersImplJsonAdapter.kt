/*
 * Converts ParametersImpl to and from a JSON object with the string keys appId, type, path and
 * key. fromJson reads entries in any order. It matches each name against a prebuilt options table
 * and passes every value to one shared String adapter. toJson writes the same four keys in a fixed
 * order through that adapter. The options table and the when branches share index positions, so
 * both must change together.
 */
package com.hihonor.servicecardcenter.feature.fastapp.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ParametersImplJsonAdapter(moshi: Moshi) : JsonAdapter<ParametersImpl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appId", "type", "path", "key")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "appId")

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ParametersImpl").append(')')
    }

    public override fun fromJson(reader: JsonReader): ParametersImpl {
        var appId: String? = null
        var type: String? = null
        var path: String? = null
        var key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so the reader moves to the next
                    // entry and the rest of the object still parses.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> appId = stringAdapter.fromJson(reader)
                1 -> type = stringAdapter.fromJson(reader)
                2 -> path = stringAdapter.fromJson(reader)
                3 -> key = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key missing from the input leaves its field null. If a key repeats, the last value
        // read wins.
        return ParametersImpl(
            appId = appId,
            type = type,
            path = path,
            key = key
        )
    }

    public override fun toJson(writer: JsonWriter, value: ParametersImpl?) {
        // A null object is refused rather than written as JSON null, so callers that need that
        // must wrap this adapter with nullSafe().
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
