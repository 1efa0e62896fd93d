/*
 * Reads and writes SearchRequest, a single-key JSON object, for Moshi. fromJson keeps only
 * deviceType and skips any other key together with its value. toJson always names deviceType and
 * rejects a null request.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviceType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deviceType")

  public override fun fromJson(reader: JsonReader): SearchRequest {
    // A null start matches the class default, so an absent key and an explicit null both give
    // null.
    var deviceType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deviceType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too keeps the reader aligned for the next key, for example when a
          // nested object sits under an unknown name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchRequest(
        deviceType = deviceType,
    )
  }

  public override fun toJson(writer: JsonWriter, value: SearchRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceType")
    nullableStringAdapter.toJson(writer, value.deviceType)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(SearchRequest)"
}
