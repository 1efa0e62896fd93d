/*
 * Converts CpListRequest to and from a JSON object with a single "type" field. It reads keys
 * through an options table and reads or writes the value through an Int adapter obtained from the
 * given Moshi.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

@Suppress(
    "DEPRECATION",
    "unused",
    "LocalVariableName")
public class CpListRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CpListRequest>() {
  /**
   * For "type", selectName returns index 0 in this table; any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "type")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CpListRequest").append(')') }

  public override fun fromJson(reader: JsonReader): CpListRequest {
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "type" throws here instead of leaving the field unset.
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "type" never appeared, this throws a missing-property error. If "type" appeared more than
    // once, the last value read is kept.
    return CpListRequest(
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CpListRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
