/*
 * Reads and writes ParametersJson as a flat JSON object with appId, type, path and key, all
 * through one nullable String delegate taken from the Moshi instance. Parsing tolerates missing,
 * null and unknown members. Writing emits the four names in the same order every time.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.database.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParametersJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ParametersJson>() {
  /**
   * Positions 0 to 3 match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appId", "type", "path", "key")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "appId")

  override fun fromJson(reader: JsonReader): ParametersJson {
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
          // An unknown member, such as an "extra" key, is consumed name first and then value, so
          // the loop continues at the next member.
          reader.skipName()
          reader.skipValue()
        }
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

  override fun toJson(writer: JsonWriter, value: ParametersJson?) {
    // A null top-level value throws instead of being written as JSON null.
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

  override fun toString(): String = "GeneratedJsonAdapter(ParametersJson)"
}
