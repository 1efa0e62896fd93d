/*
 * Converts QuickAppParam to and from a JSON object for Moshi. Reading loops over the keys and maps
 * each through a five-name table to one shared nullable String adapter, skipping unknown keys.
 * Writing puts out all five keys in table order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// GENERATED CODE - DO NOT MODIFY BY HAND
@Suppress("DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier", "RedundantUnitReturnType")
internal class QuickAppParamJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuickAppParam>() {
  /**
   * The when in fromJson relies on this order: appName is 0 and pkgName is 4, and selectName gives
   * -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appName",
      "deepLink",
      "minPlatformVersion",
      "minVersionCode",
      "pkgName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appName")

  /**
   * The text is 35 characters, within the 38 reserved.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("QuickAppParam").append(')')
  }

  /**
   * The version fields stay strings here, so this adapter does no number parsing or range
   * checking.
   */
  override fun fromJson(reader: JsonReader): QuickAppParam {
    var appName: String? = null
    var deepLink: String? = null
    var minPlatformVersion: String? = null
    var minVersionCode: String? = null
    var pkgName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> appName = nullableStringAdapter.fromJson(reader)
        1 -> deepLink = nullableStringAdapter.fromJson(reader)
        2 -> minPlatformVersion = nullableStringAdapter.fromJson(reader)
        3 -> minVersionCode = nullableStringAdapter.fromJson(reader)
        4 -> pkgName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QuickAppParam(
        appName = appName,
        deepLink = deepLink,
        minPlatformVersion = minPlatformVersion,
        minVersionCode = minVersionCode,
        pkgName = pkgName
    )
  }

  override fun toJson(writer: JsonWriter, value: QuickAppParam?) {
    // Passing null throws at once, before anything is written, so the writer is left unchanged.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value.appName)
    writer.name("deepLink")
    nullableStringAdapter.toJson(writer, value.deepLink)
    writer.name("minPlatformVersion")
    nullableStringAdapter.toJson(writer, value.minPlatformVersion)
    writer.name("minVersionCode")
    nullableStringAdapter.toJson(writer, value.minVersionCode)
    writer.name("pkgName")
    // A null pkgName is written as null; whether its name is kept depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.pkgName)
    writer.endObject()
  }
}
