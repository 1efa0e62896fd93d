package com.hihonor.servicecardcenter.bean

import java.lang.reflect.Constructor

import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class PresetConfigBeanJsonAdapter(moshi: os4) : ki3<PresetConfigBean>() {
  private val options: wi3.a = wi3.a.a("configType",
      "configTarget",
      "configMeta")

  /**
   * This single nullable string adapter serves all three fields.
   */
  private val nullableStringAdapter: ki3<String?> =
      moshi.c(String::class.java, emptySet(), "configType")

  @Volatile
  private var constructorRef: Constructor<PresetConfigBean>? = null

  override fun fromJson(reader: wi3): PresetConfigBean? {
    var result: PresetConfigBean? = null
    // Starts with every bit set. Reading configType, configTarget or configMeta clears bit 0, 1 or
    // 2, even for a JSON null.
    var mask = -1
    var configType: String? = null
    var configTarget: String? = null
    var configMeta: String? = null
    reader.b()
    while (reader.p()) {
      when (reader.R(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.U()
          reader.V()
        }
        0 -> {
          configType = nullableStringAdapter.fromJson(reader)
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
    reader.k()
    // All three keys present leaves the mask at 0xfffffff8 and skips reflection.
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
              String::class.java, Int::class.javaPrimitiveType, fv7.c).also {
              // The lookup runs once and is then cached. Racing first calls may repeat it.
              this.constructorRef = it }
      // Bits still set pick defaults. If configType and configMeta are read, the mask is
      // 0xfffffffa, so only configTarget uses its default.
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

  override fun toJson(writer: gj3, value: PresetConfigBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    // The three keys are always written in this order, whether or not the values are null.
    writer.s("configType")
    nullableStringAdapter.toJson(writer, value.configType)
    writer.s("configTarget")
    nullableStringAdapter.toJson(writer, value.configTarget)
    writer.s("configMeta")
    nullableStringAdapter.toJson(writer, value.configMeta)
    writer.p()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(PresetConfigBean)"
  }
}
