/*
 * Converts DeviceTokenResponse to and from JSON through Moshi. Writing emits all three keys, nulls
 * included, and throws on a null response. Reading starts each field at null and fills those whose
 * keys appear, so a missing key leaves null; no defaults handling is needed because the class
 * declares none.
 */
package com.hihonor.express.token.data.network.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class DeviceTokenResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeviceTokenResponse>() {
  /**
   * Indices follow this order in fromJson: 0 deviceToken, 1 signKey, 2 level.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceToken", "signKey",
      "level")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceToken")

  override fun toJson(writer: JsonWriter, value: DeviceTokenResponse?): Unit {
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

  override fun fromJson(reader: JsonReader): DeviceTokenResponse {
    var deviceToken: String? = null
    var signKey: String? = null
    var level: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are skipped together with their values, so extra fields do not fail
          // parsing.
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

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("DeviceTokenResponse").append(')') }
}
