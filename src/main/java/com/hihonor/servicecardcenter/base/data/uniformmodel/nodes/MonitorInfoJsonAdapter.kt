package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.Track
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MonitorInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MonitorInfo>() {
    /**
     * Indices here match the selectName branches: 0 trackList, 1 adCommonTracks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trackList", "adCommonTracks")

    /**
     * Built as List<Track>; element parsing is delegated to whatever Moshi resolves for Track.
     */
    private val nullableListOfTrackAdapter: JsonAdapter<List<Track>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Track::class.java), emptySet(),
            "trackList")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "adCommonTracks")

    override fun fromJson(reader: JsonReader): MonitorInfo {
        reader.beginObject()
        var trackList: List<Track>? = null
        var adCommonTracks: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent key keeps null, while an empty JSON array gives an empty list, so
                // callers can tell them apart.
                0 -> trackList = nullableListOfTrackAdapter.fromJson(reader)
                1 -> adCommonTracks = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MonitorInfo(
            trackList = trackList,
            adCommonTracks = adCommonTracks
        )
    }

    override fun toJson(writer: JsonWriter, value_: MonitorInfo?) {
        // Null input throws; wrap with nullSafe() to write a nullable MonitorInfo.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trackList")
        nullableListOfTrackAdapter.toJson(writer, value_.trackList)
        writer.name("adCommonTracks")
        nullableListOfStringAdapter.toJson(writer, value_.adCommonTracks)
        writer.endObject()
    }

    /**
     * "GeneratedJsonAdapter(MonitorInfo)" is 33 chars, within the 39 reserved.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MonitorInfo").append(')')
    }
}
