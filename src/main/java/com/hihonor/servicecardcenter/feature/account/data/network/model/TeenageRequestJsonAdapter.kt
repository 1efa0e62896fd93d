/*
 * Streams TeenageRequest to and from JSON, matching only the "serverCode" name and skipping any
 * other key with its value. Unlike the oathType adapter, neither a JSON null nor an absent key is
 * an error here; both leave serverCode null.
 */
package com.hihonor.servicecardcenter.feature.account.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TeenageRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeenageRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("serverCode")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "serverCode")

  override fun toString(): String = "GeneratedJsonAdapter(TeenageRequest)"

  override fun fromJson(reader: JsonReader): TeenageRequest {
    var serverCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key appears twice, the later value overwrites the earlier one.
        0 -> serverCode = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TeenageRequest(
        serverCode = serverCode
    )
  }

  override fun toJson(writer: JsonWriter, value: TeenageRequest?) {
    // Only a null request object is rejected. Wrapping the adapter with nullSafe() lets callers
    // pass null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serverCode")
    stringAdapter.toJson(writer, value.serverCode)
    writer.endObject()
  }
}
