/*
 * Reads and writes Track as a JSON object. fromJson matches each key against a fixed name table
 * and passes its value to one of two adapters taken from the supplied Moshi, then builds Track
 * from the collected locals. toJson writes the same four keys in a fixed order through those
 * adapters.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import java.util.Objects

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import kotlin.collections.emptySet
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class TrackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Track>() {

    /**
     * selectName returns a position in this table, so branches 0 to 3 in fromJson depend on this
     * exact order; for example, "trackUrl" returns 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventType", "protocol", "trackUrl", "trackType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "eventType")

    /**
     * The boxed Double class is requested so a JSON null can come back as null rather than as a
     * primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "protocol")

    override fun toString(): String = "GeneratedJsonAdapter(Track)"

    override fun fromJson(reader: JsonReader): Track {
        reader.beginObject()
        // Locals start null, so a key the input lacks stays null, and a key seen twice keeps its
        // last value.
        var eventType: String? = null
        var protocol: Double? = null
        var trackUrl: String? = null
        var trackType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the table are skipped together with their values, so extra
                    // fields don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> eventType = nullableStringAdapter.fromJson(reader)
                1 -> protocol = nullableDoubleAdapter.fromJson(reader)
                2 -> trackUrl = nullableStringAdapter.fromJson(reader)
                3 -> trackType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Track(
            eventType = eventType,
            protocol = protocol,
            trackUrl = trackUrl,
            trackType = trackType
        )
    }

    override fun toJson(writer: JsonWriter, value: Track?) {
        // A null Track throws NullPointerException with this message instead of being written.
        Objects.requireNonNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("eventType")
        nullableStringAdapter.toJson(writer, value!!.eventType)
        writer.name("protocol")
        nullableDoubleAdapter.toJson(writer, value.protocol)
        writer.name("trackUrl")
        nullableStringAdapter.toJson(writer, value.trackUrl)
        writer.name("trackType")
        nullableStringAdapter.toJson(writer, value.trackType)
        writer.endObject()
    }
}
