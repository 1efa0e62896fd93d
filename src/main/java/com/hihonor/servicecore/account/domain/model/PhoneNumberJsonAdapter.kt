/*
 * Reads and writes PhoneNumber as a JSON object with a single phoneNumber key. fromJson skips
 * every other key and builds the object from the value it found. toJson always writes that one
 * key, passing a null value on to the string adapter.
 */
package com.hihonor.servicecore.account.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
    "UNCHECKED_CAST", "DEPRECATION",
    "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "LocalVariableName", "RedundantExplicitType", "RedundantUnitReturnType",
)
internal class PhoneNumberJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhoneNumber>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PhoneNumber").append(')')
    }

    override fun fromJson(reader: JsonReader): PhoneNumber {
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves phoneNumber null. If the key repeats, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                }

            }
        }
        reader.endObject()
        return PhoneNumber(
            phoneNumber = phoneNumber
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhoneNumber?) {
        // A null PhoneNumber is rejected, but a null phoneNumber field is written through the
        // string adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }
}
