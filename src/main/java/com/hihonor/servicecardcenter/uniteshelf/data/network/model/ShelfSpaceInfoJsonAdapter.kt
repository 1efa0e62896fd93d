/*
 * Converts ShelfSpaceInfo to and from a JSON object with one optional string, spaceCode. fromJson
 * keeps only that member and skips all others; toJson writes the same key back, and both
 * directions share the nullable String adapter.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [ShelfSpaceInfo].
 *
 */
class ShelfSpaceInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShelfSpaceInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("spaceCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "spaceCode")

  override fun toString(): String = "GeneratedJsonAdapter(ShelfSpaceInfo)"

  override fun fromJson(reader: JsonReader): ShelfSpaceInfo {
    var spaceCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is spaceCode in options; -1 marks an unknown name, whose name and value are both
      // skipped so the reader stays on the next member.
      when (reader.selectName(options)) {
        0 -> spaceCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShelfSpaceInfo(
        spaceCode = spaceCode
    )
  }

  override fun toJson(writer: JsonWriter, value: ShelfSpaceInfo?) {
    // A null object is refused with an exception rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("spaceCode")
    nullableStringAdapter.toJson(writer, value.spaceCode)
    writer.endObject()
  }
}
