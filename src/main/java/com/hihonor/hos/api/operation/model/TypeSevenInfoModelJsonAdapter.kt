/*
 * Converts JSON objects to and from TypeSevenInfoModel for Moshi. Reading goes key by key. Each
 * name is matched against a six-entry table, its value is read through the shared nullable string
 * adapter into a local variable, and a flag marks it as seen; unmatched keys are skipped. After
 * endObject a new model is built and only flagged values are copied in. Writing emits all six keys
 * in table order.
 */
package com.hihonor.hos.api.operation.model

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TypeSevenInfoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TypeSevenInfoModel>() {

    /**
     * The index of each name here selects the branch in fromJson, from 0 for backgroundUrl to 5
     * for titleColor; inserting a name shifts every later index.
     */
    private val options = JsonReader.Options.of("backgroundUrl", "iconSize",
        "iconUrl", "newIconSize", "title", "titleColor")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "backgroundUrl")

    /**
     * 40 is the exact length: 21 for the prefix, 18 for the model name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(").append("TypeSevenInfoModel").append(')') }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TypeSevenInfoModel {
        // Throws if the next token is not the start of an object, so a JSON array or plain string
        // never reaches the loop.
        reader.beginObject()
        // Each flag records whether its field appeared in the JSON
        var backgroundUrlFlag = 0
        var iconSizeFlag = 0
        var iconUrlFlag = 0
        var newIconSizeFlag = 0
        var titleFlag = 0
        var titleColorFlag = 0
        var backgroundUrl: String? = null
        var iconSize: String? = null
        var iconUrl: String? = null
        var newIconSize: String? = null
        var title: String? = null
        var titleColor: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    backgroundUrl = nullableStringAdapter.fromJson(reader)
                    backgroundUrlFlag = 1
                }
                1 -> {
                    iconSize = nullableStringAdapter.fromJson(reader)
                    iconSizeFlag = 1
                }
                2 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    iconUrlFlag = 1
                }
                3 -> {
                    newIconSize = nullableStringAdapter.fromJson(reader)
                    newIconSizeFlag = 1
                }
                4 -> {
                    // An explicit JSON null still sets the flag, so the property is assigned null
                    // rather than left untouched.
                    title = nullableStringAdapter.fromJson(reader)
                    titleFlag = 1
                }
                5 -> {
                    titleColor = nullableStringAdapter.fromJson(reader)
                    titleColorFlag = 1
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for any
        // enclosing parser.
        reader.endObject()
        return TypeSevenInfoModel().apply {
            if (backgroundUrlFlag != 0) this.backgroundUrl = backgroundUrl
            if (iconSizeFlag != 0) this.iconSize = iconSize
            if (iconUrlFlag != 0) this.iconUrl = iconUrl
            if (newIconSizeFlag != 0) this.newIconSize = newIconSize
            if (titleFlag != 0) this.title = title
            if (titleColorFlag != 0) this.titleColor = titleColor
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TypeSevenInfoModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundUrl")
        nullableStringAdapter.toJson(writer, value_.backgroundUrl)
        writer.name("iconSize")
        nullableStringAdapter.toJson(writer, value_.iconSize)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("newIconSize")
        nullableStringAdapter.toJson(writer, value_.newIconSize)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("titleColor")
        nullableStringAdapter.toJson(writer, value_.titleColor)
        writer.endObject()
    }
}
