/*
 * Converts ParamInfoEntity to and from a JSON object with a single eventList array. The list
 * adapter is built once from a parameterized List type, so each element goes through whatever
 * adapter Moshi resolves for EventInfoEntity.
 */
package com.hihonor.servicecardcenter.eventreport.data.database.model

import java.lang.reflect.Type

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ParamInfoEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParamInfoEntity>() {
    private val options: JsonReader.Options
    private val listOfEventInfoEntityAdapter: JsonAdapter<List<EventInfoEntity>>
    init {
        options = JsonReader.Options.of("eventList")
        // MutableList maps to java.util.List, letting Moshi supply its collection adapter for this
        // element type.
        val type: Type = Types.newParameterizedType(MutableList::class.java,
            EventInfoEntity::class.java)
        listOfEventInfoEntityAdapter = moshi.adapter(type, emptySet(), "eventList")
    }
    override fun toJson(writer: JsonWriter, value: ParamInfoEntity?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("eventList")
        listOfEventInfoEntityAdapter.toJson(writer, value.eventList)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ParamInfoEntity {
        reader.beginObject()
        var eventList: List<EventInfoEntity>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Any other key is skipped with its value, so extra fields never fail the
                    // read.
                    reader.skipValue()
                }
                0 -> {
                    // An empty array is accepted and yields an empty list; only JSON null is
                    // rejected.
                    eventList = listOfEventInfoEntityAdapter.fromJson(reader)
                    if (eventList == null) {
                        throw Util.unexpectedNull("eventList", "eventList", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A body without eventList, such as {}, ends here with a missing-property error.
        return if (eventList != null) {
            ParamInfoEntity(
                eventList = eventList
            )
        } else {
            throw Util.missingProperty("eventList", "eventList", reader)
        }
    }

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("ParamInfoEntity")
            append(')')
        }
    }
}
