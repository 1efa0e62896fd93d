/*
 * Converts a JSON object with optional "large", "medium" and "small" keys to and from a
 * PrdImageUrlJson, using one PrdImageJson adapter for all three values. fromJson reads the
 * object's keys once, keeps the last value seen for each known key and skips unknown keys. It then
 * builds the result and copies over only the keys that were present. toJson always writes the
 * three names in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class PrdImageUrlJsonJsonAdapter(moshi: Moshi): JsonAdapter<PrdImageUrlJson>() {
    /**
     * Position in this list is the index selectName returns: 0 is large, 1 medium, 2 small,
     * matching the when branches below.
     */
    private val options:JsonReader.Options = JsonReader.Options.of("large", "medium", "small")

    /**
     * This one adapter serves all three fields; the "large" label does not restrict it to that
     * key.
     */
    private val nullablePrdImageJsonAdapter: JsonAdapter<PrdImageJson?> = moshi.adapter(PrdImageJson::class.java, emptySet(), "large")


    override fun fromJson(reader: JsonReader): PrdImageUrlJson {
        reader.beginObject()

        var large: PrdImageJson? = null
        // Only a key that is present, even with a JSON null value, overwrites the field on the
        // result.
        var largeSet: Int = 0

        var medium: PrdImageJson? = null
        var mediumSet: Int = 0

        var small: PrdImageJson? = null
        var smallSet: Int = 0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and its
                    // whole value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->{
                    large = this.nullablePrdImageJsonAdapter.fromJson(reader)
                    largeSet = 1
                }
                1 -> {
                    medium = this.nullablePrdImageJsonAdapter.fromJson(reader)
                    mediumSet = 1
                }
                2 -> {
                    small = this.nullablePrdImageJsonAdapter.fromJson(reader)
                    smallSet = 1
                }
            }
        }

        reader.endObject()

        val result: PrdImageUrlJson = PrdImageUrlJson()

        if (largeSet == 1) {
            result.large = large
        }
        if (mediumSet == 1) {
            result.medium = medium
        }
        if (smallSet == 1) {
            result.small = small
        }
        return result
    }

    override fun toJson(writer: JsonWriter, json: PrdImageUrlJson?) {
        if (json == null) {
            // A null object is refused rather than written as JSON null; wrap with nullSafe() for
            // that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("large")
        this.nullablePrdImageJsonAdapter.toJson(writer, json.large)
        writer.name("medium")
        this.nullablePrdImageJsonAdapter.toJson(writer, json.medium)
        writer.name("small")
        this.nullablePrdImageJsonAdapter.toJson(writer, json.small)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity only presizes the buffer for "GeneratedJsonAdapter(PrdImageUrlJson)".
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(")
        sb.append("PrdImageUrlJson")
        sb.append(')')
        return sb.toString()
    }
}
