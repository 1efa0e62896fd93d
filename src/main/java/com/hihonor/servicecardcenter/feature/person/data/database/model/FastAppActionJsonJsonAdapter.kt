/*
 * Converts FastAppActionJson to and from a JSON object with eight keys. The seven string
 * properties share one nullable String adapter, and parameters goes through the ParametersJson
 * adapter taken from the same Moshi instance. fromJson accepts keys in any order, skips unknown
 * keys and leaves missing keys null, so {} yields an action whose fields are all null. toJson
 * hands every property to the writer in a fixed order, whether or not it is null.
 */
package com.hihonor.servicecardcenter.feature.person.data.database.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FastAppActionJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FastAppActionJson>() {
  /**
   * The position of each name in this list is the index selectName returns, and the branches in
   * fromJson depend on it: 0 is actionType and 7 is parameters. Reordering the list without
   * changing those branches puts values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actionType", "deepLink",
      "appName", "pkgName", "minVersionCode", "minAndroidApiLevel", "minPlatformVersion",
      "parameters")

  /**
   * A single adapter instance serves all seven string properties, not just actionType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "actionType")

  private val nullableParametersJsonAdapter: JsonAdapter<ParametersJson?> =
      moshi.adapter<ParametersJson?>(ParametersJson::class.java, emptySet(), "parameters")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FastAppActionJson").append(')')
  }

  override fun fromJson(reader: JsonReader): FastAppActionJson {
    var actionType: String? = null
    var deepLink: String? = null
    var appName: String? = null
    var pkgName: String? = null
    var minVersionCode: String? = null
    var minAndroidApiLevel: String? = null
    var minPlatformVersion: String? = null
    var parameters: ParametersJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index from options, or -1 for a name not in the list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well as the name, including any nested object or array, so the
          // reader ends up at the next key.
          reader.skipValue()
        }
        0 -> actionType = nullableStringAdapter.fromJson(reader)
        1 -> deepLink = nullableStringAdapter.fromJson(reader)
        2 -> appName = nullableStringAdapter.fromJson(reader)
        3 -> pkgName = nullableStringAdapter.fromJson(reader)
        4 -> minVersionCode = nullableStringAdapter.fromJson(reader)
        5 -> minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
        6 -> minPlatformVersion = nullableStringAdapter.fromJson(reader)
        7 -> parameters = nullableParametersJsonAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A key that appears twice keeps the value read last, because each branch simply overwrites
    // its local variable.
    return FastAppActionJson(
      actionType = actionType,
      deepLink = deepLink,
      appName = appName,
      pkgName = pkgName,
      minVersionCode = minVersionCode,
      minAndroidApiLevel = minAndroidApiLevel,
      minPlatformVersion = minPlatformVersion,
      parameters = parameters,
    )
  }

  override fun toJson(writer: JsonWriter, value: FastAppActionJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in declaration order, not in the order they were read.
    writer.beginObject()
    writer.name("actionType")
    nullableStringAdapter.toJson(writer, value.actionType)
    writer.name("deepLink")
    nullableStringAdapter.toJson(writer, value.deepLink)
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value.appName)
    writer.name("pkgName")
    nullableStringAdapter.toJson(writer, value.pkgName)
    writer.name("minVersionCode")
    nullableStringAdapter.toJson(writer, value.minVersionCode)
    writer.name("minAndroidApiLevel")
    nullableStringAdapter.toJson(writer, value.minAndroidApiLevel)
    writer.name("minPlatformVersion")
    nullableStringAdapter.toJson(writer, value.minPlatformVersion)
    writer.name("parameters")
    nullableParametersJsonAdapter.toJson(writer, value.parameters)
    writer.endObject()
  }
}
