/*
 * Reads and writes LargeIconBean as one flat JSON object of five string members, all through a
 * single String adapter. fromJson collects the known members into locals and sets one bit for each
 * member it sees. Once the object closes, it assigns only the flagged properties to a new
 * LargeIconBean. toJson names all five members in a fixed order and hands each property, null or
 * not, to the String adapter.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LargeIconBeanJsonAdapter(moshi: Moshi) : JsonAdapter<LargeIconBean>() {
  /**
   * Each name's position here is the index that selectName returns, so it must line up with the
   * when branches and with bits 0x1 to 0x10. A new name needs a new branch, a new bit and a new
   * setter.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("cpBrand", "heightPixels", "integritySign", "url", "widthPixels")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "cpBrand")

  public override fun fromJson(reader: JsonReader): LargeIconBean {
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    var result4: String? = null
    // Example: {"url":"a","cpBrand":"b"} sets 0x8 and then 0x1, giving 0x9, so only url and
    // cpBrand are assigned.
    var seen0: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          seen0 = seen0 or 0x1
        }
        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          seen0 = seen0 or 0x2
        }
        2 -> {
          result2 = nullableStringAdapter.fromJson(reader)
          seen0 = seen0 or 0x4
        }
        3 -> {
          result3 = nullableStringAdapter.fromJson(reader)
          seen0 = seen0 or 0x8
        }
        4 -> {
          result4 = nullableStringAdapter.fromJson(reader)
          seen0 = seen0 or 0x10
        }
        -1 -> {
          // An unknown name is consumed together with its whole value, nested or not, so the loop
          // resumes at the next member.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LargeIconBean().also {
      if ((seen0 and 0x1) != 0) {
        it.cpBrand = result0
      }
      if ((seen0 and 0x2) != 0) {
        it.heightPixels = result1
      }
      if ((seen0 and 0x4) != 0) {
        it.integritySign = result2
      }
      if ((seen0 and 0x8) != 0) {
        it.url = result3
      }
      if ((seen0 and 0x10) != 0) {
        it.widthPixels = result4
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LargeIconBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cpBrand")
    nullableStringAdapter.toJson(writer, value_.cpBrand)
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

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LargeIconBean").append(')')
  }
}
