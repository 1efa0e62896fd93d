/*
 * Converts IconHorizontal to and from a JSON object with four string keys. fromJson matches each
 * key by its index in options, reads the value with a shared nullable String adapter, skips
 * unknown keys, and builds the object after endObject. toJson writes the same four keys in the
 * same order, so a value read and then written keeps its key order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.category.layout

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IconHorizontalJsonAdapter(moshi: Moshi) : JsonAdapter<IconHorizontal>() {
    /**
     * These names give the indexes 0 to 3 that fromJson's when matches; reordering them without
     * changing the branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("atmospherePicUrl", "fontColor", "secondPageBgColor", "slogan")

    /**
     * One adapter serves all four fields, since each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "atmospherePicUrl")

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): IconHorizontal {
        // Each local stays null if its key is missing, and that null is passed straight to the
        // constructor.
        var atmospherePicUrl: String? = null
        var fontColor: String? = null
        var secondPageBgColor: String? = null
        var slogan: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> atmospherePicUrl = nullableStringAdapter.fromJson(reader)
                1 -> fontColor = nullableStringAdapter.fromJson(reader)
                2 -> secondPageBgColor = nullableStringAdapter.fromJson(reader)
                3 -> slogan = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IconHorizontal(
            atmospherePicUrl = atmospherePicUrl,
            fontColor = fontColor,
            secondPageBgColor = secondPageBgColor,
            slogan = slogan
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, horizontal: IconHorizontal?) {
        // A null value throws here; callers must wrap the adapter with nullSafe() to write null.
        if (horizontal == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("atmospherePicUrl")
        nullableStringAdapter.toJson(writer, horizontal.atmospherePicUrl)
        writer.name("fontColor")
        nullableStringAdapter.toJson(writer, horizontal.fontColor)
        writer.name("secondPageBgColor")
        nullableStringAdapter.toJson(writer, horizontal.secondPageBgColor)
        writer.name("slogan")
        nullableStringAdapter.toJson(writer, horizontal.slogan)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IconHorizontal)"
}
