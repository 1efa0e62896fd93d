/*
 * Converts ConfigItemEntity to and from a JSON object with key, value and version, handling fields
 * the same way as the ConfigItemInfo adapter. Reading goes through the object once and dispatches
 * each recognised name to a shared nullable string adapter or a boxed integer adapter. Other names
 * are skipped. Writing emits all three names in a fixed order. No field is required, so {} reads
 * as an entity with three nulls.
 */
package com.hihonor.hosmananger.config.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigItemEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigItemEntity>() {
  /**
   * Capacity 38 is the exact length of the built text: 21 + 16 + 1 characters.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ConfigItemEntity").append(')') }

  /**
   * Name order sets the indices that selectName returns below: 0 key, 1 value, 2 version.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value", "version")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "key")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "version")

  public override fun fromJson(reader: JsonReader): ConfigItemEntity {
    var key: String? = null
    var value: String? = null
    var version: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableStringAdapter.fromJson(reader)
        2 -> version = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfigItemEntity(
        key = key,
        value = value,
        version = version,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ConfigItemEntity?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still passed to the adapters, which write null. Moshi's writer drops
    // such names unless it is set to serialize nulls.
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("version")
    nullableIntAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
