package com.hihonor.hosmananger.appinstall.model

import com.hihonor.hosmananger.recall.data.bean.Track
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.StringConcat
import unnamed.TypeUtils2

class HmTrackModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HmTrackModel>() {
    /**
     * Index 0 is commonTrack and 1 is trackList, the reverse of the property order in
     * HmTrackModel. The when branches follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.a("commonTrack", "trackList")

    private val commonTrackAdapter =
        moshi.c<MutableList<String>?>(
            TypeUtils2.e(MutableList::class.java, String::class.java),
            emptySet(),
            "commonTrack",
        )

    private val nullableListOfTrackAdapter =
        moshi.c<MutableList<Track>?>(
            TypeUtils2.e(MutableList::class.java, Track::class.java),
            emptySet(),
            "trackList",
        )

    override fun toString(): String = StringConcat.concatWithCapacity(34, "HmTrackModel")

    override fun fromJson(reader: JsonReader): HmTrackModel {
        var commonTrack: MutableList<String>? = null
        var trackList: MutableList<Track>? = null
        // Each flag records that its key was read. Only read keys are assigned, so an absent key
        // keeps the property's initial value while a present null sets null.
        var commonTrackSet: Boolean = false
        var trackListSet: Boolean = false

        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.U()
                    reader.V()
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
        reader.k()

        // Properties are set after construction because HmTrackModel is built with no arguments.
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

        // Both keys are passed to the writer on every call, null lists included.
        writer.b()
        writer.s("commonTrack")
        commonTrackAdapter.toJson(writer, value.commonTrack)
        writer.s("trackList")
        nullableListOfTrackAdapter.toJson(writer, value.trackList)
        writer.p()
    }
}
