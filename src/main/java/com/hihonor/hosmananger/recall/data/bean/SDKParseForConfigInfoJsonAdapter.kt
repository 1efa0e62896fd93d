/*
 * Converts SDKParseForConfigInfo to and from a JSON object with the keys sdkVersionCode, eventTime
 * and paramInfo. The class declares no defaults, so fromJson keeps no mask. It calls the
 * constructor directly with whatever keys were found, leaving the rest null.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SDKParseForConfigInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SDKParseForConfigInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "sdkVersionCode",
        "eventTime",
        "paramInfo"
    )

    /**
     * Shared by sdkVersionCode and paramInfo; the label only names the adapter in Moshi error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String>(String::class.java, emptySet(), "sdkVersionCode")
    /**
     * javaObjectType selects the boxed java.lang.Long, so a JSON null maps to a null eventTime
     * instead of failing as a primitive would.
     */
    private val eventTimeAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "eventTime")

    override fun toJson(writer: JsonWriter, value: SDKParseForConfigInfo?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sdkVersionCode")
        stringAdapter.toJson(writer, value_.sdkVersionCode)
        writer.name("eventTime")
        eventTimeAdapter.toJson(writer, value_.eventTime)
        writer.name("paramInfo")
        stringAdapter.toJson(writer, value_.paramInfo)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SDKParseForConfigInfo {
        reader.beginObject()
        var localSdkVersionCode: String? = null
        var localEventTime: Long? = null
        var localParamInfo: String? = null
        // Example: {"eventTime":5,"x":true} gives index 1 and then -1. The result has eventTime 5
        // and a null sdkVersionCode and paramInfo, which checkValidity would then report as 6002.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> localSdkVersionCode = stringAdapter.fromJson(reader)
                1 -> localEventTime = eventTimeAdapter.fromJson(reader)
                2 -> localParamInfo = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SDKParseForConfigInfo(
            sdkVersionCode = localSdkVersionCode,
            eventTime = localEventTime,
            paramInfo = localParamInfo
        )
    }

    override fun toString(): String = StringBuilder(43)
        .append("GeneratedJsonAdapter(").append("SDKParseForConfigInfo").append(')')
        .toString()
}
