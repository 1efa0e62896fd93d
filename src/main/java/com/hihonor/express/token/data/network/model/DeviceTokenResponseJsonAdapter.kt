package com.hihonor.express.token.data.network.model

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class DeviceTokenResponseJsonAdapter(moshi: os4) :
    ki3<DeviceTokenResponse>() {
  /**
   * Branch indexes in fromJson follow the order of these names.
   */
  private val options: wi3.a = wi3.a.a("deviceToken", "signKey",
      "level")

  private val stringAdapter: ki3<String> = moshi.c(String::class.java, emptySet(),
      "deviceToken")

  override fun toJson(writer: gj3, value: DeviceTokenResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.s("deviceToken")
    stringAdapter.toJson(writer, value.deviceToken)
    writer.s("signKey")
    stringAdapter.toJson(writer, value.signKey)
    writer.s("level")
    stringAdapter.toJson(writer, value.level)
    writer.p()
  }

  /**
   * No default mask is needed: a missing key leaves its field null, and a repeated key keeps its
   * last value.
   */
  override fun fromJson(reader: wi3): DeviceTokenResponse {
    var deviceToken: String? = null
    var signKey: String? = null
    var level: String? = null
    reader.b()
    while (reader.p()) {
      when (reader.R(options)) {
        -1 -> {
          reader.U()
          reader.V()
        }
        0 -> deviceToken = stringAdapter.fromJson(reader)
        1 -> signKey = stringAdapter.fromJson(reader)
        2 -> level = stringAdapter.fromJson(reader)
      }
    }
    reader.k()
    return DeviceTokenResponse(
        deviceToken = deviceToken,
        signKey = signKey,
        level = level
    )
  }

  /**
   * Capacity 50 covers the 41-character "GeneratedJsonAdapter(DeviceTokenResponse)".
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("DeviceTokenResponse").append(')') }
}
