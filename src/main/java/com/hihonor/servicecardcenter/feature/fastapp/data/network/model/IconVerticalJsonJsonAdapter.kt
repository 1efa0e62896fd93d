/*
 * Converts IconVerticalJson to and from a JSON object with one optional "slogan" string, using
 * Moshi's streaming JsonReader and JsonWriter. Reading walks the object's keys and matches each
 * against the prebuilt options table. Any other key is skipped together with its value. Writing
 * puts the slogan under its key.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class IconVerticalJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IconVerticalJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("slogan")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "slogan")

  public override fun fromJson(reader: JsonReader): IconVerticalJson {
    var slogan: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate "slogan" key overwrites an earlier one, and an explicit JSON null
        // leaves slogan null.
        0 -> slogan = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IconVerticalJson(
      slogan = slogan,
    )
  }

  public override fun toJson(writer: JsonWriter, value: IconVerticalJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slogan")
    nullableStringAdapter.toJson(writer, value.slogan)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("IconVerticalJson").append(')')
    }
}
