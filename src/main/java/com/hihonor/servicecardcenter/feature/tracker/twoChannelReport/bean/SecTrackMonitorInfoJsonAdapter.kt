/*
 * Reads and writes SecTrackMonitorInfo as a flat JSON object of four required strings: eventId,
 * uuid, eventTime and data. One String adapter serves all four fields. fromJson accepts keys in
 * any order, skips unknown ones, and throws if any field is null or missing. toJson writes the
 * fields in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.tracker.twoChannelReport.bean

import java.io.IOException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SecTrackMonitorInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SecTrackMonitorInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("eventId", "uuid", "eventTime", "data")

    /**
     * Shared by all four fields because each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "eventId")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SecTrackMonitorInfo)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SecTrackMonitorInfo {
        var eventId: String? = null
        var uuid: String? = null
        var eventTime: String? = null
        // Held locally as data_, so error messages name the property data_ and the JSON key data.
        var data_: String? = null
        reader.beginObject()

        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eventId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "eventId", reader)
                1 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                2 -> eventTime =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTime", "eventTime", reader)
                3 -> data_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in constructor order, so when several fields are absent, eventId is reported
        // before uuid, eventTime and data.
        return SecTrackMonitorInfo(
            eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            eventTime = eventTime ?: throw Util.missingProperty("eventTime", "eventTime", reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SecTrackMonitorInfo?) {
        // A null value throws here; nullable writes need the adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventId")
        stringAdapter.toJson(writer, value_.eventId)

        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)

        writer.name("eventTime")
        stringAdapter.toJson(writer, value_.eventTime)

        writer.name("data")
        stringAdapter.toJson(writer, value_.data)

        writer.endObject()
    }
}
