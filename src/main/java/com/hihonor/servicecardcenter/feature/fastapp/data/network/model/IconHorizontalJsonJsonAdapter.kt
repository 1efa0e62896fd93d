/*
 * Converts IconHorizontalJson to and from JSON. Reading walks the object's keys, stores each known
 * value in a nullable local and then builds the data class. Only atmospherePicUrl is required, so
 * its absence or a null value throws. The other three fields accept null or a missing key. Writing
 * emits all four keys in the same order as the options list.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IconHorizontalJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IconHorizontalJson>() {

    /**
     * Each name's position is the branch index that selectName returns in fromJson, so the two
     * lists must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slogan", "atmospherePicUrl",
        "secondPageBgColor", "fontColor")

    /**
     * This single nullable adapter is shared by slogan, secondPageBgColor and fontColor.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "slogan")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "atmospherePicUrl")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("IconHorizontalJson").append(')')
    }

    override fun fromJson(reader: JsonReader): IconHorizontalJson {
        var slogan: String? = null
        var atmospherePicUrl: String? = null
        var secondPageBgColor: String? = null
        var fontColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> slogan = nullableStringAdapter.fromJson(reader)
                // A present but null atmospherePicUrl throws here, and an absent one throws later
                // through missingProperty.
                1 -> atmospherePicUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("atmospherePicUrl",
                    "atmospherePicUrl", reader)
                2 -> secondPageBgColor = nullableStringAdapter.fromJson(reader)
                3 -> fontColor = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"slogan":"s"} fails because atmospherePicUrl was never set, while
        // {"atmospherePicUrl":"u"} succeeds with the other three fields null.
        return IconHorizontalJson(
            slogan = slogan,
            atmospherePicUrl = atmospherePicUrl ?: throw Util.missingProperty("atmospherePicUrl",
                "atmospherePicUrl", reader),
            secondPageBgColor = secondPageBgColor,
            fontColor = fontColor
        )
    }

    override fun toJson(writer: JsonWriter, value: IconHorizontalJson?) {
        // A null top-level value cannot be written unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slogan")
        // The nullable keys are still named in the output, and their null values are handed to the
        // nullable adapter.
        nullableStringAdapter.toJson(writer, value.slogan)
        writer.name("atmospherePicUrl")
        stringAdapter.toJson(writer, value.atmospherePicUrl)
        writer.name("secondPageBgColor")
        nullableStringAdapter.toJson(writer, value.secondPageBgColor)
        writer.name("fontColor")
        nullableStringAdapter.toJson(writer, value.fontColor)
        writer.endObject()
    }
}
