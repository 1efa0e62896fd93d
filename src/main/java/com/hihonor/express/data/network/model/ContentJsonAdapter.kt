/*
 * Converts Content to and from a JSON object with keys "state", "trackingNo" and "cpName", all
 * read and written through one nullable String adapter. Every constructor parameter is nullable,
 * so a missing or null key simply leaves that field null. Unknown keys are skipped, and writing
 * always emits all three keys in a fixed order.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentJsonAdapter(moshi: Moshi) : JsonAdapter<Content>() {
    /**
     * The list position is the index matched in fromJson: 0 state, 1 trackingNo, 2 cpName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "trackingNo", "cpName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "state")

    override fun toString(): String = "GeneratedJsonAdapter(Content)"

    override fun fromJson(reader: JsonReader): Content {
        reader.beginObject()
        var state: String? = null
        var trackingNo: String? = null
        var cpName: String? = null
        // A duplicate key keeps its last value, because each match reassigns the local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> state = nullableStringAdapter.fromJson(reader)
                1 -> trackingNo = nullableStringAdapter.fromJson(reader)
                2 -> cpName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue drops both the unknown key and its whole
                    // value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Content(
                state = state,
                trackingNo = trackingNo,
                cpName = cpName
            )
    }

    override fun toJson(writer: JsonWriter, json: Content?) {
        // Writing a null Content throws. JSON null is produced only when the adapter is wrapped
        // with nullSafe.
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        nullableStringAdapter.toJson(writer, json.state)
        writer.name("trackingNo")
        nullableStringAdapter.toJson(writer, json.trackingNo)
        writer.name("cpName")
        nullableStringAdapter.toJson(writer, json.cpName)
        writer.endObject()
    }
}
