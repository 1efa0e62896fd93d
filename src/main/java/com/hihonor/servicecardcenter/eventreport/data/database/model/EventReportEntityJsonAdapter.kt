/*
 * Converts EventReportEntity to and from JSON, passing timeStamp to a long adapter and the two
 * nested objects to whatever adapters Moshi resolves for their classes. All three keys are
 * required and none has a default, so reading needs no mask or reflection. It collects values,
 * rejects JSON nulls, then checks for missing keys and calls the constructor directly.
 */
package com.hihonor.servicecardcenter.eventreport.data.database.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventReportEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventReportEntity>() {
    private val options: JsonReader.Options
    private val longAdapter: JsonAdapter<Long>
    private val deviceInfoEntityAdapter: JsonAdapter<DeviceInfoEntity>
    private val paramInfoEntityAdapter: JsonAdapter<ParamInfoEntity>
    /**
     * Nested adapters are looked up once here and reused for every read and write.
     */
    init {
        options = JsonReader.Options.of("timeStamp", "deviceInfo", "paramInfo")
        longAdapter = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timeStamp")
        deviceInfoEntityAdapter = moshi.adapter(DeviceInfoEntity::class.java, emptySet(), "deviceInfo")
        paramInfoEntityAdapter = moshi.adapter(ParamInfoEntity::class.java, emptySet(), "paramInfo")
    }
    override fun toJson(writer: JsonWriter, value: EventReportEntity?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("timeStamp")
        longAdapter.toJson(writer, value.timeStamp)
        writer.name("deviceInfo")
        deviceInfoEntityAdapter.toJson(writer, value.deviceInfo)
        writer.name("paramInfo")
        paramInfoEntityAdapter.toJson(writer, value.paramInfo)
        writer.endObject()
    }

    /**
     * Expects the reader at an object start; beginObject throws if the next token is anything
     * else.
     */
    override fun fromJson(reader: JsonReader): EventReportEntity {
        reader.beginObject()
        var timeStamp: Long? = null
        var deviceInfo: DeviceInfoEntity? = null
        var paramInfo: ParamInfoEntity? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values; a repeated key keeps the last
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp = longAdapter.fromJson(reader)
                    if (timeStamp == null) {
                        throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                    }
                }
                1 -> {
                    // The nested object is parsed, with its own missing-key and null checks,
                    // inside the delegated adapter; errors there propagate out of this call.
                    deviceInfo = deviceInfoEntityAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull("deviceInfo", "deviceInfo", reader)
                    }
                }
                2 -> {
                    paramInfo = paramInfoEntityAdapter.fromJson(reader)
                    if (paramInfo == null) {
                        throw Util.unexpectedNull("paramInfo", "paramInfo", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Checked after endObject in the order timeStamp, deviceInfo, paramInfo; the first missing
        // key is the one reported.
        if (timeStamp == null) {
            throw Util.missingProperty("timeStamp", "timeStamp", reader)
        } else if (deviceInfo == null) {
            throw Util.missingProperty("deviceInfo", "deviceInfo", reader)
        } else if (paramInfo == null) {
            throw Util.missingProperty("paramInfo", "paramInfo", reader)
        } else {
            return EventReportEntity(
                timeStamp = timeStamp,
                deviceInfo = deviceInfo,
                paramInfo = paramInfo
            )
        }
    }

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("EventReportEntity")
            append(')')
        }
    }
}
