/*
 * Converts QuickAppParam to and from a JSON object with five optional string fields. fromJson
 * matches each name in the object against the options table by index and reads its value through
 * one shared nullable String adapter. toJson writes all five names in a fixed order through that
 * same adapter. Both methods depend on the options list and the when branches agreeing on index
 * order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ClassJsonAdapter for com.hihonor.servicecardcenter.feature.fastapp.data.model.QuickAppParam.
 */
public class QuickAppParamJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuickAppParam>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is appName, 1 deepLink, 2
   * minPlatformVersion, 3 minVersionCode and 4 pkgName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appName", "deepLink",
      "minPlatformVersion", "minVersionCode", "pkgName")

  /**
   * A single nullable String adapter serves every field, so a JSON null reads as a null property.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "appName")

  public override fun fromJson(reader: JsonReader): QuickAppParam {
    // Keys missing from the JSON leave their property null, so an empty object {} yields a
    // QuickAppParam with all five properties null.
    var appName: String? = null
    var deepLink: String? = null
    var minPlatformVersion: String? = null
    var minVersionCode: String? = null
    var pkgName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> appName = nullableStringAdapter.fromJson(reader)
        1 -> deepLink = nullableStringAdapter.fromJson(reader)
        2 -> minPlatformVersion = nullableStringAdapter.fromJson(reader)
        3 -> minVersionCode = nullableStringAdapter.fromJson(reader)
        4 -> pkgName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A result of -1 means no option matched. Skipping both the name and its value moves the
          // reader to the next name, so unknown keys are ignored.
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

  public override fun toJson(writer: JsonWriter, value_: QuickAppParam?) {
    if (value_ == null) {
      // A null QuickAppParam is rejected here instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties still go to the writer, and its serializeNulls setting decides whether the
    // name and null appear.
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value_.appName)
    writer.name("deepLink")
    nullableStringAdapter.toJson(writer, value_.deepLink)
    writer.name("minPlatformVersion")
    nullableStringAdapter.toJson(writer, value_.minPlatformVersion)
    writer.name("minVersionCode")
    nullableStringAdapter.toJson(writer, value_.minVersionCode)
    writer.name("pkgName")
    nullableStringAdapter.toJson(writer, value_.pkgName)
    writer.endObject()
  }

  /**
   * Returns "GeneratedJsonAdapter(QuickAppParam)". The 46 only sets the builder's starting
   * capacity.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("QuickAppParam").append(')') }
}
