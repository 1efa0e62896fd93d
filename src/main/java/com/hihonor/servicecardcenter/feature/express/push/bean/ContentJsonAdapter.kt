/*
 * Moshi adapter that turns Content into and out of a JSON object with the keys "state",
 * "trackingNo" and "cpName". All three keys are handled by one String adapter, and read and write
 * use the same key order.
 */
package com.hihonor.servicecardcenter.feature.express.push.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

/**
 * Content json adapter
 */
class ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Content>() {

    /**
     * The indexes 0, 1 and 2 of these names are the branches of fromJson, so reordering this list
     * remaps the fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of("state", "trackingNo", "cpName")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "state"
    )

    override fun toJson(writer: JsonWriter, value: Content?) {
        // A null Content throws NullPointerException here. Callers that need null support must
        // wrap the adapter in nullSafe().
        val newValue = Objects.requireNonNull<Content>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, newValue.state)
        writer.name("trackingNo")
        stringAdapter.toJson(writer, newValue.trackingNo)
        writer.name("cpName")
        stringAdapter.toJson(writer, newValue.cpName)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Content {
        reader.beginObject()
        var state: String? = null
        var trackingNo: String? = null
        var cpName: String? = null
        // Unknown keys come back as -1 and are skipped with their values, and a missing key leaves
        // its field null. Example: {"state":"3","x":1} gives Content("3", null, null). If a key
        // appears twice, the later value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    state = stringAdapter.fromJson(reader)
                }
                1 -> {
                    trackingNo = stringAdapter.fromJson(reader)
                }
                2 -> {
                    cpName = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return Content(state, trackingNo, cpName)
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"Content"})"
}
