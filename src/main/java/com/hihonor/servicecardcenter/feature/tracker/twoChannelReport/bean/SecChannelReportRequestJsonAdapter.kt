/*
 * Converts SecChannelReportRequest to and from a JSON object holding one required array,
 * monitorInfos, whose elements are handled by a list adapter from Moshi. fromJson skips unknown
 * keys and throws when monitorInfos is null or absent. toJson writes only that single key.
 */
package com.hihonor.servicecardcenter.feature.tracker.twoChannelReport.bean

import java.io.IOException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SecChannelReportRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SecChannelReportRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("monitorInfos")

    /**
     * The parameterized MutableList<SecTrackMonitorInfo> type makes Moshi build a collection
     * adapter that uses the adapter it resolves for SecTrackMonitorInfo on each element.
     */
    private val monitorInfosAdapter: JsonAdapter<MutableList<SecTrackMonitorInfo>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, SecTrackMonitorInfo::class.java
            ),
            emptySet(), "monitorInfos"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(SecChannelReportRequest)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SecChannelReportRequest {
        var monitorInfos: MutableList<SecTrackMonitorInfo>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws rather than giving an empty list, while [] is accepted; a
                // repeated key replaces the earlier list.
                0 -> monitorInfos = monitorInfosAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("monitorInfos", "monitorInfos", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing check runs after endObject, so an object like {} fails only once it has been
        // fully consumed.
        return SecChannelReportRequest(
            monitorInfos = monitorInfos ?: throw Util.missingProperty("monitorInfos", "monitorInfos", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SecChannelReportRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("monitorInfos")
        monitorInfosAdapter.toJson(writer, value_.monitorInfos)

        writer.endObject()
    }
}
