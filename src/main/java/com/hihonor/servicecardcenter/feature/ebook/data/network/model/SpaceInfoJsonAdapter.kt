/*
 * Reads and writes SpaceInfo as a JSON object holding the single key spaceCode, passing its value
 * to a nullable String adapter.
 */
package com.hihonor.servicecardcenter.feature.ebook.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [SpaceInfo].
 */
public class SpaceInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpaceInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("spaceCode")

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "spaceCode",
    )

    override fun fromJson(reader: JsonReader): SpaceInfo {
        reader.beginObject()
        var spaceCode: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 for spaceCode and -1 for any other key, whose name and value
            // are skipped. A repeated spaceCode keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // spaceCode
                0 -> spaceCode = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing key leaves spaceCode null, which the constructor accepts because the property
        // is nullable and has no default.
        return SpaceInfo(spaceCode)
    }

    override fun toJson(
        writer: JsonWriter,
        value: SpaceInfo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The spaceCode name is always written. If the value is null, whether the pair survives
        // depends on the writer's serializeNulls setting.
        writer.name("spaceCode")
        nullableStringAdapter.toJson(writer, value.spaceCode)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SpaceInfo)"
}
