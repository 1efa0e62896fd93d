/*
 * Serializes PresetConfigBean as a JSON object with keys configType, configTarget and configMeta,
 * all nullable strings. fromJson decodes known keys through one String adapter, skips the others
 * and tracks absent keys in a mask. That mask chooses between the direct constructor and the
 * defaults constructor found by reflection. toJson needs a non-null bean and emits the keys in the
 * same order, and the cached constructor is the only state kept between calls.
 */
package com.hihonor.servicecardcenter.bean

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class PresetConfigBeanJsonAdapter(moshi: Moshi) : JsonAdapter<PresetConfigBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("configType",
      "configTarget",
      "configMeta")

  /**
   * One adapter instance decodes and encodes all three fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "configType")

  @Volatile
  private var constructorRef: Constructor<PresetConfigBean>? = null

  override fun fromJson(reader: JsonReader): PresetConfigBean? {
    var result: PresetConfigBean? = null
    // -1 has all 32 bits set; bits 0, 1 and 2 track configType, configTarget and configMeta.
    var mask = -1
    var configType: String? = null
    var configTarget: String? = null
    var configMeta: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          configType = nullableStringAdapter.fromJson(reader)
          // Only this field's bit is cleared and the other bits are left as they are, so the key
          // order in the input does not matter.
          mask = mask and (0xffffffff.toInt() xor (1 shl 0))
        }
        1 -> {
          configTarget = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 1))
        }
        2 -> {
          configMeta = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 2))
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 is -1 with bits 0 to 2 cleared, meaning every key was read. For
    // {"configType":"a"} the mask is 0xFFFFFFFE, and the reflective path supplies null defaults
    // for the other two.
    result = if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PresetConfigBean(
          configType = configType,
          configTarget = configTarget,
          configMeta = configMeta
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PresetConfigBean> = this.constructorRef ?:
          PresetConfigBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Stores the looked-up constructor so later decodes skip the reflective search.
              this.constructorRef = it }
      localConstructor.newInstance(
          configType,
          configTarget,
          configMeta,
          mask,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: PresetConfigBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written even for null fields; the writer's serializeNulls setting decides whether
    // they appear.
    writer.name("configType")
    nullableStringAdapter.toJson(writer, value.configType)
    writer.name("configTarget")
    nullableStringAdapter.toJson(writer, value.configTarget)
    writer.name("configMeta")
    nullableStringAdapter.toJson(writer, value.configMeta)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(PresetConfigBean)"
  }
}
