/*
 * Reads and writes SwitchResponseTemplate<T> as an object with "data", "cnMessage" and "code". The
 * data field goes through an adapter built for the single type argument given at construction.
 * fromJson accepts the names in any order, skips unknown ones and requires none of them, so absent
 * fields stay null. toJson writes all three names in a fixed order.
 */
package com.hihonor.servicecardcenter.switches.data.network.model

import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SwitchResponseTemplateJsonAdapter<T>(
  moshi: Moshi,
  types: Array<out Type>
) : JsonAdapter<SwitchResponseTemplate<T>>() {
  init {
    // Exactly one Type must be passed, matching the single parameter T; any other count throws
    // IllegalArgumentException.
    require(types.size == 1) {
      buildString {
        append("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ")
            .append(types.size)
      }
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data", "cnMessage", "code")

  private val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

  /**
   * One nullable String adapter serves both cnMessage and code.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cnMessage")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SwitchResponseTemplate").append(')') }

  public override fun fromJson(reader: JsonReader): SwitchResponseTemplate<T> {
    var data: T? = null
    var cnMessage: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated name overwrites the earlier value, so the last occurrence wins.
        0 -> data = dataAdapter.fromJson(reader)
        1 -> cnMessage = stringAdapter.fromJson(reader)
        2 -> code = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When "data" is absent, the null value is cast to T without a check and passed to the
    // constructor.
    @Suppress("UNCHECKED_CAST")
    return SwitchResponseTemplate<T>(
        data = data as T,
        cnMessage = cnMessage,
        code = code
        )
  }

  public override fun toJson(writer: JsonWriter, value: SwitchResponseTemplate<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("cnMessage")
    stringAdapter.toJson(writer, value.cnMessage)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
