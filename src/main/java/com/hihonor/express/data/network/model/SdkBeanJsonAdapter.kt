/*
 * Reads and writes SdkBean objects with four nullable string keys: appName, minVersion, parameters
 * and pkgName. fromJson reads each key into a local and sets a matching flag. It then assigns only
 * the flagged properties on a newly constructed SdkBean, so absent keys keep the constructor
 * defaults. Keys outside the four are skipped, and a repeated key keeps its last value.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class SdkBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SdkBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("appName", "minVersion",
      "parameters", "pkgName")

  /**
   * One nullable String adapter serves all four fields; appName is only the field name passed to
   * Moshi for this lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "appName")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SdkBean {
    var appName: String? = null
    var minVersion: String? = null
    var parameters: String? = null
    var pkgName: String? = null
    var appNameSet: Boolean = false
    var minVersionSet: Boolean = false
    var parametersSet: Boolean = false
    var pkgNameSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          appName = nullableStringAdapter.fromJson(reader)
          appNameSet = true
        }
        1 -> {
          minVersion = nullableStringAdapter.fromJson(reader)
          minVersionSet = true
        }
        2 -> {
          parameters = nullableStringAdapter.fromJson(reader)
          parametersSet = true
        }
        3 -> {
          pkgName = nullableStringAdapter.fromJson(reader)
          pkgNameSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"appName":null,"pkgName":"x"} appNameSet and pkgNameSet are true, so appName is
    // assigned null and pkgName "x", while minVersion and parameters are left untouched.
    return SdkBean().apply {
      if (appNameSet) {
        this.appName = appName
      }
      if (minVersionSet) {
        this.minVersion = minVersion
      }
      if (parametersSet) {
        this.parameters = parameters
      }
      if (pkgNameSet) {
        this.pkgName = pkgName
      }
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: SdkBean?) {
    // Rejects a null SdkBean; nullSafe() turns that case into a JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value.appName)
    writer.name("minVersion")
    nullableStringAdapter.toJson(writer, value.minVersion)
    writer.name("parameters")
    nullableStringAdapter.toJson(writer, value.parameters)
    writer.name("pkgName")
    nullableStringAdapter.toJson(writer, value.pkgName)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SdkBean").append(')')
  }
}
