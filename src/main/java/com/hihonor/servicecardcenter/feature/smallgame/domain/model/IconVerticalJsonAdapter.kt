/*
 * Maps IconVertical to and from a JSON object with a single key. toJson always writes slogan, even
 * when it is null. fromJson ignores every other key, so an empty object yields IconVertical(null).
 */
package com.hihonor.servicecardcenter.feature.smallgame.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IconVerticalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IconVertical>() {
    /**
     * slogan is the only name, so it matches index 0 and any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slogan")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "slogan"
    )

    override fun toJson(writer: JsonWriter, value: IconVertical?) {
        // Throws on a null value instead of writing JSON null.
        val v = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("slogan")
        stringAdapter.toJson(writer, v.slogan)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): IconVertical? {
        var slogan: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> slogan = stringAdapter.fromJson(reader)
                -1 -> {
                    // Skips the unmatched name and its whole value, including any nested object,
                    // before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IconVertical(slogan)
    }

    override fun toString(): String = "GeneratedJsonAdapter(IconVertical)"
}
