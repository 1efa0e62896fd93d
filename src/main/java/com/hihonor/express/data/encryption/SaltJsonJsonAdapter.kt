/*
 * Converts SaltJson to and from a JSON object with Moshi's streaming reader and writer. Reading
 * matches each key against a single option, reads salt through a nullable String adapter and skips
 * every other key. Writing names salt and hands its value to that same adapter.
 */
package com.hihonor.express.data.encryption

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SaltJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SaltJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("salt")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "salt")

    override fun fromJson(reader: JsonReader): SaltJson {
        var salt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for salt or -1 for an unknown key; skipping both the name and its
            // value keeps the reader on the next key.
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> salt = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing salt key leaves salt null, and a repeated key keeps the last value read.
        return SaltJson(salt)
    }

    override fun toJson(writer: JsonWriter, value: SaltJson?) {
        // Null is refused here, so callers that need null output must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("salt")
        nullableStringAdapter.toJson(writer, value.salt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SaltJson)"
}
