/*
 * Converts SwitchCpRequest to and from a JSON object with required "type" and "sourceId" fields.
 * Reading loops over the keys in any order, maps each known name to its slot through the options
 * table, and skips the others. It builds the object only after the closing brace. Writing always
 * emits both fields, with "type" first.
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
public class SwitchCpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SwitchCpRequest>() {
  /**
   * selectName returns 0 for "type", 1 for "sourceId" and -1 for anything else, matching the
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "sourceId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sourceId")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SwitchCpRequest").append(')') }

  public override fun fromJson(reader: JsonReader): SwitchCpRequest {
    var type: Int? = null
    var sourceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          // Because the property type is a non-null String, a JSON null here throws.
          sourceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceId", "sourceId",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing field throws a missing-property error naming its JSON key. When both are
    // absent, "type" is the one reported.
    return SwitchCpRequest(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        sourceId = sourceId ?: throw Util.missingProperty("sourceId", "sourceId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SwitchCpRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("sourceId")
    stringAdapter.toJson(writer, value_.sourceId)
    writer.endObject()
  }
}
