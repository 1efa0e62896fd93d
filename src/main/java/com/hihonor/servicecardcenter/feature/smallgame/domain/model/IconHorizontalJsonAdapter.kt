/*
 * Reads and writes IconHorizontal as a flat JSON object through a single String adapter. toJson
 * always emits all four keys and writes null for missing values. fromJson fills locals according
 * to each key's option index, skips other keys, and builds the object directly because no
 * parameter has a default.
 */
package com.hihonor.servicecardcenter.feature.smallgame.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IconHorizontalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IconHorizontal>() {
    /**
     * The order of these names fixes the indexes 0 to 3 matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "atmospherePicUrl",
        "fontColor",
        "secondPageBgColor",
        "slogan"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "atmospherePicUrl"
    )

    override fun toJson(writer: JsonWriter, value: IconHorizontal?) {
        // A null value throws. Callers must wrap with nullSafe to write nullable values.
        val v = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("atmospherePicUrl")
        stringAdapter.toJson(writer, v.atmospherePicUrl)
        writer.name("fontColor")
        stringAdapter.toJson(writer, v.fontColor)
        writer.name("secondPageBgColor")
        stringAdapter.toJson(writer, v.secondPageBgColor)
        writer.name("slogan")
        stringAdapter.toJson(writer, v.slogan)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): IconHorizontal? {
        var atmospherePicUrl: String? = null
        var fontColor: String? = null
        var secondPageBgColor: String? = null
        var slogan: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> atmospherePicUrl = stringAdapter.fromJson(reader)
                1 -> fontColor = stringAdapter.fromJson(reader)
                2 -> secondPageBgColor = stringAdapter.fromJson(reader)
                3 -> slogan = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields from
                    // the server do not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared leave their fields null. An empty object yields an instance
        // whose four fields are all null.
        return IconHorizontal(atmospherePicUrl, fontColor, secondPageBgColor, slogan)
    }

    override fun toString(): String = "GeneratedJsonAdapter(IconHorizontal)"
}
