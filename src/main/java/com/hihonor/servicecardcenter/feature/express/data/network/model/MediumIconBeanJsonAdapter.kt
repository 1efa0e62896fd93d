/*
 * Converts MediumIconBean to and from a JSON object for Moshi. fromJson reads each name once and
 * matches it by index against a fixed option table. Matched values are read through one shared
 * nullable string adapter, and unknown names are skipped. It then builds a fresh bean and copies
 * in only the fields that appeared. toJson writes all five names in a fixed order and emits null
 * for any field that is null.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "RemoveWhenByEnumEntries", "RedundantSuppression")
class MediumIconBeanJsonAdapter(moshi: Moshi) : JsonAdapter<MediumIconBean>() {
  /**
   * Indexes 0 to 4 here must stay in step with the when branches in fromJson; reordering these
   * names would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cpBrand", "heightPixels", "integritySign",
      "url", "widthPixels")

  /**
   * One adapter is shared by all five fields, since every one has type String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cpBrand")

  override fun fromJson(reader: JsonReader): MediumIconBean {
    reader.beginObject()
    var cpBrand: String? = null
    var heightPixels: String? = null
    var integritySign: String? = null
    var url: String? = null
    var widthPixels: String? = null
    // The Set flags tell a key sent as JSON null apart from a key that was absent. Only keys that
    // were present overwrite the bean's defaults, so a missing key leaves that field null.
    var cpBrandSet = false
    var heightPixelsSet = false
    var integritySignSet = false
    var urlSet = false
    var widthPixelsSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned, so the loop resumes
          // at the next name.
          reader.skipValue()
        }
        0 -> {
          cpBrand = nullableStringAdapter.fromJson(reader)
          cpBrandSet = true
        }
        1 -> {
          heightPixels = nullableStringAdapter.fromJson(reader)
          heightPixelsSet = true
        }
        2 -> {
          integritySign = nullableStringAdapter.fromJson(reader)
          integritySignSet = true
        }
        3 -> {
          url = nullableStringAdapter.fromJson(reader)
          urlSet = true
        }
        4 -> {
          widthPixels = nullableStringAdapter.fromJson(reader)
          widthPixelsSet = true
        }
      }
    }
    reader.endObject()
    return MediumIconBean().apply {
      if (cpBrandSet) {
        this.cpBrand = cpBrand
      }
      if (heightPixelsSet) {
        this.heightPixels = heightPixels
      }
      if (integritySignSet) {
        this.integritySign = integritySign
      }
      if (urlSet) {
        this.url = url
      }
      if (widthPixelsSet) {
        this.widthPixels = widthPixels
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: MediumIconBean?) {
    if (value_ == null) {
      // A null bean is rejected here; the adapter must be wrapped with nullSafe() to write a JSON
      // null.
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

  override fun toString(): String = "GeneratedJsonAdapter(MediumIconBean)"
}
