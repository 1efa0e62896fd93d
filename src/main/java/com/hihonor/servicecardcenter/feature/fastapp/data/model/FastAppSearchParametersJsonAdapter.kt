/*
 * Converts FastAppSearchParameters to and from a JSON object with four optional string fields:
 * appId, key, path and type. Reading walks the object's names once. Each name is matched by index
 * against a fixed options table, and its value is decoded with one shared nullable string adapter.
 * Writing emits all four names in that same order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

public class FastAppSearchParametersJsonAdapter(
    moshi: Moshi,
  ) : JsonAdapter<FastAppSearchParameters>() {
  /**
   * Position in this list is the index selectName returns, so it must match the when branches in
   * fromJson: 0 appId, 1 key, 2 path, 3 type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appId", "key", "path", "type")

  /**
   * This single adapter is reused for all four fields, even though it is requested with the name
   * "appId".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "appId")

  override public fun fromJson(reader: JsonReader): FastAppSearchParameters {
    reader.beginObject()
    // A field absent from the JSON stays null. A repeated name overwrites the earlier value, so
    // the last occurrence wins.
    var appId: String? = null
    var key: String? = null
    var path: String? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so the loop resumes at the next
          // name.
          reader.skipValue()
        }
        0 -> appId = nullableStringAdapter.fromJson(reader)
        1 -> key = nullableStringAdapter.fromJson(reader)
        2 -> path = nullableStringAdapter.fromJson(reader)
        3 -> type = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return FastAppSearchParameters(
        appId = appId,
        key = key,
        path = path,
        type = type,
    )
  }

  override public fun toJson(writer: JsonWriter, value_: FastAppSearchParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its value is null. The writer then drops null pairs unless
    // serializeNulls is enabled.
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value_.appId)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("FastAppSearchParameters").append(')')
  }
}
