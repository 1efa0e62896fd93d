/*
 * Converts SkipUrlsJson to and from a JSON object with eight keys named like the properties.
 * Reading fills eight nullable locals in any key order and skips unknown keys. The object is built
 * only after the whole JSON object is consumed, and that is where every key is checked as seen.
 * Writing emits all eight keys in declaration order. The seven string properties share one string
 * adapter, and actionType uses the int adapter; both are resolved from the given Moshi.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SkipUrlsJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SkipUrlsJson>() {
  /**
   * Index order here matches the when branches in fromJson, so adding or moving a key means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deepLink", "actionType",
      "appName", "pkgName", "minVersionCode", "minAndroidApiLevel", "minPlatformVersion",
      "parameters")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deepLink")

  /**
   * Resolved for the primitive int type, matching the non-null Int property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "actionType")

  public override fun fromJson(reader: JsonReader): SkipUrlsJson {
    var deepLink: String? = null
    var actionType: Int? = null
    var appName: String? = null
    var pkgName: String? = null
    var minVersionCode: String? = null
    var minAndroidApiLevel: String? = null
    var minPlatformVersion: String? = null
    var parameters: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a null value throws at once with unexpectedNull. A repeated key just
        // overwrites the earlier value.
        0 -> deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
            "deepLink", reader)
        1 -> actionType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionType",
            "actionType", reader)
        2 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appName",
            "appName", reader)
        3 -> pkgName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkgName",
            "pkgName", reader)
        4 -> minVersionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "minVersionCode", "minVersionCode", reader)
        5 -> minAndroidApiLevel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "minAndroidApiLevel", "minAndroidApiLevel", reader)
        6 -> minPlatformVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "minPlatformVersion", "minPlatformVersion", reader)
        7 -> parameters = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parameters",
            "parameters", reader)
        -1 -> {
          // For an unknown key, both its name and its value must be consumed before the loop reads
          // the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required-key checks run only after endObject, so a key that is wholly absent is reported as
    // missingProperty, which is distinct from the explicit-null error above.
    reader.endObject()
    // Checks run in argument order, so the first absent key is the one reported; for input holding
    // only deepLink, actionType is the key named.
    return SkipUrlsJson(
      deepLink = deepLink ?: throw Util.missingProperty("deepLink", "deepLink", reader),
      actionType = actionType ?: throw Util.missingProperty("actionType", "actionType", reader),
      appName = appName ?: throw Util.missingProperty("appName", "appName", reader),
      pkgName = pkgName ?: throw Util.missingProperty("pkgName", "pkgName", reader),
      minVersionCode = minVersionCode ?: throw Util.missingProperty("minVersionCode",
          "minVersionCode", reader),
      minAndroidApiLevel = minAndroidApiLevel ?: throw Util.missingProperty("minAndroidApiLevel",
          "minAndroidApiLevel", reader),
      minPlatformVersion = minPlatformVersion ?: throw Util.missingProperty("minPlatformVersion",
          "minPlatformVersion", reader),
      parameters = parameters ?: throw Util.missingProperty("parameters", "parameters", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value: SkipUrlsJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, whatever order they were read in.
    writer.beginObject()
    writer.name("deepLink")
    stringAdapter.toJson(writer, value.deepLink)
    writer.name("actionType")
    intAdapter.toJson(writer, value.actionType)
    writer.name("appName")
    stringAdapter.toJson(writer, value.appName)
    writer.name("pkgName")
    stringAdapter.toJson(writer, value.pkgName)
    writer.name("minVersionCode")
    stringAdapter.toJson(writer, value.minVersionCode)
    writer.name("minAndroidApiLevel")
    stringAdapter.toJson(writer, value.minAndroidApiLevel)
    writer.name("minPlatformVersion")
    stringAdapter.toJson(writer, value.minPlatformVersion)
    writer.name("parameters")
    stringAdapter.toJson(writer, value.parameters)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(SkipUrlsJson)"
}
