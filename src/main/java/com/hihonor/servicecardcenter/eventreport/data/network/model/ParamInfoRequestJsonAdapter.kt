/*
 * Reads and writes ParamInfoRequest as a JSON object with a single eventList array. The array is
 * handed to a Moshi List<EventInfoRequest> adapter, so each element goes through the
 * EventInfoRequest rules. The key is required and may not be null; an empty array is accepted and
 * gives an empty list.
 */
package com.hihonor.servicecardcenter.eventreport.data.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ParamInfoRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParamInfoRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("eventList")

    /**
     * Types.newParameterizedType builds the List<EventInfoRequest> type, so Moshi supplies a
     * collection adapter whose elements use the EventInfoRequest adapter.
     */
    private val listOfEventInfoRequestAdapter: JsonAdapter<List<EventInfoRequest>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            EventInfoRequest::class.java), emptySet(), "eventList")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ParamInfoRequest").append(')') }

    override fun fromJson(reader: JsonReader): ParamInfoRequest {
        var eventList: List<EventInfoRequest>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eventList = listOfEventInfoRequestAdapter.fromJson(reader)
                    // A null eventList fails here, while an absent key fails below through
                    // missingProperty.
                    if (eventList == null) {
                        throw Util.unexpectedNull("eventList", "eventList", reader)
                    }
                }
                -1 -> {
                    // Any other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ParamInfoRequest(
            eventList = eventList ?: throw Util.missingProperty("eventList", "eventList", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ParamInfoRequest?) {
        requireNotNull(value_) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("eventList")
        // The whole list is written through the collection adapter, one object per event.
        listOfEventInfoRequestAdapter.toJson(writer, value_.eventList)
        writer.endObject()
    }
}
