/*
 * Converts TransmissionInfo to and from a JSON object with the one key trackInfo, passing its
 * value to the TrackInfo adapter obtained from Moshi. fromJson skips unknown keys and leaves
 * trackInfo null when the key is missing. No parameter has a default, so the constructor is called
 * directly.
 */
package com.hihonor.hosmananger.http.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TransmissionInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransmissionInfo>() {
    /**
     * Index 0 in selectName is trackInfo; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trackInfo")

    private val trackInfoAdapter: JsonAdapter<TrackInfo?> =
            moshi.adapter(TrackInfo::class.java, emptySet(), "trackInfo")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("TransmissionInfo").append(')') }

    override fun fromJson(reader: JsonReader): TransmissionInfo {
        var trackInfo: TrackInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // trackInfo
                    trackInfo = trackInfoAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TransmissionInfo(
            trackInfo = trackInfo
        )
    }

    /**
     * Throws NullPointerException on a null value; otherwise it always writes the trackInfo name,
     * and the writer may drop a null value depending on serializeNulls.
     */
    override fun toJson(writer: JsonWriter, value_: TransmissionInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("trackInfo")
        trackInfoAdapter.toJson(writer, value_.trackInfo)
        writer.endObject()
    }
}
