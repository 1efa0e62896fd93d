/*
 * Converts SaltJson to and from JSON with Moshi. fromJson walks the object's keys, matching each
 * against a prebuilt options table. Only salt is read, and any other key is skipped with its
 * value. toJson always writes the salt key and hands the possibly null value to the string
 * adapter.
 */
package com.hihonor.servicecardcenter.feature.express.data.encryption

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SaltJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaltJson>() {
    /**
     * Index 0 of this table is salt, which is the 0 branch of the selectName switch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("salt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "salt")

    override fun toString(): String = "GeneratedJsonAdapter(SaltJson)"

    override fun fromJson(reader: JsonReader): SaltJson {
        // This stays null if the key is absent, so a missing salt and an explicit null give the
        // same result. If salt is repeated, the last value wins.
        var salt0: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> salt0 = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SaltJson(
            salt = salt0
        )
    }

    override fun toJson(writer: JsonWriter, value_: SaltJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("salt")
        nullableStringAdapter.toJson(writer, value_.salt)
        writer.endObject()
    }
}
