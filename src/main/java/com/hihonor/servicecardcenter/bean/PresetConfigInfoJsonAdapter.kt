/*
 * Reads and writes PresetConfigInfo as a JSON object with the keys configType, configTarget and
 * configMeta, all nullable strings handled by one shared string adapter. fromJson records in a bit
 * mask which keys appeared; when all three did, it calls the plain constructor, otherwise it calls
 * a defaults-aware constructor found by reflection and cached. toJson writes the three keys in a
 * fixed order and rejects a null object.
 */
package com.hihonor.servicecardcenter.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PresetConfigInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PresetConfigInfo>() {
  /**
   * Index order here matches the when branches below: 0 is configType, 1 is configTarget, 2 is
   * configMeta.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("configType", "configTarget",
      "configMeta")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "configType")

  @Volatile
  private var constructorRef: Constructor<PresetConfigInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PresetConfigInfo)"

  override fun fromJson(reader: JsonReader): PresetConfigInfo {
    reader.beginObject()
    var configType: String? = null
    var configTarget: String? = null
    var configMeta: String? = null
    // Each cleared bit marks a field that was read; set bits fall back to defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          configType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          configTarget = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          configMeta = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {

          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the exact value with all three low bits cleared takes the direct path; for example,
    // reading only configType leaves the mask at 0xfffffffe, so the constructor below fills
    // configTarget and configMeta with their null defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      return PresetConfigInfo(
          configType = configType,
          configTarget = configTarget,
          configMeta = configMeta,
      )
    } else {
      // The reflective constructor takes the three values, the mask and a marker argument; it is
      // looked up once and then reused from constructorRef.
      val localConstructor: Constructor<PresetConfigInfo> = this.constructorRef
          ?: PresetConfigInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          configType,
          configTarget,
          configMeta,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PresetConfigInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("configType")
    nullableStringAdapter.toJson(writer, value.configType)
    writer.name("configTarget")
    nullableStringAdapter.toJson(writer, value.configTarget)
    writer.name("configMeta")
    nullableStringAdapter.toJson(writer, value.configMeta)
    writer.endObject()
  }
}
