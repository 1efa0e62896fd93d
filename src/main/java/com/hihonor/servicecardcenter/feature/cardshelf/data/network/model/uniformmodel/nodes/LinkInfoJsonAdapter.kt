/*
 * Reads and writes LinkInfo as a JSON object with a single integer key, temp. fromJson keeps the
 * default of 1 when temp is absent but throws on an explicit null, and it skips any other key.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("temp")

  /**
   * javaPrimitiveType selects the primitive int type, whose adapter never returns null for a
   * number but yields null for a JSON null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "temp")

  override fun toString(): String = "GeneratedJsonAdapter(LinkInfo)"

  override fun fromJson(reader: JsonReader): LinkInfo {
    // Starts at 1 to match the LinkInfo default, so {} decodes to LinkInfo(temp = 1).
    var temp: Int = 1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "temp": null raises an error instead of falling back to 1, because temp is a
        // non-null Int.
        0 -> temp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temp", "temp", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LinkInfo(
        temp = temp
    )
  }

  override fun toJson(writer: JsonWriter, value_: LinkInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("temp")
    intAdapter.toJson(writer, value_.temp)
    writer.endObject()
  }
}
