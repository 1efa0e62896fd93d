/*
 * Serializes ParamInfo to and from a JSON object whose only handled key is "eventList". The list
 * itself is passed to a Moshi adapter for List<EventInfo> obtained from the supplied Moshi.
 * Writing always emits that one key. Reading skips any other key and requires eventList to be
 * present and non-null.
 */
package com.hihonor.servicecardcenter.eventreport.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

/**
 * ParamInfo 参数信息的JsonAdapter
 * @property eventListAdapter List<EventInfo>类型的JsonAdapter
 * @param moshi Moshi实例
 */
class ParamInfoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ParamInfo>() {

    /**
     * Options lets selectName match the key by index: 0 for eventList, -1 for any other name.
     */
    private val eventListOptions = JsonReader.Options.of("eventList")
    private val eventListAdapter = moshi.adapter<MutableList<EventInfo>>(
            Types.newParameterizedType(List::class.java, EventInfo::class.java),
            emptySet(),
            "eventList")

    /**
     * 将对象转换为JSON
     * @param writer JsonWriter
     * @param value ParamInfo对象
     */
    override fun toJson(writer: JsonWriter, value: ParamInfo?) {
        // Null input is rejected here, so callers that need null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventList")
        eventListAdapter.toJson(writer, value.eventList)
        writer.endObject()
    }

    /**
     * 将JSON转换为对象
     * @param reader JsonReader
     * @return ParamInfo对象
     */
    override fun fromJson(reader: JsonReader): ParamInfo {
        var eventList: MutableList<EventInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(eventListOptions)) {
                // A JSON null for eventList throws at once rather than leaving the variable unset.
                0 -> eventList = eventListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventList", "eventList", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, eventList is still null and missingProperty throws, while an
        // empty array yields an empty list.
        return ParamInfo(
            eventList ?: throw Util.missingProperty("eventList", "eventList", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(ParamInfo)"
}
