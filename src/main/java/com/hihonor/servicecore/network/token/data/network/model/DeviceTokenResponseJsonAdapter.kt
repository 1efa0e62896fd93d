/*
 * Converts DeviceTokenResponse to and from JSON with members deviceToken, signKey and level.
 * fromJson starts all three as null, fills each key it recognises and skips unknown keys. It then
 * calls the constructor directly. toJson writes the three names in a fixed order through one
 * shared string adapter.
 */
package com.hihonor.servicecore.network.token.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON Adapter for [DeviceTokenResponse] using Moshi.
 */
class DeviceTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceTokenResponse>() {
    /**
     * The positions 0 to 2 here decide which branch in fromJson receives each value.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("deviceToken", "signKey", "level")
    /**
     * All three fields are nullable strings, so one delegate serves them all.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "deviceToken"
        )

    override fun fromJson(reader: JsonReader): DeviceTokenResponse {
        var deviceToken: String? = null
        var signKey: String? = null
        var level: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value.
                0 -> deviceToken = nullableStringAdapter.fromJson(reader)
                1 -> signKey = nullableStringAdapter.fromJson(reader)
                2 -> level = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // member.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Missing members reach the constructor as null, with no default handling needed.
        return DeviceTokenResponse(
            deviceToken = deviceToken,
            signKey = signKey,
            level = level
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceTokenResponse?) {
        if (value == null) {
            // Null objects are refused; nullSafe() is needed to write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The written names match the keys in options, so output read back in yields equal values.
        writer.name("deviceToken")
        nullableStringAdapter.toJson(writer, value.deviceToken)

        writer.name("signKey")
        nullableStringAdapter.toJson(writer, value.signKey)

        writer.name("level")
        nullableStringAdapter.toJson(writer, value.level)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeviceTokenResponse)"
}
