/*
 * Reads and writes NativeAppBean as a JSON object through Moshi. fromJson matches each name
 * against a four-entry option table and reads the value with a shared nullable string adapter.
 * Unknown names are skipped with their values. Fields are copied into a new bean only when their
 * key appeared. toJson always writes all four names, including nulls, in the table's order.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "RemoveWhenByEnumEntries", "RedundantSuppression")
class NativeAppBeanJsonAdapter(moshi: Moshi) : JsonAdapter<NativeAppBean>() {
  /**
   * Positions 0 to 3 are the when branch keys in fromJson, so the order here and there must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appName", "minVersion", "pkgName", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appName")

  override fun fromJson(reader: JsonReader): NativeAppBean {
    reader.beginObject()
    var appName: String? = null
    var minVersion: String? = null
    var pkgName: String? = null
    var url: String? = null
    // A flag records that a key was seen even when its value was JSON null; an absent key keeps
    // the bean's null default.
    var appNameSet = false
    var minVersionSet = false
    var pkgNameSet = false
    var urlSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, or the next selectName would read a value where a name
          // is expected.
          reader.skipValue()
        }
        0 -> {
          appName = nullableStringAdapter.fromJson(reader)
          appNameSet = true
        }
        1 -> {
          minVersion = nullableStringAdapter.fromJson(reader)
          minVersionSet = true
        }
        2 -> {
          pkgName = nullableStringAdapter.fromJson(reader)
          pkgNameSet = true
        }
        3 -> {
          url = nullableStringAdapter.fromJson(reader)
          urlSet = true
        }
      }
    }
    reader.endObject()
    return NativeAppBean().apply {
      if (appNameSet) {
        this.appName = appName
      }
      if (minVersionSet) {
        this.minVersion = minVersion
      }
      if (pkgNameSet) {
        this.pkgName = pkgName
      }
      if (urlSet) {
        this.url = url
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: NativeAppBean?) {
    // A null bean throws here; to write a JSON null, the adapter must be wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value_.appName)
    writer.name("minVersion")
    nullableStringAdapter.toJson(writer, value_.minVersion)
    writer.name("pkgName")
    nullableStringAdapter.toJson(writer, value_.pkgName)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NativeAppBean)"
}
