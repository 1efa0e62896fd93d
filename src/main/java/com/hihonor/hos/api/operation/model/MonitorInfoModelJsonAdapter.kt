/*
 * Converts MonitorInfoModel to and from a JSON object holding adCommonTracks, a list of strings,
 * and trackList, a list of TrackListModel. Both list adapters come from the Moshi passed in, so
 * how each TrackListModel element is read depends on what that Moshi resolves for it. Reading
 * buffers values in local variables and then copies only the keys found in the input onto a new
 * model. Writing always emits both keys in a fixed order.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * MonitorInfoModelJsonAdapter 追踪信息
 *
 */
class MonitorInfoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MonitorInfoModel>() {
    /**
     * Index 0 is adCommonTracks and index 1 is trackList, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adCommonTracks", "trackList")

    /**
     * MutableList::class.java is java.util.List, so this asks Moshi for its standard list adapter;
     * the last argument only labels errors raised while Moshi looks the adapter up.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ), emptySet(), "adCommonTracks"
    )

    private val nullableListOfTrackListModelAdapter: JsonAdapter<List<TrackListModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                TrackListModel::class.java
            ), emptySet(), "trackList"
        )

    override fun toString(): String {
        return buildString(38) { append("GeneratedJsonAdapter(").append("MonitorInfoModel").append(')') }
    }

    override fun fromJson(reader: JsonReader): MonitorInfoModel {
        reader.beginObject()
        var set1 = false
        var adCommonTracks: List<String>? = null
        var set2 = false
        var trackList: List<TrackListModel>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    adCommonTracks = nullableListOfStringAdapter.fromJson(reader)
                    set1 = true
                }
                1 -> {
                    trackList = nullableListOfTrackListModelAdapter.fromJson(reader)
                    set2 = true
                }
            }
        }
        reader.endObject()
        return MonitorInfoModel().apply {
            // The flags let an explicit JSON null overwrite a property, while an absent key leaves
            // the property as the MonitorInfoModel constructor set it.
            if (set1) this.adCommonTracks = adCommonTracks
            if (set2) this.trackList = trackList
        }
    }

    override fun toJson(writer: JsonWriter, value: MonitorInfoModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adCommonTracks")
        nullableListOfStringAdapter.toJson(writer, value.adCommonTracks)
        writer.name("trackList")
        nullableListOfTrackListModelAdapter.toJson(writer, value.trackList)
        writer.endObject()
    }
}
