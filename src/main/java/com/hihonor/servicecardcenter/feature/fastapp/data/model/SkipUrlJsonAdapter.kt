/*
 * Reads and writes SkipUrl by hand with Moshi's streaming JsonReader and JsonWriter. One nullable
 * String adapter and one Parameters adapter are fetched from the given Moshi once, at
 * construction, and reused for every call. fromJson treats every key as optional, while toJson
 * passes all eight names to the writer in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SkipUrlJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SkipUrl>() {
  /**
   * The position of each name here is the branch number in fromJson's when. Reordering this list
   * without changing those branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "actionType", "appName", "deepLink", "minAndroidApiLevel", "minPlatformVersion",
      "minVersionCode", "parameters", "pkgName"
  )

  /**
   * This single adapter serves all seven String properties. The name argument only labels the
   * property for Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "actionType")

  private val nullableParametersAdapter: JsonAdapter<Parameters?> =
      moshi.adapter(Parameters::class.java, emptySet(), "parameters")

  /**
   * A missing key leaves its field null. A key repeated in the input keeps the last value read,
   * because each match simply reassigns the local.
   */
  override fun fromJson(reader: JsonReader): SkipUrl {
    reader.beginObject()
    var actionType: String? = null
    var appName: String? = null
    var deepLink: String? = null
    var minAndroidApiLevel: String? = null
    var minPlatformVersion: String? = null
    var minVersionCode: String? = null
    var parameters: Parameters? = null
    var pkgName: String? = null
    while (reader.hasNext()) {
      // selectName returns the index into options, or -1 for an unlisted name. For example,
      // "extra": {...} gives -1, and the name and its whole value are skipped.
      when (reader.selectName(options)) {
        0 -> actionType = nullableStringAdapter.fromJson(reader)
        1 -> appName = nullableStringAdapter.fromJson(reader)
        2 -> deepLink = nullableStringAdapter.fromJson(reader)
        3 -> minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
        4 -> minPlatformVersion = nullableStringAdapter.fromJson(reader)
        5 -> minVersionCode = nullableStringAdapter.fromJson(reader)
        6 -> parameters = nullableParametersAdapter.fromJson(reader)
        7 -> pkgName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SkipUrl(
        actionType = actionType,
        appName = appName,
        deepLink = deepLink,
        minAndroidApiLevel = minAndroidApiLevel,
        minPlatformVersion = minPlatformVersion,
        minVersionCode = minVersionCode,
        parameters = parameters,
        pkgName = pkgName,
    )
  }

  /**
   * Names are written in the same order as options. A null SkipUrl is rejected instead of being
   * written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: SkipUrl?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("actionType")
    nullableStringAdapter.toJson(writer, value.actionType)

    writer.name("appName")
    nullableStringAdapter.toJson(writer, value.appName)

    writer.name("deepLink")
    nullableStringAdapter.toJson(writer, value.deepLink)

    writer.name("minAndroidApiLevel")
    nullableStringAdapter.toJson(writer, value.minAndroidApiLevel)

    writer.name("minPlatformVersion")
    nullableStringAdapter.toJson(writer, value.minPlatformVersion)

    writer.name("minVersionCode")
    nullableStringAdapter.toJson(writer, value.minVersionCode)

    writer.name("parameters")
    nullableParametersAdapter.toJson(writer, value.parameters)

    writer.name("pkgName")
    nullableStringAdapter.toJson(writer, value.pkgName)

    writer.endObject()
  }

  /**
   * Produces the label GeneratedJsonAdapter(SkipUrl), for example in logs or debugging.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter").append('(').append("SkipUrl").append(')')
  }
}
