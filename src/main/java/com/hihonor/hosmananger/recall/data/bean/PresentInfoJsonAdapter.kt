/*
 * Converts PresentInfo to and from a JSON object with five nullable string fields, with one
 * stringAdapter decoding and encoding all of them. fromJson maps each matched name to its local by
 * the index that options returns. It skips unknown entries and leaves unseen fields null. toJson
 * writes the five names in options order.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class PresentInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PresentInfo>() {
    /**
     * This order sets the indexes 0 to 4 used in fromJson: brandName is 0 and serviceName is 4.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("brandName", "brief", "cardName", "previewImg", "serviceName")

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "brandName"
    )

    override fun fromJson(reader: JsonReader): PresentInfo {
        var brandName: String? = null
        var brief: String? = null
        var cardName: String? = null
        var previewImg: String? = null
        var serviceName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch overwrites its local, so a duplicated name keeps its last value.
            when (reader.selectName(options)) {
                0 -> brandName = stringAdapter.fromJson(reader)
                1 -> brief = stringAdapter.fromJson(reader)
                2 -> cardName = stringAdapter.fromJson(reader)
                3 -> previewImg = stringAdapter.fromJson(reader)
                4 -> serviceName = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array. An unknown field of any
                    // shape therefore leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PresentInfo(
            brandName = brandName,
            brief = brief,
            cardName = cardName,
            previewImg = previewImg,
            serviceName = serviceName
        )
    }

    /**
     * Rejects a null PresentInfo before opening the object, so no partial output is written.
     */
    override fun toJson(writer: JsonWriter, value: PresentInfo?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("brandName")
        stringAdapter.toJson(writer, value.brandName)
        writer.name("brief")
        stringAdapter.toJson(writer, value.brief)
        writer.name("cardName")
        stringAdapter.toJson(writer, value.cardName)
        writer.name("previewImg")
        stringAdapter.toJson(writer, value.previewImg)
        writer.name("serviceName")
        stringAdapter.toJson(writer, value.serviceName)
        writer.endObject()
    }

    /**
     * Capacity 33 equals the result's length: 21 + 11 + 1 characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PresentInfo").append(')')
    }
}
