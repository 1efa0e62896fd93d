/*
 * Converts WidgetParam to and from JSON using a single String adapter, because all five fields are
 * nullable strings. fromJson matches keys against options, skips unknown keys and builds the
 * object after endObject. toJson emits the five names in options order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WidgetParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("minAndroidApiLevel", "minVersion",
      "showClassName", "showPackageName", "versionCode")

  /**
   * One adapter serves all five fields. minAndroidApiLevel and versionCode stay strings, so their
   * numeric form is not checked here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "minAndroidApiLevel")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("WidgetParam").append(')') }

  override fun fromJson(reader: JsonReader): WidgetParam {
    var minAndroidApiLevel: String? = null
    var minVersion: String? = null
    var showClassName: String? = null
    var showPackageName: String? = null
    var versionCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 to 4 follow the names in options; -1 means an unknown key, whose value is
      // skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
        1 -> minVersion = nullableStringAdapter.fromJson(reader)
        2 -> showClassName = nullableStringAdapter.fromJson(reader)
        3 -> showPackageName = nullableStringAdapter.fromJson(reader)
        4 -> versionCode = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Keys missing from the input arrive here as null, and a repeated key keeps its last value.
    return WidgetParam(
        minAndroidApiLevel = minAndroidApiLevel,
        minVersion = minVersion,
        showClassName = showClassName,
        showPackageName = showPackageName,
        versionCode = versionCode
    )
  }

  override fun toJson(writer: JsonWriter, param: WidgetParam?) {
    // Passing null throws instead of producing a JSON null.
    if (param == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always lists the names in the same order as options, regardless of the order in
    // the input.
    writer.beginObject()
    writer.name("minAndroidApiLevel")
    nullableStringAdapter.toJson(writer, param.minAndroidApiLevel)
    writer.name("minVersion")
    nullableStringAdapter.toJson(writer, param.minVersion)
    writer.name("showClassName")
    nullableStringAdapter.toJson(writer, param.showClassName)
    writer.name("showPackageName")
    nullableStringAdapter.toJson(writer, param.showPackageName)
    writer.name("versionCode")
    nullableStringAdapter.toJson(writer, param.versionCode)
    writer.endObject()
  }
}
