package com.hihonor.servicecardcenter.eventreport.data.network.model

import unnamed.DefaultMarkerHolder
import unnamed.JsonAdapter
import unnamed.JsonReader3
import unnamed.JsonReader3.JsonReaderOptions
import unnamed.JsonWriter2
import unnamed.Moshi

internal class EventReportRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventReportRequest>() {
    private val options: JsonReaderOptions = JsonReaderOptions.of("deviceInfo", "paramInfo")

    /**
     * The nested adapters are resolved from moshi once, when this adapter is built, and are reused
     * for every call.
     */
    private val deviceInfoRequestAdapter: JsonAdapter<DeviceInfoRequest> =
            moshi.adapter(DeviceInfoRequest::class.java, emptySet(), "deviceInfo")

    private val paramInfoRequestAdapter: JsonAdapter<ParamInfoRequest> =
            moshi.adapter(ParamInfoRequest::class.java, emptySet(), "paramInfo")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("EventReportRequest").append(')') }

    override fun fromJson(reader: JsonReader3): EventReportRequest {
        var deviceInfo: DeviceInfoRequest? = null
        var paramInfo: ParamInfoRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deviceInfo = deviceInfoRequestAdapter.fromJson(reader)
                    // Both nested objects are required. An explicit null throws unexpectedNull
                    // here, and an absent key throws missingProperty when the object is built.
                    if (deviceInfo == null) {
                        throw DefaultMarkerHolder.unexpectedNull("deviceInfo", "deviceInfo", reader)
                    }
                }
                1 -> {
                    paramInfo = paramInfoRequestAdapter.fromJson(reader)
                    if (paramInfo == null) {
                        throw DefaultMarkerHolder.unexpectedNull("paramInfo", "paramInfo", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field has a default, so there is no mask and the primary constructor is always used.
        return EventReportRequest(
            deviceInfo = deviceInfo ?: throw DefaultMarkerHolder.missingProperty("deviceInfo", "deviceInfo", reader),
            paramInfo = paramInfo ?: throw DefaultMarkerHolder.missingProperty("paramInfo", "paramInfo", reader),
        )
    }

    override fun toJson(writer: JsonWriter2, value_: EventReportRequest?) {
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
