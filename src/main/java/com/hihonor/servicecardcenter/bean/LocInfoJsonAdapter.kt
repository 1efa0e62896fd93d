/*
 * Converts LocInfo to and from a JSON object with keys locType, locIndex and locKey. fromJson
 * walks the object once, stores each known value and clears one bit of a mask per key seen. It
 * then builds the result through the plain constructor or through Kotlin's default-arguments
 * constructor, which is found by reflection and cached in constructorRef. toJson writes the three
 * keys in fixed order, and the cached constructor is the only state kept between calls.
 */
package com.hihonor.servicecardcenter.bean

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class LocInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LocInfo>() {
  /**
   * selectName returns 0, 1 or 2 in this order, which picks the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("locType",
      "locIndex",
      "locKey")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "locType")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "locIndex")

  @Volatile
  private var constructorRef: Constructor<LocInfo>? = null

  override fun fromJson(reader: JsonReader): LocInfo? {
    var result: LocInfo? = null
    // Starts with all bits set; reading key i clears bit i, so a bit left set means that key was
    // absent and its default applies.
    var mask = -1
    var locType: String? = null
    var locIndex: Int? = null
    var locKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          locType = nullableStringAdapter.fromJson(reader)
          // A duplicate key overwrites the earlier value, and an explicit JSON null still clears
          // the bit.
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
    reader.endObject()
    // Example: with only locType and locKey present the mask is 0xFFFFFFFA; bit 1 stays set and
    // the constructor gives locIndex its default null.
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
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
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

  override fun toJson(writer: JsonWriter, value: LocInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locType")
    // Names are written even for null values; the writer's serializeNulls setting decides whether
    // such pairs appear in the output.
    nullableStringAdapter.toJson(writer, value.locType)
    writer.name("locIndex")
    nullableIntAdapter.toJson(writer, value.locIndex)
    writer.name("locKey")
    nullableStringAdapter.toJson(writer, value.locKey)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(LocInfo)"
  }
}
