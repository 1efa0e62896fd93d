/*
 * Converts IconVertical to and from a JSON object whose only key is slogan. fromJson reads slogan
 * with a nullable String adapter and skips every other key. toJson writes slogan back, and a null
 * IconVertical throws.
 */
package com.hihonor.servicecardcenter.commonmodel.model.category.layout

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IconVerticalJsonAdapter(moshi: Moshi) : JsonAdapter<IconVertical>() {
    private val options: JsonReader.Options = JsonReader.Options.of("slogan")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "slogan")

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): IconVertical {
        // If slogan is absent, this stays null; if it appears more than once, the last value wins.
        var slogan: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> slogan = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The name and the value are both skipped, so unknown keys, even ones holding
                    // nested objects, leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IconVertical(slogan = slogan)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, vertical: IconVertical?) {
        if (vertical == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slogan")
        nullableStringAdapter.toJson(writer, vertical.slogan)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IconVertical)"
}
