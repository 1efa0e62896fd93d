/*
 * Converts DeviceTokenResponse to and from a JSON object, using one nullable String adapter for
 * all three fields. The constructor has no defaults, so fromJson needs no mask and no reflection.
 * Any field that is absent from the input stays null, and the object is always built through the
 * primary constructor. toJson writes all three names in a fixed order.
 */
package com.hihonor.hosmananger.token.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceTokenResponse>() {
    /**
     * selectName returns indices 0, 1 and 2 in this order, and these indices pick the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceToken", "signKey",
        "level")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "deviceToken")

    override fun fromJson(reader: JsonReader): DeviceTokenResponse {
        var deviceToken: String? = null
        var signKey: String? = null
        var level: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values. If a known key
            // appears twice, the last value read wins.
            when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> deviceToken = stringAdapter.fromJson(reader)
              1 -> signKey = stringAdapter.fromJson(reader)
              2 -> level = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DeviceTokenResponse(
          deviceToken = deviceToken,
          signKey = signKey,
          level = level
        )
    }

    override fun toJson(writer: JsonWriter, `value`: DeviceTokenResponse?) {
        // A null response is rejected here; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceToken")
        stringAdapter.toJson(writer, value.deviceToken)
        writer.name("signKey")
        stringAdapter.toJson(writer, value.signKey)
        writer.name("level")
        stringAdapter.toJson(writer, value.level)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("DeviceTokenResponse").append(')') }
}
