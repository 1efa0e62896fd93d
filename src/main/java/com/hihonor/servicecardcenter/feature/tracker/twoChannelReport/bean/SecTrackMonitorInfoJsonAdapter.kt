package com.hihonor.servicecardcenter.feature.tracker.twoChannelReport.bean

import java.io.IOException

import unnamed.JsonConverter
import unnamed.JsonErrors
import unnamed.JsonInput
import unnamed.JsonOutput
import unnamed.JsonRegistry

internal class SecTrackMonitorInfoJsonAdapter(moshi: JsonRegistry) : JsonConverter<SecTrackMonitorInfo>() {
    private val options: JsonInput.Selection = JsonInput.Selection.of("eventId", "uuid", "eventTime", "data")

    /**
     * One non-null String converter serves all four fields, because each field has the same type
     * and none accepts null.
     */
    private val stringAdapter: JsonConverter<String> =
        moshi.converter(String::class.java, emptySet(), "eventId")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SecTrackMonitorInfo)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonInput): SecTrackMonitorInfo {
        var eventId: String? = null
        var uuid: String? = null
        var eventTime: String? = null
        var data_: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eventId =
                    stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("eventId", "eventId", reader)
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                1 -> uuid = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("uuid", "uuid", reader)
                2 -> eventTime =
                    stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("eventTime", "eventTime", reader)
                // Errors name the Kotlin property data_ alongside the JSON key data.
                3 -> data_ = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the input
                    // never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four fields are required: an absent key throws here, while a JSON null has already
        // thrown inside the loop.
        return SecTrackMonitorInfo(
            eventId = eventId ?: throw JsonErrors.missingProperty("eventId", "eventId", reader),
            uuid = uuid ?: throw JsonErrors.missingProperty("uuid", "uuid", reader),
            eventTime = eventTime ?: throw JsonErrors.missingProperty("eventTime", "eventTime", reader),
            data = data_ ?: throw JsonErrors.missingProperty("data_", "data", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonOutput, value_: SecTrackMonitorInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is always eventId, uuid, eventTime, data, whatever the input order was.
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
