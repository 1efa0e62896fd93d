/*
 * Reads and writes LargeIconBean as a flat JSON object of five keys, each a string or null, all
 * through one shared nullable string adapter. fromJson collects values into local variables with a
 * flag for each key and skips unknown keys. After the object closes, it builds the bean with its
 * no-argument constructor and assigns only the flagged properties. toJson writes all five keys in
 * the same order as the options list.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LargeIconBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LargeIconBean>() {
  /**
   * Positions 0 to 4 here must match the when branches below. Reordering one without the other
   * would send values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cpBrand", "heightPixels",
      "integritySign", "url", "widthPixels")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cpBrand")

  public override fun fromJson(reader: JsonReader): LargeIconBean {
    var cpBrand: String? = null
    var heightPixels: String? = null
    var integritySign: String? = null
    var url: String? = null
    var widthPixels: String? = null
    // A flag is set whenever its key appears, even with a null value. For example, {"url":null}
    // sets url_set, so url is assigned null. An omitted url leaves the constructor's initial null
    // untouched.
    var cpBrand_set = false
    var heightPixels_set = false
    var integritySign_set = false
    var url_set = false
    var widthPixels_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cpBrand = nullableStringAdapter.fromJson(reader)
          cpBrand_set = true
        }
        1 -> {
          heightPixels = nullableStringAdapter.fromJson(reader)
          heightPixels_set = true
        }
        2 -> {
          integritySign = nullableStringAdapter.fromJson(reader)
          integritySign_set = true
        }
        3 -> {
          url = nullableStringAdapter.fromJson(reader)
          url_set = true
        }
        4 -> {
          widthPixels = nullableStringAdapter.fromJson(reader)
          widthPixels_set = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The bean is built only after endObject succeeds, so malformed input throws before any
    // instance exists.
    val result = LargeIconBean()
    if (cpBrand_set) {
      result.cpBrand = cpBrand
    }
    if (heightPixels_set) {
      result.heightPixels = heightPixels
    }
    if (integritySign_set) {
      result.integritySign = integritySign
    }
    if (url_set) {
      result.url = url
    }
    if (widthPixels_set) {
      result.widthPixels = widthPixels
    }
    return result
  }

  /**
   * Null beans are rejected, but null properties are still written by name. The output key order
   * is fixed and does not depend on the order in which keys were read.
   */
  public override fun toJson(writer: JsonWriter, value: LargeIconBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cpBrand")
    nullableStringAdapter.toJson(writer, value.cpBrand)
    writer.name("heightPixels")
    nullableStringAdapter.toJson(writer, value.heightPixels)
    writer.name("integritySign")
    nullableStringAdapter.toJson(writer, value.integritySign)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("widthPixels")
    nullableStringAdapter.toJson(writer, value.widthPixels)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LargeIconBean").append(')') }
}
