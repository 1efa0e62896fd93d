/*
 * Converts MonitorInfo to and from JSON, where both fields are arrays. Moshi builds the list
 * adapters from parameterized List types, so each array element is read by its element adapter:
 * Track's for trackList and String's for adCommonTracks. Reading uses the same key loop as the
 * other adapters here and returns MonitorInfo after the object ends.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MonitorInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MonitorInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("trackList", "adCommonTracks")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List::class.java would lose
     * to erasure, so Moshi can pick the Track adapter for each element.
     */
    private val nullableListOfTrackAdapter: JsonAdapter<List<Track>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Track::class.java), emptySet(), "trackList")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "adCommonTracks")

    override fun fromJson(reader: JsonReader): MonitorInfo {
        var trackList: List<Track>? = null
        var adCommonTracks: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list, while a missing key leaves trackList null.
                0 -> trackList = nullableListOfTrackAdapter.fromJson(reader)
                1 -> adCommonTracks = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MonitorInfo(trackList = trackList, adCommonTracks = adCommonTracks)
    }

    override fun toJson(writer: JsonWriter, value: MonitorInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trackList")
        nullableListOfTrackAdapter.toJson(writer, value.trackList)
        writer.name("adCommonTracks")
        nullableListOfStringAdapter.toJson(writer, value.adCommonTracks)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MonitorInfo").append(')')
    }
}
