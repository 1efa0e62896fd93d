/*
 * Converts SignQueryRequest to and from a JSON object with the keys activityType and deviceInfo,
 * sharing one nullable String adapter. Reading never fails on a missing key or a null value, which
 * just leaves that property null. Unknown keys are skipped with their values, and a repeated key
 * keeps its last value. Writing always emits both names in the same order as options.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SignQueryRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SignQueryRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activityType", "deviceInfo")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "activityType")

  override fun toString(): String = "GeneratedJsonAdapter(SignQueryRequest)"

  public override fun fromJson(reader: JsonReader): SignQueryRequest {
    var activityType: String? = null
    var deviceInfo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is activityType and index 1 is deviceInfo, matching the options table.
        0 -> activityType = nullableStringAdapter.fromJson(reader)
        1 -> deviceInfo = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SignQueryRequest(
        activityType = activityType,
        deviceInfo = deviceInfo,
    )
  }

  /**
   * A null request is rejected rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: SignQueryRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activityType")
    nullableStringAdapter.toJson(writer, value.activityType)
    writer.name("deviceInfo")
    nullableStringAdapter.toJson(writer, value.deviceInfo)
    writer.endObject()
  }
}
