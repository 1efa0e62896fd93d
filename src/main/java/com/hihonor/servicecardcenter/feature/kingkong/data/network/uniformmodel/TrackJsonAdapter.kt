package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import java.util.Objects

import unnamed.dn2
import unnamed.fm2
import unnamed.l21
import unnamed.rm3
import unnamed.tm2

class TrackJsonAdapter(
    moshi: rm3
) : fm2<Track>() {

    /**
     * The position of each name here is the index matched in fromJson's when branches. Reordering
     * names silently swaps fields.
     */
    private val options: tm2.a = tm2.a.a("eventType", "protocol", "trackUrl", "trackType")

    private val nullableStringAdapter: fm2<String?> = moshi.c(String::class.java, l21.a, "eventType")

    /**
     * The boxed Double type lets protocol hold null.
     */
    private val nullableDoubleAdapter: fm2<Double?> = moshi.c(Double::class.javaObjectType, l21.a, "protocol")

    override fun toString(): String = "GeneratedJsonAdapter(Track)"

    override fun fromJson(reader: tm2): Track {
        reader.b()
        var eventType: String? = null
        var protocol: Double? = null
        var trackUrl: String? = null
        var trackType: String? = null
        while (reader.i()) {
            // -1 is a key outside options; it is skipped and no field changes. A repeated key
            // overwrites the earlier value.
            when (reader.I(options)) {
                -1 -> {
                    reader.Q()
                    reader.S()
                }
                0 -> eventType = nullableStringAdapter.fromJson(reader)
                1 -> protocol = nullableDoubleAdapter.fromJson(reader)
                2 -> trackUrl = nullableStringAdapter.fromJson(reader)
                3 -> trackType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.e()
        return Track(
            eventType = eventType,
            protocol = protocol,
            trackUrl = trackUrl,
            trackType = trackType
        )
    }

    override fun toJson(writer: dn2, value: Track?) {
        // A null Track throws here with this message before anything is written.
        Objects.requireNonNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.b()
        writer.k("eventType")
        nullableStringAdapter.toJson(writer, value!!.eventType)
        writer.k("protocol")
        nullableDoubleAdapter.toJson(writer, value.protocol)
        writer.k("trackUrl")
        nullableStringAdapter.toJson(writer, value.trackUrl)
        writer.k("trackType")
        nullableStringAdapter.toJson(writer, value.trackType)
        writer.i()
    }
}
