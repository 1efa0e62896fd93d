package com.hihonor.servicecardcenter.bean

import java.lang.reflect.Constructor

import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class LocInfoJsonJsonAdapter(moshi: os4) : ki3<LocInfoJson>() {
  /**
   * Positions 0 to 2 match the when branches and mask bits, so reordering these names means
   * updating both.
   */
  private val options: wi3.a = wi3.a.a("locType",
      "locIndex",
      "locKey")

  private val nullableStringAdapter: ki3<String?> =
      moshi.c(String::class.java, emptySet(), "locType")

  private val nullableIntAdapter: ki3<Int?> = moshi.c(Int::class.javaObjectType,
      emptySet(), "locIndex")

  @Volatile
  private var constructorRef: Constructor<LocInfoJson>? = null

  override fun fromJson(reader: wi3): LocInfoJson? {
    var result: LocInfoJson? = null
    // Begins as all ones. Reading a key clears bit 0, 1 or 2, and a JSON null still counts as
    // read.
    var mask = -1
    var locType: String? = null
    var locIndex: Int? = null
    var locKey: String? = null
    reader.b()
    while (reader.p()) {
      when (reader.R(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.U()
          reader.V()
        }
        0 -> {
          locType = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 0))
        }
        1 -> {
          locIndex = nullableIntAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 1))
        }
        2 -> {
          locKey = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 2))
        }
      }
    }
    reader.k()
    // 0xfffffff8 means all three keys appeared, so the plain constructor is enough.
    result = if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      LocInfoJson(
          locType = locType,
          locIndex = locIndex,
          locKey = locKey
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<LocInfoJson> = this.constructorRef ?:
          LocInfoJson::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              fv7.c).also { this.constructorRef = it }
      // Still-set bits take constructor defaults. With only "locType" read the mask is 0xfffffffe,
      // and locIndex and locKey use defaults.
      localConstructor.newInstance(
          locType,
          locIndex,
          locKey,
          mask,
          null
      )
    }
    return result
  }

  override fun toJson(writer: gj3, value: LocInfoJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    // Keys are written in this fixed order, and null properties are passed to the nullable
    // adapters as they are.
    writer.s("locType")
    nullableStringAdapter.toJson(writer, value.locType)
    writer.s("locIndex")
    nullableIntAdapter.toJson(writer, value.locIndex)
    writer.s("locKey")
    nullableStringAdapter.toJson(writer, value.locKey)
    writer.p()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(LocInfoJson)"
  }
}
