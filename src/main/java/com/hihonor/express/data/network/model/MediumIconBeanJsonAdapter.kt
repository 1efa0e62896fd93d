/*
 * Maps MediumIconBean to and from a flat JSON object of five string members, sharing one String
 * adapter among them. fromJson stores each recognised member in a local, flags it in seen0 and
 * skips anything else. After endObject it sets only the flagged properties on a fresh
 * MediumIconBean, so keys absent from the input stay null. toJson names the five members in a
 * fixed order and passes every property, null or not, to the String adapter.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MediumIconBeanJsonAdapter(moshi: Moshi) : JsonAdapter<MediumIconBean>() {
  /**
   * The option index selects the when branch, and each index n maps to bit 1 shl n (0x1 up to
   * 0x10). Reordering this list without moving the branches would swap properties.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("cpBrand", "heightPixels", "integritySign", "url", "widthPixels")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "cpBrand")

  public override fun fromJson(reader: JsonReader): MediumIconBean {
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    var result4: String? = null
    // Example: {"widthPixels":"64","heightPixels":"32"} sets 0x10 and then 0x2, giving 0x12, so
    // only widthPixels and heightPixels are assigned. A repeated key keeps its last value.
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
          // Skipping both the name and the value keeps the reader aligned when the input carries
          // extra members.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MediumIconBean().also {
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

  public override fun toJson(writer: JsonWriter, value_: MediumIconBean?) {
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

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MediumIconBean").append(')')
  }
}
