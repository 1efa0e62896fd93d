/*
 * Converts DeskParametersJson to and from JSON objects for Moshi. Reading matches each key against
 * a fixed option list and hands every value to one nullable string adapter. Writing passes the
 * four fields to that adapter under their names, always in the same order.
 */
package com.hihonor.servicecardcenter.bean.desk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeskParametersJsonJsonAdapter(moshi: Moshi) : JsonAdapter<DeskParametersJson>() {
    /**
     * Option indexes 0 to 3 match the branches in fromJson, so the order here and those branches
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appId", "type", "path", "key")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appId")

    override fun fromJson(reader: JsonReader): DeskParametersJson {
        reader.beginObject()
        var appId: String? = null
        var type: String? = null
        var path: String? = null
        var key: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> appId = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> path = nullableStringAdapter.fromJson(reader)
                3 -> key = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key absent from the input leaves its field null, and a repeated key keeps its last
        // value.
        return DeskParametersJson(appId, type, path, key)
    }

    override fun toJson(writer: JsonWriter, value_: DeskParametersJson?) {
        // A null object is rejected rather than written; callers wrap this adapter with nullSafe()
        // to allow nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appId")
        nullableStringAdapter.toJson(writer, value_.appId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.endObject()
    }

    override fun toString(): kotlin.String {
        return "GeneratedJsonAdapter(DeskParametersJson)"
    }
}
