package com.hihonor.servicecardcenter.bean

import java.lang.reflect.Constructor

import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class LocInfoJsonAdapter(moshi: os4) : ki3<LocInfo>() {
  /**
   * Option positions 0 to 2 select the when branches and the mask bits below, so these three must
   * stay in the same order.
   */
  private val options: wi3.a = wi3.a.a("locType",
      "locIndex",
      "locKey")

  private val nullableStringAdapter: ki3<String?> =
      moshi.c(String::class.java, emptySet(), "locType")

  private val nullableIntAdapter: ki3<Int?> = moshi.c(Int::class.javaObjectType,
      emptySet(), "locIndex")

  /**
   * Cached after the first reflective lookup. Concurrent first calls may each look it up, and any
   * one of the results is kept.
   */
  @Volatile
  private var constructorRef: Constructor<LocInfo>? = null

  override fun fromJson(reader: wi3): LocInfo? {
    var result: LocInfo? = null
    // Starts with every bit set. Each field read clears its own bit, even when its JSON value is
    // null.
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
    // Only when all three keys were read are exactly bits 0 to 2 clear, giving 0xfffffff8.
    result = if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      LocInfo(
          locType = locType,
          locIndex = locIndex,
          locKey = locKey
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<LocInfo> = this.constructorRef ?:
          LocInfo::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              fv7.c).also { this.constructorRef = it }
      // Set bits pick constructor defaults. If only "locIndex" is read, the mask is 0xfffffffd, so
      // locType and locKey get their defaults.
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

  override fun toJson(writer: gj3, value: LocInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.s("locType")
    nullableStringAdapter.toJson(writer, value.locType)
    writer.s("locIndex")
    nullableIntAdapter.toJson(writer, value.locIndex)
    writer.s("locKey")
    nullableStringAdapter.toJson(writer, value.locKey)
    writer.p()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(LocInfo)"
  }
}
