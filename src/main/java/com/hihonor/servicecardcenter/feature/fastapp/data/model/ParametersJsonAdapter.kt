/*
 * Converts Parameters to and from JSON objects with Moshi, using one nullable String adapter for
 * all four keys. fromJson accepts keys in any order, skips unknown ones and leaves absent ones
 * null, so an empty object yields a Parameters with all four values null. toJson writes the four
 * keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParametersJsonAdapter(moshi: Moshi) : JsonAdapter<Parameters>() {
  /**
   * Positions 0 to 3 are the when branches in fromJson, so reordering names here requires
   * reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appId", "key", "path", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appId")

  override fun fromJson(reader: JsonReader): Parameters {
    var _appId: String? = null
    var _key: String? = null
    var _path: String? = null
    var _type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> _appId = nullableStringAdapter.fromJson(reader)
        1 -> _key = nullableStringAdapter.fromJson(reader)
        2 -> _path = nullableStringAdapter.fromJson(reader)
        3 -> _type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Parameters(
        appId = _appId,
        key = _key,
        path = _path,
        type = _type
    )
  }

  override fun toJson(writer: JsonWriter, value: Parameters?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still named; the writer's serializeNulls setting decides whether they
    // appear in the output.
    writer.beginObject()
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value.appId)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.key)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value.path)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Parameters)"
}
