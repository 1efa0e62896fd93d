/*
 * Converts PrdImageUrlJson to and from a JSON object whose large, medium and small keys each hold
 * a nested image object, and delegates each one to a single PrdImageJson adapter obtained from
 * Moshi. Reading records in a three-bit mask which keys appeared and sets only those on a freshly
 * constructed instance. Writing emits all three keys in a fixed order.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class PrdImageUrlJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PrdImageUrlJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("large",
            "medium",
            "small")

    /**
     * One adapter is shared by all three sizes; the name passed is just the first field that uses
     * it.
     */
    private val nullablePrdImageJsonAdapter: JsonAdapter<PrdImageJson?> =
        moshi.adapter(PrdImageJson::class.java,
            setOf(),
            "large")

    override fun fromJson(reader: JsonReader): PrdImageUrlJson {
        var large: PrdImageJson? = null
        var medium: PrdImageJson? = null
        var small: PrdImageJson? = null
        // Bit 0 is large, bit 1 medium and bit 2 small. {"small":null} gives 0b100, so only small
        // is assigned (to null), and large and medium keep the constructor's null.
        var booleans: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> {
                large = nullablePrdImageJsonAdapter.fromJson(reader)
                booleans = booleans or 0b1
            }
            1 -> {
                medium = nullablePrdImageJsonAdapter.fromJson(reader)
                booleans = booleans or 0b10
            }
            2 -> {
                small = nullablePrdImageJsonAdapter.fromJson(reader)
                booleans = booleans or 0b100
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
        }
        }
        reader.endObject()
        val result = PrdImageUrlJson()
        if (booleans and 0b1 != 0) result.large = large
        if (booleans and 0b10 != 0) result.medium = medium
        if (booleans and 0b100 != 0) result.small = small
        return result
    }

    override fun toJson(writer: JsonWriter, value_: PrdImageUrlJson?) {
        if (value_  == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("large")
        nullablePrdImageJsonAdapter.toJson(writer, value_ .large)
        writer.name("medium")
        nullablePrdImageJsonAdapter.toJson(writer, value_ .medium)
        writer.name("small")
        nullablePrdImageJsonAdapter.toJson(writer, value_ .small)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PrdImageUrlJson").append(')')
    }
}
