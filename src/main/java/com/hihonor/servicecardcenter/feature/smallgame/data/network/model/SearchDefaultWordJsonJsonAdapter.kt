/*
 * Converts SearchDefaultWordJson to and from a JSON object with the string keys "id", "name" and
 * "duration", all through one shared String adapter. fromJson rejects an explicit null for a key
 * as soon as it is read, and rejects an absent key after the object ends. Every instance it builds
 * therefore has all three strings. Unknown keys are skipped, and a repeated key keeps its last
 * value.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchDefaultWordJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchDefaultWordJson>() {
    /**
     * Indices 0 to 2 follow this order and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "duration")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    override fun toString(): String = "GeneratedJsonAdapter(SearchDefaultWordJson)"

    override fun fromJson(reader: JsonReader): SearchDefaultWordJson {
        var id: String? = null
        var name: String? = null
        var duration: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> duration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks only catch keys that never appeared, since a JSON null was already rejected
        // inside the loop with an unexpected-null error.
        return SearchDefaultWordJson(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchDefaultWordJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("duration")
        stringAdapter.toJson(writer, value.duration)
        writer.endObject()
    }
}
