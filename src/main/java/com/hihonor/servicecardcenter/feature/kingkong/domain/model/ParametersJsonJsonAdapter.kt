/*
 * Reads and writes ParametersJson with Moshi. fromJson matches each name against four known keys
 * by index and fills the matching field. toJson writes all four keys in a fixed order. Both
 * directions share one nullable string adapter.
 */
package com.hihonor.servicecardcenter.feature.kingkong.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParametersJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParametersJson>() {
  /**
   * The index order here must match the branches in fromJson: 0 appId, 1 type, 2 path, 3 key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appId", "type", "path", "key")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "appId")

  override fun toString(): String = "GeneratedJsonAdapter(${"ParametersJson"})"

  override fun fromJson(reader: JsonReader): ParametersJson {
    // Keys absent from the input leave their field null, and a key that repeats keeps its last
    // value.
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
    // Example: {"type":"1","extra":5} gives type "1" and leaves the other three fields null.
    return ParametersJson(
        appId = appId,
        type = type,
        path = path,
        key = key
    )
  }

  override fun toJson(writer: JsonWriter, value_: ParametersJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value_.appId)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}
