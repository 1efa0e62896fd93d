package com.hihonor.servicecardcenter.feature.ebook.data.network.model

import unnamed.JsonAdapter
import unnamed.JsonReader3
import unnamed.JsonWriter2
import unnamed.Moshi

/**
 * [JsonAdapter] for [SpaceInfo].
 */
public class SpaceInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpaceInfo>() {
    private val options: JsonReader3.Options = JsonReader3.Options.of("spaceCode")

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "spaceCode",
    )

    /**
     * spaceCode is null when it is missing or JSON null, and duplicates keep the last value. The
     * constructor has no default, so no presence mask is tracked.
     */
    override fun fromJson(reader: JsonReader3): SpaceInfo {
        reader.beginObject()
        var spaceCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than spaceCode are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // spaceCode
                0 -> spaceCode = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SpaceInfo(spaceCode)
    }

    override fun toJson(
        writer: JsonWriter2,
        value: SpaceInfo?,
    ) {
        if (value == null) {
            // A null SpaceInfo throws. Wrap with nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spaceCode")
        nullableStringAdapter.toJson(writer, value.spaceCode)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SpaceInfo)"
}
