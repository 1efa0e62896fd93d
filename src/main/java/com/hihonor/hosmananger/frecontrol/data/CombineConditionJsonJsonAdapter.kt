/*
 * Converts CombineConditionJson to and from a JSON object with keys action and threshold, using
 * one String adapter taken from the Moshi instance. Reading accepts keys in any order, skips
 * unknown keys and leaves absent ones null. Writing always emits both keys in a fixed order.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CombineConditionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CombineConditionJson>() {
  /**
   * Each name's position here is the index selectName returns, so it must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "threshold")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  public override fun toJson(writer: JsonWriter, value_: CombineConditionJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("threshold")
    stringAdapter.toJson(writer, value_.threshold)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): CombineConditionJson {
    var action_: String? = null
    var threshold_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> action_ = stringAdapter.fromJson(reader)
        1 -> threshold_ = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CombineConditionJson(
        action = action_,
        threshold = threshold_
    )
  }

  /**
   * Capacity 42 is exact: 21 prefix characters, 20 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CombineConditionJson").append(')') }
}
