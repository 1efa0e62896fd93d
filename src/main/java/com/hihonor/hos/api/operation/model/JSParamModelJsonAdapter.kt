/*
 * Converts JSParamModel to and from a JSON object with five optional keys. All five, including
 * versionCode and minPlatformVersion, are decoded through the String adapter, not as numbers.
 * fromJson collects values and presence flags in one pass before building the model, and toJson
 * writes the keys in options order.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class JSParamModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JSParamModel>() {
  /**
   * Each name's index is what selectName returns and what the when branches expect, from 0 for
   * minPlatformVersion to 4 for versionCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minPlatformVersion", "preload",
      "showPackageName", "showUrl", "versionCode")

  /**
   * Shared by all five fields, this adapter yields null for a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "minPlatformVersion")

  /**
   * 34 is the exact length of the result: 21 + 12 + 1.
   */
  public override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("JSParamModel").append(')') }

  public override fun fromJson(reader: JsonReader): JSParamModel {
    var minPlatformVersion: String? = null
    var preload: String? = null
    var showPackageName: String? = null
    var showUrl: String? = null
    var versionCode: String? = null
    var minPlatformVersionSet: Boolean = false
    var preloadSet: Boolean = false
    var showPackageNameSet: Boolean = false
    var showUrlSet: Boolean = false
    var versionCodeSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is decoded again, so its last value wins.
      when (reader.selectName(options)) {
        0 -> {
          minPlatformVersion = nullableStringAdapter.fromJson(reader)
          minPlatformVersionSet = true
        }
        1 -> {
          preload = nullableStringAdapter.fromJson(reader)
          preloadSet = true
        }
        2 -> {
          showPackageName = nullableStringAdapter.fromJson(reader)
          showPackageNameSet = true
        }
        3 -> {
          showUrl = nullableStringAdapter.fromJson(reader)
          showUrlSet = true
        }
        4 -> {
          versionCode = nullableStringAdapter.fromJson(reader)
          versionCodeSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = JSParamModel()
    // Each property is set only if its key appeared, so absent keys leave the model's default.
    if (minPlatformVersionSet) {
      result.minPlatformVersion = minPlatformVersion
    }
    if (preloadSet) {
      result.preload = preload
    }
    if (showPackageNameSet) {
      result.showPackageName = showPackageName
    }
    if (showUrlSet) {
      result.showUrl = showUrl
    }
    if (versionCodeSet) {
      result.versionCode = versionCode
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value: JSParamModel?) {
    // A null model throws instead of becoming JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Null properties are named here, but they are dropped from the output unless the writer
    // serializes nulls.
    writer.beginObject()
    writer.name("minPlatformVersion")
    nullableStringAdapter.toJson(writer, value.minPlatformVersion)

    writer.name("preload")
    nullableStringAdapter.toJson(writer, value.preload)

    writer.name("showPackageName")
    nullableStringAdapter.toJson(writer, value.showPackageName)

    writer.name("showUrl")
    nullableStringAdapter.toJson(writer, value.showUrl)

    writer.name("versionCode")
    nullableStringAdapter.toJson(writer, value.versionCode)

    writer.endObject()
  }
}
