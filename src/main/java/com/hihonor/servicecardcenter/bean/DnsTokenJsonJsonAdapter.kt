/*
 * Reads and writes DnsTokenJson as a one-key JSON object for Moshi. Reading matches "token" by
 * index and skips any other key. Writing always emits the single key.
 */
package com.hihonor.servicecardcenter.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DnsTokenJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DnsTokenJson>() {
  /**
   * "token" is index 0, the only number fromJson matches besides -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "token")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DnsTokenJson").append(')') }

  /**
   * A missing or null token gives DnsTokenJson(null). For any other key, the name is skipped
   * because selectName leaves it unread, and its value is skipped as well.
   */
  override fun fromJson(reader: JsonReader): DnsTokenJson {
    var token: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> token = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DnsTokenJson(
      token = token
    )
  }

  override fun toJson(writer: JsonWriter, value: DnsTokenJson?) {
    // Null input throws instead of producing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    this.nullableStringAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
