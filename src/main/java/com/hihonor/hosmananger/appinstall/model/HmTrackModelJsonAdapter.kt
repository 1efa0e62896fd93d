/*
 * Converts HmTrackModel to and from a JSON object with the keys commonTrack and trackList, using
 * one list adapter per key. fromJson reads the keys into locals and skips unknown ones. It then
 * builds the model with its no-argument constructor and assigns only the keys that appeared, so an
 * absent key keeps whatever the constructor set. toJson writes both keys in a fixed order and
 * rejects a null model.
 */
package com.hihonor.hosmananger.appinstall.model

import com.hihonor.hosmananger.recall.data.bean.Track
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HmTrackModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HmTrackModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("commonTrack", "trackList")

    private val commonTrackAdapter =
        moshi.adapter<MutableList<String>?>(
            Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(),
            "commonTrack",
        )

    private val nullableListOfTrackAdapter =
        moshi.adapter<MutableList<Track>?>(
            Types.newParameterizedType(MutableList::class.java, Track::class.java),
            emptySet(),
            "trackList",
        )

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("HmTrackModel").append(')') }

    override fun fromJson(reader: JsonReader): HmTrackModel {
        var commonTrack: MutableList<String>? = null
        var trackList: MutableList<Track>? = null
        // These flags record whether a key appeared, separately from its value: a key given as
        // JSON null must still overwrite the property, while a missing key must not.
        var commonTrackSet: Boolean = false
        var trackListSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    commonTrack = commonTrackAdapter.fromJson(reader)
                    commonTrackSet = true
                }

                1 -> {
                    trackList = nullableListOfTrackAdapter.fromJson(reader)
                    trackListSet = true
                }
            }
        }
        reader.endObject()

        return HmTrackModel().apply {
            if (commonTrackSet) this.commonTrack = commonTrack
            if (trackListSet) this.trackList = trackList
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: HmTrackModel?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("commonTrack")
        commonTrackAdapter.toJson(writer, value.commonTrack)
        writer.name("trackList")
        // The property is a read-only List but the adapter takes MutableList, so the list is
        // copied into a new mutable list before writing; a null list stays null.
        nullableListOfTrackAdapter.toJson(writer, value.trackList?.toMutableList())
        writer.endObject()
    }
}
