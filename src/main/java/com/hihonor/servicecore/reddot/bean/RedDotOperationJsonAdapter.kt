/*
 * Serializes RedDotOperation to a JSON object with six keys and parses it back. The five string
 * properties share one String adapter. backgroudImg is delegated to the adapter Moshi supplies for
 * FloatingWindowBackgroudImg, so the nested object is written and read within the same writer or
 * reader pass. Reading accepts keys in any order and discards unknown ones.
 */
package com.hihonor.servicecore.reddot.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RedDotOperationJsonAdapter(`moshi`: Moshi) : JsonAdapter<RedDotOperation>() {
  /**
   * Each name's position is the index that selectName returns in fromJson, so reordering this list
   * also requires reordering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("noticeType", "text", "deeplink",
      "maxExpoCnt", "backgroudImg", "floatType")

  private val stringAdapter: JsonAdapter<String> = `moshi`.adapter(String::class.java, emptySet(),
      "noticeType")

  private val backgroudImgAdapter: JsonAdapter<FloatingWindowBackgroudImg> =
      `moshi`.adapter(FloatingWindowBackgroudImg::class.java, emptySet(), "backgroudImg")

  public override fun toJson(writer: JsonWriter, value: RedDotOperation?): Unit {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("noticeType")
    stringAdapter.toJson(writer, value.noticeType)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("deeplink")
    stringAdapter.toJson(writer, value.deeplink)
    writer.name("maxExpoCnt")
    stringAdapter.toJson(writer, value.maxExpoCnt)
    writer.name("backgroudImg")
    backgroudImgAdapter.toJson(writer, value.backgroudImg)
    writer.name("floatType")
    stringAdapter.toJson(writer, value.floatType)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): RedDotOperation {
    var noticeType: String? = null
    var text: String? = null
    var deeplink: String? = null
    var maxExpoCnt: String? = null
    var backgroudImg: FloatingWindowBackgroudImg? = null
    var floatType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> noticeType = stringAdapter.fromJson(reader)
        1 -> text = stringAdapter.fromJson(reader)
        2 -> deeplink = stringAdapter.fromJson(reader)
        3 -> maxExpoCnt = stringAdapter.fromJson(reader)
        // The image adapter consumes the whole nested object before the loop moves on to the next
        // key of this object.
        4 -> backgroudImg = backgroudImgAdapter.fromJson(reader)
        5 -> floatType = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties whose keys did not appear are passed as null, and a key repeated in the input
    // keeps the last value read.
    return RedDotOperation(
        noticeType = noticeType,
        text = text,
        deeplink = deeplink,
        maxExpoCnt = maxExpoCnt,
        backgroudImg = backgroudImg,
        floatType = floatType
    )
  }

  public override fun toString(): String = "GeneratedJsonAdapter(RedDotOperation)"
}
