/*
 * Converts PrdImageJson to and from a JSON object with four string keys, using one Moshi string
 * adapter for every field. Reading stores each recognized value in a local and records in a
 * bitmask which keys actually appeared. It then builds the object with its no-arg constructor and
 * assigns only the recorded fields, so keys missing from the JSON keep the constructor's values.
 * Writing emits all four keys in a fixed order, and a null object throws.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class PrdImageJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PrdImageJson>() {
    /**
     * Index order here must match the branch numbers in fromJson: selectName returns 0 for
     * heightPixels through 3 for widthPixels, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heightPixels",
            "integritySign",
            "url",
            "widthPixels")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
            setOf(),
            "heightPixels")

    override fun fromJson(reader: JsonReader): PrdImageJson {
        var heightPixels: String? = null
        var integritySign: String? = null
        var url: String? = null
        var widthPixels: String? = null
        // One bit per field, set whenever its key appears, even with a JSON null. For example,
        // {"url":"a","widthPixels":null} leaves 0b1100, so url and widthPixels are assigned and
        // the other two keep their defaults.
        var booleans: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> {
                heightPixels = nullableStringAdapter.fromJson(reader)
                booleans = booleans or 0b1
            }
            1 -> {
                integritySign = nullableStringAdapter.fromJson(reader)
                booleans = booleans or 0b10
            }
            2 -> {
                url = nullableStringAdapter.fromJson(reader)
                booleans = booleans or 0b100
            }
            3 -> {
                widthPixels = nullableStringAdapter.fromJson(reader)
                booleans = booleans or 0b1000
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
        }
        }
        reader.endObject()
        val result = PrdImageJson()
        if (booleans and 0b1 != 0) result.heightPixels = heightPixels
        if (booleans and 0b10 != 0) result.integritySign = integritySign
        if (booleans and 0b100 != 0) result.url = url
        if (booleans and 0b1000 != 0) result.widthPixels = widthPixels
        return result
    }

    override fun toJson(writer: JsonWriter, value_: PrdImageJson?) {
        if (value_  == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("heightPixels")
        nullableStringAdapter.toJson(writer, value_ .heightPixels)
        writer.name("integritySign")
        nullableStringAdapter.toJson(writer, value_ .integritySign)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_ .url)
        writer.name("widthPixels")
        nullableStringAdapter.toJson(writer, value_ .widthPixels)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PrdImageJson").append(')')
    }
}
