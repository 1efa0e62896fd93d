/*
 * Converts SpaceInfo to and from a JSON object with the single key spaceCode, skipping any other
 * keys when reading. Because the property is nullable and has no default, reading needs no
 * presence tracking: the local simply stays null when the key is missing.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SpaceInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpaceInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("spaceCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "spaceCode")

  public override fun fromJson(reader: JsonReader): SpaceInfo {
    var spaceCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> spaceCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SpaceInfo(
      spaceCode = spaceCode,
    )
  }

  public override fun toJson(writer: JsonWriter, value: SpaceInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("spaceCode")
    // A null spaceCode is passed to the nullable adapter, so whether the key appears in the output
    // depends on the writer's null serialization setting.
    nullableStringAdapter.toJson(writer, value.spaceCode)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(SpaceInfo)"
}
