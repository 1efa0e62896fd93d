/*
 * Converts TrackUrls to and from a JSON object with the keys event and trackUrl, using a single
 * nullable string adapter for both. fromJson collects the values in any order and calls the
 * constructor directly, since neither property has a default. toJson writes both keys in a fixed
 * order.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackUrlsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackUrls>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event", "trackUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "event")

    /**
     * 31 is 21 for GeneratedJsonAdapter( plus 9 for TrackUrls plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TrackUrls").append(')') }

    override fun fromJson(reader: JsonReader): TrackUrls {
        var event: String? = null
        var trackUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> event = nullableStringAdapter.fromJson(reader)
                1 -> trackUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys give null, and a repeated key keeps its last value.
        return TrackUrls(event, trackUrl)
    }

    override fun toJson(writer: JsonWriter, value: TrackUrls?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties appear in the output only if the writer serializes nulls.
        writer.beginObject()
        writer.name("event")
        nullableStringAdapter.toJson(writer, value.event)
        writer.name("trackUrl")
        nullableStringAdapter.toJson(writer, value.trackUrl)
        writer.endObject()
    }
}
