/*
 * Converts PrdImageJson to and from a JSON object with four string keys: heightPixels,
 * integritySign, url and widthPixels. One nullable String adapter serves every key. fromJson
 * tracks which keys appeared and assigns only those to a new PrdImageJson. An absent key therefore
 * keeps the default null, while an explicit null is also assigned. toJson always writes all four
 * keys in alphabetical order.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class PrdImageJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PrdImageJson>() {
  /**
   * Names are in alphabetical order. The index selectName returns maps 0 to heightPixels and 2 to
   * url, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heightPixels", "integritySign", "url", "widthPixels")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "heightPixels")


  override fun toString(): String = "GeneratedJsonAdapter(${"PrdImageJson"})"


  override fun fromJson(reader: JsonReader): PrdImageJson {
    reader.beginObject()

    var heightPixels0: String? = null
    var _set_heightPixels: Boolean = false

    var integritySign0: String? = null
    var _set_integritySign: Boolean = false

    var url0: String? = null
    var _set_url: Boolean = false

    var widthPixels0: String? = null
    var _set_widthPixels: Boolean = false

    // Unknown names are skipped along with their values, and if a key repeats, the last value
    // wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // heightPixels
          heightPixels0 = nullableStringAdapter.fromJson(reader)
          _set_heightPixels = true
        }
        1 -> {
          // integritySign
          integritySign0 = nullableStringAdapter.fromJson(reader)
          _set_integritySign = true
        }
        2 -> {
          // url
          url0 = nullableStringAdapter.fromJson(reader)
          _set_url = true
        }
        3 -> {
          // widthPixels
          widthPixels0 = nullableStringAdapter.fromJson(reader)
          _set_widthPixels = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return PrdImageJson().let {
      if (_set_heightPixels) {
        it.heightPixels = heightPixels0
      }
      if (_set_integritySign) {
        it.integritySign = integritySign0
      }
      if (_set_url) {
        it.url = url0
      }
      if (_set_widthPixels) {
        it.widthPixels = widthPixels0
      }
      it
    }
  }


  override fun toJson(writer: JsonWriter, value_: PrdImageJson?) {
    // Null input throws here, so nullable values need nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("heightPixels")
    nullableStringAdapter.toJson(writer, value_.heightPixels)
    writer.name("integritySign")
    nullableStringAdapter.toJson(writer, value_.integritySign)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("widthPixels")
    nullableStringAdapter.toJson(writer, value_.widthPixels)
    writer.endObject()
  }

}
