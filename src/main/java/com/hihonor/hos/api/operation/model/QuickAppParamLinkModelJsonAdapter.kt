/*
 * Converts QuickAppParamLinkModel to and from a JSON object of five string keys, all read and
 * written through one shared nullable String adapter. fromJson keeps each recognised value in a
 * local with a flag, then copies only flagged values into a fresh model, so absent keys leave the
 * constructor defaults. toJson writes the five keys in a fixed order.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class QuickAppParamLinkModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuickAppParamLinkModel>() {
  /**
   * Each name's position is the index selectName returns, so the fromJson branches must follow
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appName", "deepLink", "minPlatformVersion",
      "minVersionCode", "pkgName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appName")

  /**
   * Capacity 44 is the exact length: 21 for the prefix, 22 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("QuickAppParamLinkModel").append(')') }

  override fun fromJson(reader: JsonReader): QuickAppParamLinkModel {
    var appName: String? = null
    var deepLink: String? = null
    var minPlatformVersion: String? = null
    var minVersionCode: String? = null
    var pkgName: String? = null
    var appNameSet: Int = 0
    var deepLinkSet: Int = 0
    var minPlatformVersionSet: Int = 0
    var minVersionCodeSet: Int = 0
    var pkgNameSet: Int = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key gives -1, and skipping both its name and its whole value keeps the
          // reader on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          appName = nullableStringAdapter.fromJson(reader)
          // A key sent as null still sets the flag, and a repeated key overwrites the earlier
          // value.
          appNameSet = 1
        }
        1 -> {
          deepLink = nullableStringAdapter.fromJson(reader)
          deepLinkSet = 1
        }
        2 -> {
          minPlatformVersion = nullableStringAdapter.fromJson(reader)
          minPlatformVersionSet = 1
        }
        3 -> {
          minVersionCode = nullableStringAdapter.fromJson(reader)
          minVersionCodeSet = 1
        }
        4 -> {
          pkgName = nullableStringAdapter.fromJson(reader)
          pkgNameSet = 1
        }
        else -> Unit
      }
    }

    reader.endObject()
    val result: QuickAppParamLinkModel = QuickAppParamLinkModel()
    if (appNameSet != 0) {
      result.appName = appName
    }
    if (deepLinkSet != 0) {
      result.deepLink = deepLink
    }
    if (minPlatformVersionSet != 0) {
      result.minPlatformVersion = minPlatformVersion
    }
    if (minVersionCodeSet != 0) {
      result.minVersionCode = minVersionCode
    }
    if (pkgNameSet != 0) {
      result.pkgName = pkgName
    }
    return result
  }

  override fun toJson(writer: JsonWriter, model: QuickAppParamLinkModel?) {
    if (model == null) {
      // Null is refused here, because nullSafe() handles it before this method runs.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appName")
    nullableStringAdapter.toJson(writer, model.appName)
    writer.name("deepLink")
    nullableStringAdapter.toJson(writer, model.deepLink)
    writer.name("minPlatformVersion")
    nullableStringAdapter.toJson(writer, model.minPlatformVersion)
    writer.name("minVersionCode")
    nullableStringAdapter.toJson(writer, model.minVersionCode)
    writer.name("pkgName")
    nullableStringAdapter.toJson(writer, model.pkgName)
    writer.endObject()
  }
}
