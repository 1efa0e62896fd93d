/*
 * Converts SdkLinkDetailJson to and from a JSON object with minVersion, appName, pkgName and
 * parameters, each handled as a nullable string. fromJson records in mask0 which of the four keys
 * were seen. It builds the object directly when all four were present, and otherwise through a
 * cached reflective defaults constructor. toJson emits the keys in a fixed order, unknown input
 * keys are skipped, and a repeated key keeps its last value.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.link

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SdkLinkDetailJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SdkLinkDetailJson>() {
  /**
   * The when branches and mask bits below depend on these positions, so parameters is index 3 and
   * bit 0x8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minVersion", "appName", "pkgName", "parameters")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "minVersion")

  @Volatile
  private var constructorRef: Constructor<SdkLinkDetailJson>? = null

  override fun fromJson(reader: JsonReader): SdkLinkDetailJson {
    var minVersion: String? = null
    var appName: String? = null
    var pkgName: String? = null
    var parameters: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // For an unknown name, both the name and its value are consumed so that the next pass starts
      // at the following name.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          minVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          appName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pkgName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          parameters = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared. An empty object leaves mask0 at -1, so the
    // defaults constructor gets every bit set and all four fields take their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SdkLinkDetailJson(
          minVersion = minVersion,
          appName = appName,
          pkgName = pkgName,
          parameters = parameters)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SdkLinkDetailJson> = this.constructorRef ?:
          SdkLinkDetailJson::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // The arguments follow the declared parameter order, then the mask, then a null marker for
      // the constructor's last parameter.
      return localConstructor.newInstance(
          minVersion,
          appName,
          pkgName,
          parameters,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: SdkLinkDetailJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order is fixed here whatever the order was in the input.
    writer.beginObject()
    writer.name("minVersion")
    nullableStringAdapter.toJson(writer, value.minVersion)
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value.appName)
    writer.name("pkgName")
    nullableStringAdapter.toJson(writer, value.pkgName)
    writer.name("parameters")
    nullableStringAdapter.toJson(writer, value.parameters)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SdkLinkDetailJson").append(')')
    }
}
