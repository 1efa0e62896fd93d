/*
 * Converts JSON objects to and from TypeNineInfoModel for Moshi, using one shared nullable string
 * adapter for all three keys. fromJson reads each recognised key into a local value plus a
 * presence flag and skips anything else. Only then does it build the model, assigning just the
 * values that were present. toJson emits the three keys in a fixed order.
 */
package com.hihonor.hos.api.operation.model

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TypeNineInfoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TypeNineInfoModel>() {

    /**
     * Positions 0, 1 and 2 here are the branch numbers in fromJson, so both must change together.
     */
    private val options = JsonReader.Options.of("backgroundUrl", "subTitle", "title")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "backgroundUrl")

    /**
     * 39 is the exact length: 21 for the prefix, 17 for the model name and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(").append("TypeNineInfoModel").append(')') }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TypeNineInfoModel {
        reader.beginObject()
        // Each flag records whether its field appeared in the JSON
        var backgroundUrlFlag = 0
        var subTitleFlag = 0
        var titleFlag = 0
        var backgroundUrl: String? = null
        var subTitle: String? = null
        var title: String? = null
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
                    subTitle = nullableStringAdapter.fromJson(reader)
                    subTitleFlag = 1
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleFlag = 1
                }
            }
        }
        reader.endObject()
        return TypeNineInfoModel().apply {
            if (backgroundUrlFlag != 0) this.backgroundUrl = backgroundUrl
            if (subTitleFlag != 0) this.subTitle = subTitle
            if (titleFlag != 0) this.title = title
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TypeNineInfoModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties still go to the writer, which by Moshi's default drops the key and the
        // null unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("backgroundUrl")
        nullableStringAdapter.toJson(writer, value_.backgroundUrl)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
