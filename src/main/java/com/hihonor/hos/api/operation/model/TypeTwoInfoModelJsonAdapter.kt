/*
 * Converts JSON objects to and from TypeTwoInfoModel for Moshi. fromJson matches each key against
 * a four-name table, reads its value through one shared nullable string adapter and records its
 * presence. After the object closes it builds a fresh model and assigns only the present values.
 * toJson writes the four keys in the same order as the table.
 */
package com.hihonor.hos.api.operation.model

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TypeTwoInfoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TypeTwoInfoModel>() {

    /**
     * selectName maps iconSize to 0, iconUrl to 1, subTitle to 2 and title to 3, matching the when
     * branches below.
     */
    private val options = JsonReader.Options.of("iconSize", "iconUrl", "subTitle", "title")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "iconSize")

    /**
     * 38 is the exact length: 21 for the prefix, 16 for the model name and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(38) { append("GeneratedJsonAdapter(").append("TypeTwoInfoModel").append(')') }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TypeTwoInfoModel {
        reader.beginObject()
        // Each flag records whether its field appeared in the JSON
        var iconSizeFlag = 0
        var iconUrlFlag = 0
        var subTitleFlag = 0
        var titleFlag = 0
        var iconSize: String? = null
        var iconUrl: String? = null
        var subTitle: String? = null
        var title: String? = null
        // For input {"title":"A","x":1} the loop skips x and sets title to A with its flag,
        // leaving the other three unassigned.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    iconSize = nullableStringAdapter.fromJson(reader)
                    iconSizeFlag = 1
                }
                1 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    iconUrlFlag = 1
                }
                2 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                    subTitleFlag = 1
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleFlag = 1
                }
            }
        }
        reader.endObject()
        return TypeTwoInfoModel().apply {
            if (iconSizeFlag != 0) this.iconSize = iconSize
            if (iconUrlFlag != 0) this.iconUrl = iconUrl
            if (subTitleFlag != 0) this.subTitle = subTitle
            if (titleFlag != 0) this.title = title
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TypeTwoInfoModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is written even when null; Moshi's writer drops a null value together with
        // its key unless serializeNulls is on.
        writer.beginObject()
        writer.name("iconSize")
        nullableStringAdapter.toJson(writer, value_.iconSize)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
