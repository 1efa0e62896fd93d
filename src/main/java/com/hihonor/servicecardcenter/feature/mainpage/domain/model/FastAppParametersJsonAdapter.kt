/*
 * Reads and writes FastAppParameters as a JSON object of four optional string keys, using one
 * nullable string adapter for all of them. Any key missing from the input leaves that property
 * null, so no default-value mask or reflective constructor is needed.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FastAppParametersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FastAppParameters>() {
  /**
   * The index of each name is the branch number in fromJson, so the two must stay in the same
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appId", "type", "path", "key")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "appId")

  override fun fromJson(reader: JsonReader): FastAppParameters {
    var appId: String? = null
    var type: String? = null
    var path: String? = null
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> appId = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> path = nullableStringAdapter.fromJson(reader)
        3 -> key = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null and an absent key give the same result here, so the built object cannot tell
    // them apart.
    return FastAppParameters(
        appId = appId,
        type = type,
        path = path,
        key = key
    )
  }

  /**
   * Throws for a null value; the four names are written in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value: FastAppParameters?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value.appId)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value.path)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.key)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FastAppParameters").append(')') }
}
