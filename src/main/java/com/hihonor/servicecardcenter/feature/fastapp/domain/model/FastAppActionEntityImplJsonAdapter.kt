/*
 * Converts FastAppActionEntityImpl to and from a JSON object. fromJson matches each key to its
 * index in options, decodes it with the shared string adapter or the parameters adapter, and skips
 * keys it does not know. toJson writes the eight properties in the same order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FastAppActionEntityImplJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FastAppActionEntityImpl>() {
  /**
   * The position of each name here is the index that selectName returns and that fromJson switches
   * on. Reordering this list without reordering the cases would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actionType", "deepLink",
      "appName", "pkgName", "minVersionCode", "minAndroidApiLevel", "minPlatformVersion", "parameters")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "actionType")

  private val parametersAdapter: JsonAdapter<ParametersImpl?> = moshi.adapter(ParametersImpl::class.java,
      emptySet(), "parameters")

  override fun toString(): String = "GeneratedJsonAdapter(FastAppActionEntityImpl)"

  override fun fromJson(reader: JsonReader): FastAppActionEntityImpl {
    // Each field starts as null, so a missing key leaves its property null. If a key appears
    // twice, the later value wins.
    var actionType: String? = null
    var deepLink: String? = null
    var appName: String? = null
    var pkgName: String? = null
    var minVersionCode: String? = null
    var minAndroidApiLevel: String? = null
    var minPlatformVersion: String? = null
    var parameters: ParametersImpl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> actionType = stringAdapter.fromJson(reader)
        1 -> deepLink = stringAdapter.fromJson(reader)
        2 -> appName = stringAdapter.fromJson(reader)
        3 -> pkgName = stringAdapter.fromJson(reader)
        4 -> minVersionCode = stringAdapter.fromJson(reader)
        5 -> minAndroidApiLevel = stringAdapter.fromJson(reader)
        6 -> minPlatformVersion = stringAdapter.fromJson(reader)
        7 -> parameters = parametersAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the reader would treat the skipped
          // value as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every constructor parameter is nullable with no default, so the constructor is called
    // directly with whatever was read.
    return FastAppActionEntityImpl(
        actionType = actionType,
        deepLink = deepLink,
        appName = appName,
        pkgName = pkgName,
        minVersionCode = minVersionCode,
        minAndroidApiLevel = minAndroidApiLevel,
        minPlatformVersion = minPlatformVersion,
        parameters = parameters
    )
  }

  /**
   * A null value throws instead of writing JSON null; the message points to nullSafe() for callers
   * that need nulls.
   */
  override fun toJson(writer: JsonWriter, value: FastAppActionEntityImpl?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actionType")
    stringAdapter.toJson(writer, value.actionType)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value.deepLink)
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
    // parameters goes through its own adapter, so ParametersImpl controls how its nested object is
    // written.
    parametersAdapter.toJson(writer, value.parameters)
    writer.endObject()
  }
}
