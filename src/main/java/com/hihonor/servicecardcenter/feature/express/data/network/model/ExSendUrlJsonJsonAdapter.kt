/*
 * Moshi adapter that reads and writes ExSendUrlJson objects with eight nullable fields. fromJson
 * stores each recognised name in a local and clears that property's bit in mask0. Once the object
 * closes, it either calls the constructor directly or uses a cached reflective defaults
 * constructor, which receives the mask so that unseen properties take the class defaults. toJson
 * writes all eight names in a fixed order through the same two child adapters.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExSendUrlJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExSendUrlJson>() {
  /**
   * Index order here must match the when branches in fromJson, because selectName returns the
   * position in this list; reordering names would send values into the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deepLink", "actionType",
      "appName", "pkgName", "minVersionCode", "minAndroidApiLevel", "minPlatformVersion",
      "parameters")

  /**
   * This one nullable adapter serves all seven string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deepLink")

  private val nullableParameterDataJsonAdapter: JsonAdapter<ParameterDataJson?> =
      moshi.adapter(ParameterDataJson::class.java, emptySet(), "parameters")

  @Volatile
  private var constructorRef: Constructor<ExSendUrlJson>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ExSendUrlJson").append(')') }

  override fun fromJson(reader: JsonReader): ExSendUrlJson {
    var deepLink: String? = null
    var actionType: String? = null
    var appName: String? = null
    var pkgName: String? = null
    var minVersionCode: String? = null
    var minAndroidApiLevel: String? = null
    var minPlatformVersion: String? = null
    var parameters: ParameterDataJson? = null
    // Bit i stays set until property i of the options list is read. For example, if only deepLink
    // and actionType appear, bits 0 and 1 are cleared, giving 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deepLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          actionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          appName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          pkgName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          minVersionCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          minPlatformVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          parameters = nullableParameterDataJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped along with the name so the reader stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All eight low bits are cleared only when every property appeared in the JSON, even as an
    // explicit null, so no default is needed.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ExSendUrlJson(
        deepLink = deepLink,
        actionType = actionType,
        appName = appName,
        pkgName = pkgName,
        minVersionCode = minVersionCode,
        minAndroidApiLevel = minAndroidApiLevel,
        minPlatformVersion = minPlatformVersion,
        parameters = parameters,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ExSendUrlJson> = constructorRef ?:
          ExSendUrlJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, ParameterDataJson::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Each bit still set in mask0 tells the synthetic constructor to use the declared default
      // for that argument, and the trailing null fills the marker parameter. For example, JSON
      // holding only deepLink gives 0xfffffffe, so the other seven properties fall back to their
      // defaults.
      return localConstructor.newInstance(
        deepLink,
        actionType,
        appName,
        pkgName,
        minVersionCode,
        minAndroidApiLevel,
        minPlatformVersion,
        parameters,
        mask0,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ExSendUrlJson?) {
    // Null instances are refused here; writing a null needs the nullSafe wrapper.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("deepLink")
    nullableStringAdapter.toJson(writer, value_.deepLink)
    writer.name("actionType")
    nullableStringAdapter.toJson(writer, value_.actionType)
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value_.appName)
    writer.name("pkgName")
    nullableStringAdapter.toJson(writer, value_.pkgName)
    writer.name("minVersionCode")
    nullableStringAdapter.toJson(writer, value_.minVersionCode)
    writer.name("minAndroidApiLevel")
    nullableStringAdapter.toJson(writer, value_.minAndroidApiLevel)
    writer.name("minPlatformVersion")
    nullableStringAdapter.toJson(writer, value_.minPlatformVersion)
    writer.name("parameters")
    nullableParameterDataJsonAdapter.toJson(writer, value_.parameters)
    writer.endObject()
  }
}
