package com.hihonor.servicecardcenter.eventreport.data.network.model

import unnamed.DefaultMarkerHolder
import unnamed.JsonAdapter
import unnamed.JsonReader3
import unnamed.JsonReader3.JsonReaderOptions
import unnamed.JsonWriter2
import unnamed.Moshi
import unnamed.TypeUtils2

internal class ParamInfoRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParamInfoRequest>() {
    private val options: JsonReaderOptions = JsonReaderOptions.of("eventList")

    /**
     * The element type is part of the requested type, so each array item is decoded as
     * EventInfoRequest. An invalid item fails the whole list.
     */
    private val listOfEventInfoRequestAdapter: JsonAdapter<List<EventInfoRequest>> =
            moshi.adapter(TypeUtils2.newParameterizedType(List::class.java,
            EventInfoRequest::class.java), emptySet(), "eventList")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ParamInfoRequest").append(')') }

    override fun fromJson(reader: JsonReader3): ParamInfoRequest {
        var eventList: List<EventInfoRequest>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eventList = listOfEventInfoRequestAdapter.fromJson(reader)
                    // An empty array yields an empty list and is accepted. Only a JSON null or a
                    // missing key throws.
                    if (eventList == null) {
                        throw DefaultMarkerHolder.unexpectedNull("eventList", "eventList", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ParamInfoRequest(
            eventList = eventList ?: throw DefaultMarkerHolder.missingProperty("eventList", "eventList", reader),
        )
    }

    override fun toJson(writer: JsonWriter2, value_: ParamInfoRequest?) {
        requireNotNull(value_) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("eventList")
        listOfEventInfoRequestAdapter.toJson(writer, value_.eventList)
        writer.endObject()
    }
}
