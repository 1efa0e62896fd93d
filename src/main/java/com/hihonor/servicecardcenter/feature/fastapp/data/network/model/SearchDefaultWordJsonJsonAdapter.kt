/*
 * Converts between JSON and SearchDefaultWordJson without reflection. fromJson loops over the
 * object's keys and dispatches each one through the options table to a String or nullable String
 * adapter. It rejects a null or absent id, name or duration and skips unknown keys. toJson writes
 * the four keys in a fixed order under the same names it reads.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchDefaultWordJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SearchDefaultWordJson>() {
    /**
     * Positions 0 to 3 in this table are the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "duration",
        "iconUrl")

    /**
     * One adapter serves all three required fields; it can return null for a JSON null, which
     * fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "iconUrl")

    override fun fromJson(reader: JsonReader): SearchDefaultWordJson {
        var id: String? = null
        var name: String? = null
        var duration: String? = null
        var iconUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key is still pending after selectName, so both the name and the
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                2 -> {
                    duration = stringAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                }

                3 -> iconUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are checked in the order id, name, duration, and only the first absent
        // one is reported; an explicit null was already rejected inside the loop.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else
            if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        } else
            if (duration == null) {
            throw Util.missingProperty("duration", "duration", reader)
        } else {
            return SearchDefaultWordJson(id, name, duration, iconUrl)
        }
    }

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
        writer.name("iconUrl")
        // iconUrl goes through the nullable adapter, so a null value is left to the writer's
        // serializeNulls setting to either emit or drop.
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchDefaultWordJson)"
    }
}
