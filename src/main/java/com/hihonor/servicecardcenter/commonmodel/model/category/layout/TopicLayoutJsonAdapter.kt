/*
 * Reads and writes TopicLayout as a JSON object with keys slogan and atmospherePicUrl, skipping
 * unknown keys and leaving absent ones null.
 */
package com.hihonor.servicecardcenter.commonmodel.model.category.layout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopicLayoutJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicLayout>() {
    private val options: JsonReader.Options = JsonReader.Options.of("slogan", "atmospherePicUrl")

    /**
     * One String delegate serves both properties, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "slogan")

    override fun fromJson(reader: JsonReader): TopicLayout {
        var slogan: String? = null
        var atmospherePicUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 and 1 follow the options order; a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> slogan = nullableStringAdapter.fromJson(reader)
                1 -> atmospherePicUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The positional arguments must stay in constructor order, slogan then atmospherePicUrl,
        // or the two values swap without any error.
        return TopicLayout(slogan, atmospherePicUrl)
    }

    /**
     * A null value throws rather than writing JSON null; both keys are always written, in options
     * order.
     */
    override fun toJson(writer: JsonWriter, value: TopicLayout?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slogan")
        nullableStringAdapter.toJson(writer, value.slogan)
        writer.name("atmospherePicUrl")
        nullableStringAdapter.toJson(writer, value.atmospherePicUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("TopicLayout").append(')')
    }
}
