/*
 * Reads and writes SearchDefaultWordJson as an object with three string keys, id, name and
 * duration, all handled by one shared String adapter. No parameter has a default, so there is no
 * mask and no reflective constructor. fromJson fills three locals, skips unknown keys and calls
 * the constructor directly.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchDefaultWordJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchDefaultWordJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "duration")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "id")

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("SearchDefaultWordJson").append(')') }

    @Suppress("NULLABLE_PROPERTY_TYPE")
    override fun toJson(writer: JsonWriter, value_: SearchDefaultWordJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("duration")
        stringAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SearchDefaultWordJson {
        var id1: String? = null
        var name1: String? = null
        var duration1: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for any of the three keys throws at once via unexpectedNull. A
                // repeated key overwrites the earlier value.
                0 -> id1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                2 -> duration1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                        "duration", reader)
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so a missing key throws missingProperty naming
        // that field; for example, {"id":"1","name":"a"} fails on duration.
        return SearchDefaultWordJson(
            id = id1 ?: throw Util.missingProperty("id", "id", reader),
            name = name1 ?: throw Util.missingProperty("name", "name", reader),
            duration = duration1 ?: throw Util.missingProperty("duration", "duration",
                    reader)
        )
    }
}
