/*
 * Converts between JSON objects and TypeElevenInfoModel for Moshi. fromJson walks the object once
 * and keeps each recognised value in a local variable with a presence flag. Only after the closing
 * brace does it build a fresh model, copying in just the values that were seen. toJson writes all
 * five keys in a fixed order through one shared string adapter. The adapter keeps no per-call
 * state, only the name table and the string adapter.
 */
package com.hihonor.hos.api.operation.model

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TypeElevenInfoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TypeElevenInfoModel>() {

    /**
     * selectName returns the position of a key in this list, so this order must match the numbered
     * branches in fromJson; reordering one without the other stores values in the wrong property.
     */
    private val options = JsonReader.Options.of("cornerMarkSmallLoc", "cornerMarkSmallSize",
        "cornerMarkSmallUrl", "iconSize", "iconUrl")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "cornerMarkSmallLoc")

    /**
     * 41 is the exact length: 21 characters of prefix, 19 of model name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(").append("TypeElevenInfoModel").append(')') }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TypeElevenInfoModel {
        reader.beginObject()
        // Each flag records whether its field appeared in the JSON
        var cornerMarkSmallLocFlag = 0
        var cornerMarkSmallSizeFlag = 0
        var cornerMarkSmallUrlFlag = 0
        var iconSizeFlag = 0
        var iconUrlFlag = 0
        var cornerMarkSmallLoc: String? = null
        var cornerMarkSmallSize: String? = null
        var cornerMarkSmallUrl: String? = null
        var iconSize: String? = null
        var iconUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key yields -1; its name and its whole value, nested or not, are
                    // skipped so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    cornerMarkSmallLoc = nullableStringAdapter.fromJson(reader)
                    cornerMarkSmallLocFlag = 1
                }
                1 -> {
                    cornerMarkSmallSize = nullableStringAdapter.fromJson(reader)
                    cornerMarkSmallSizeFlag = 1
                }
                2 -> {
                    cornerMarkSmallUrl = nullableStringAdapter.fromJson(reader)
                    cornerMarkSmallUrlFlag = 1
                }
                3 -> {
                    iconSize = nullableStringAdapter.fromJson(reader)
                    iconSizeFlag = 1
                }
                4 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    iconUrlFlag = 1
                }
            }
        }
        reader.endObject()
        // Unseen keys are never assigned, so absent fields keep the model's initial value instead
        // of being set here.
        return TypeElevenInfoModel().apply {
            if (cornerMarkSmallLocFlag != 0) this.cornerMarkSmallLoc = cornerMarkSmallLoc
            if (cornerMarkSmallSizeFlag != 0) this.cornerMarkSmallSize = cornerMarkSmallSize
            if (cornerMarkSmallUrlFlag != 0) this.cornerMarkSmallUrl = cornerMarkSmallUrl
            if (iconSizeFlag != 0) this.iconSize = iconSize
            if (iconUrlFlag != 0) this.iconUrl = iconUrl
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TypeElevenInfoModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cornerMarkSmallLoc")
        nullableStringAdapter.toJson(writer, value_.cornerMarkSmallLoc)
        writer.name("cornerMarkSmallSize")
        nullableStringAdapter.toJson(writer, value_.cornerMarkSmallSize)
        writer.name("cornerMarkSmallUrl")
        nullableStringAdapter.toJson(writer, value_.cornerMarkSmallUrl)
        writer.name("iconSize")
        nullableStringAdapter.toJson(writer, value_.iconSize)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.endObject()
    }
}
