/*
 * Converts ParametersJson to and from a flat JSON object with four nullable string keys, using one
 * shared String adapter. Reading tolerates any key order, skips unknown keys and leaves absent
 * keys null. Writing always emits all four names in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.person.data.database.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParametersJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ParametersJson>() {
  /**
   * Indices 0 to 3 here must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appId", "type", "path", "key")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "appId")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ParametersJson").append(')')
  }

  /**
   * For {"type":"1","extra":2}, type becomes "1", the extra key is skipped, and appId, path and
   * key stay null.
   */
  override fun fromJson(reader: JsonReader): ParametersJson {
    var appId: String? = null
    var type: String? = null
    var path: String? = null
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // If a key is repeated, its last value wins.
        0 -> appId = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> path = nullableStringAdapter.fromJson(reader)
        3 -> key = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ParametersJson(
      appId = appId,
      type = type,
      path = path,
      key = key,
    )
  }

  /**
   * Throws on a null value rather than writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ParametersJson?) {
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
}
