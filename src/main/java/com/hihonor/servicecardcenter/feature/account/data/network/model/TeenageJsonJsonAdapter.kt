/*
 * Converts TeenageJson to and from JSON by streaming. fromJson walks the object's names, keeps
 * only "oathType", skips every other key with its value, and then builds the model. toJson writes
 * that one field back. Both directions use the same string adapter, which is built once per
 * adapter instance.
 */
package com.hihonor.servicecardcenter.feature.account.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TeenageJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeenageJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("oathType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "oathType")

  override fun toString(): String = "GeneratedJsonAdapter(TeenageJson)"

  override fun fromJson(reader: JsonReader): TeenageJson {
    var oathType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for oathType fails here. If the key appears more than once, the last value
        // wins.
        0 -> oathType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oathType",
            "oathType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after the whole object is read, so an absent key is reported as missing
    // rather than as null.
    return TeenageJson(
        oathType = oathType ?: throw Util.missingProperty("oathType", "oathType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TeenageJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("oathType")
    stringAdapter.toJson(writer, value.oathType)
    writer.endObject()
  }
}
