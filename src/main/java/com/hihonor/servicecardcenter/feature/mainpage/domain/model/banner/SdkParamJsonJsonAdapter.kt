/*
 * Converts SdkParamJson to and from a JSON object with the keys parameters, pkgName and
 * minVersionCode, using Moshi adapters for the nested ParametersJson and for strings. fromJson
 * reads the keys in any order, skips unknown ones, and records in a bit mask which of the three
 * keys it saw. toJson always writes all three keys, nulls included. When a key is absent, the
 * object is built through a reflective constructor that receives the mask so the class's own
 * defaults fill the gaps; that constructor is looked up on first need and cached.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SdkParamJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SdkParamJson>() {


  /**
   * The option indexes 0, 1 and 2 are the branch numbers in fromJson, so the order of these names
   * must match those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("parameters", "pkgName", "minVersionCode")


  private val nullableParametersJsonAdapter: JsonAdapter<ParametersJson?> =
      moshi.adapter(ParametersJson::class.java, emptySet(), "parameters")


  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pkgName")

  @Volatile
  private var constructorRef: Constructor<SdkParamJson>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SdkParamJson)"

  override fun fromJson(reader: JsonReader): SdkParamJson {
    reader.beginObject()
    // Starts with all bits set; each key read clears its own bit: 1 for parameters, 2 for pkgName,
    // 4 for minVersionCode.
    var mask = -1
    var parametersJson: ParametersJson? = null
    var pkgName: String? = null
    var minVersionCode: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          parametersJson = this.nullableParametersJsonAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          pkgName = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          minVersionCode = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
      }
    }
    reader.endObject()
    // -8 means all three low bits were cleared: -1 and not 1, not 2, not 4 gives -8, so the plain
    // constructor is used. If minVersionCode was missing, the mask stays -5 and the default path
    // runs.
    if (mask == -8) {
      return SdkParamJson(parametersJson, pkgName, minVersionCode)
    } else {
      // The extra int and marker parameters let the constructor replace every argument whose mask
      // bit is still set with its declared default.
      val localConstructor: Constructor<SdkParamJson> =
          this.constructorRef ?: SdkParamJson::class.java.getDeclaredConstructor(
              ParametersJson::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
            this@SdkParamJsonJsonAdapter.constructorRef = this
          }
      return localConstructor.newInstance(parametersJson, pkgName, minVersionCode, mask, null)
    }
  }

  /**
   * A null value throws here; write nullable values through nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: SdkParamJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parameters")
    nullableParametersJsonAdapter.toJson(writer, value_.parameters)
    writer.name("pkgName")
    nullableStringAdapter.toJson(writer, value_.pkgName)
    writer.name("minVersionCode")
    nullableStringAdapter.toJson(writer, value_.minVersionCode)
    writer.endObject()
  }
}
