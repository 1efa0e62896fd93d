/*
 * Maps EventReportRequest to a JSON object holding two nested objects, deviceInfo and paramInfo,
 * and hands each one to the adapter Moshi returns for its class. fromJson requires both keys with
 * non-null values and skips any other key, while toJson writes deviceInfo and then paramInfo.
 * Neither field has a default, so the plain constructor is used.
 */
package com.hihonor.servicecardcenter.eventreport.data.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class EventReportRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventReportRequest>() {
    /**
     * deviceInfo is index 0 and paramInfo index 1 in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceInfo", "paramInfo")

    /**
     * Looked up once when this adapter is built, then reused for every nested deviceInfo object.
     */
    private val deviceInfoRequestAdapter: JsonAdapter<DeviceInfoRequest> =
            moshi.adapter(DeviceInfoRequest::class.java, emptySet(), "deviceInfo")

    private val paramInfoRequestAdapter: JsonAdapter<ParamInfoRequest> =
            moshi.adapter(ParamInfoRequest::class.java, emptySet(), "paramInfo")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("EventReportRequest").append(')') }

    /**
     * Each nested object is parsed fully by its own adapter before the next key is read.
     */
    override fun fromJson(reader: JsonReader): EventReportRequest {
        var deviceInfo: DeviceInfoRequest? = null
        var paramInfo: ParamInfoRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deviceInfo = deviceInfoRequestAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        // A JSON null for deviceInfo is rejected here, while a missing key is
                        // caught after the loop.
                        throw Util.unexpectedNull("deviceInfo", "deviceInfo", reader)
                    }
                }
                1 -> {
                    paramInfo = paramInfoRequestAdapter.fromJson(reader)
                    if (paramInfo == null) {
                        throw Util.unexpectedNull("paramInfo", "paramInfo", reader)
                    }
                }
                -1 -> {
                    // Unknown top-level keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that is still null means its key never appeared, and missingProperty then
        // throws.
        return EventReportRequest(
            deviceInfo = deviceInfo ?: throw Util.missingProperty("deviceInfo", "deviceInfo", reader),
            paramInfo = paramInfo ?: throw Util.missingProperty("paramInfo", "paramInfo", reader),
        )
    }

    /**
     * Throws IllegalArgumentException for null input.
     */
    override fun toJson(writer: JsonWriter, value_: EventReportRequest?) {
        requireNotNull(value_) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("deviceInfo")
        deviceInfoRequestAdapter.toJson(writer, value_.deviceInfo)
        writer.name("paramInfo")
        paramInfoRequestAdapter.toJson(writer, value_.paramInfo)
        writer.endObject()
    }
}
