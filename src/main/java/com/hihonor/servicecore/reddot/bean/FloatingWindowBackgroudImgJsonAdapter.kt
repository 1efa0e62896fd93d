/*
 * Converts FloatingWindowBackgroudImg to and from a JSON object with the keys realFileUrl and
 * downloadUrl. One String adapter, taken from the Moshi instance at construction, handles both
 * keys. Writing emits both keys in a fixed order, while reading accepts them in any order and
 * ignores unknown ones.
 */
package com.hihonor.servicecore.reddot.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class FloatingWindowBackgroudImgJsonAdapter(`moshi`: Moshi) : JsonAdapter<FloatingWindowBackgroudImg>() {
  /**
   * The order of the keys here sets the index that selectName returns in fromJson: 0 for
   * realFileUrl and 1 for downloadUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("realFileUrl", "downloadUrl")

  private val stringAdapter: JsonAdapter<String> = `moshi`.adapter(String::class.java, emptySet(),
      "realFileUrl")

  public override fun toJson(writer: JsonWriter, value: FloatingWindowBackgroudImg?): Unit {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("realFileUrl")
    stringAdapter.toJson(writer, value.realFileUrl)
    writer.name("downloadUrl")
    stringAdapter.toJson(writer, value.downloadUrl)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): FloatingWindowBackgroudImg {
    // A key missing from the input leaves its variable null, and a repeated key keeps the last
    // value read.
    var realFileUrl: String? = null
    var downloadUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> realFileUrl = stringAdapter.fromJson(reader)
        1 -> downloadUrl = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FloatingWindowBackgroudImg(
        realFileUrl = realFileUrl,
        downloadUrl = downloadUrl
    )
  }

  public override fun toString(): String = "GeneratedJsonAdapter(FloatingWindowBackgroudImg)"
}
