/*
 * Converts Track to and from a JSON object keyed eventType, protocol, trackUrl and trackType.
 * fromJson fills locals as keys arrive in any order and calls the constructor once at the end,
 * leaving absent keys null. toJson writes all four keys in the same fixed order.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Track>() {
    /**
     * The position of each name is the index selectName returns, which fromJson matches with
     * branches 0 to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventType", "protocol",
        "trackUrl", "trackType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "eventType")

    /**
     * javaObjectType selects the boxed Double adapter, so protocol may be JSON null as well as a
     * number.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "protocol")

    /**
     * 27 is 21 for GeneratedJsonAdapter( plus 5 for Track plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Track").append(')') }

    override fun fromJson(reader: JsonReader): Track {
        var eventType: String? = null
        var protocol: Double? = null
        var trackUrl: String? = null
        var trackType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eventType = nullableStringAdapter.fromJson(reader)
                1 -> protocol = nullableDoubleAdapter.fromJson(reader)
                2 -> trackUrl = nullableStringAdapter.fromJson(reader)
                3 -> trackType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When a key appears more than once, the last value read is the one passed here.
        return Track(eventType, protocol, trackUrl, trackType)
    }

    override fun toJson(writer: JsonWriter, value: Track?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("eventType")
        nullableStringAdapter.toJson(writer, value.eventType)
        writer.name("protocol")
        nullableDoubleAdapter.toJson(writer, value.protocol)
        writer.name("trackUrl")
        nullableStringAdapter.toJson(writer, value.trackUrl)
        writer.name("trackType")
        nullableStringAdapter.toJson(writer, value.trackType)
        writer.endObject()
    }
}
