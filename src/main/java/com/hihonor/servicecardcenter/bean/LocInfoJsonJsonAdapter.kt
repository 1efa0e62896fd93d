/*
 * Reads and writes LocInfoJson as a JSON object keyed locType, locIndex and locKey, the same names
 * its @Json annotations declare. During fromJson, unknown keys are skipped, and known ones are
 * decoded by the shared nullable String or Int adapter. A bitmask records which keys arrived and
 * decides whether the constructor is called directly or through the reflective defaults
 * constructor. That constructor is looked up once and kept in constructorRef for later calls.
 */
package com.hihonor.servicecardcenter.bean

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class LocInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<LocInfoJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("locType",
      "locIndex",
      "locKey")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "locType")

  /**
   * javaObjectType gives java.lang.Integer, so a JSON null can decode to null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "locIndex")

  /**
   * Volatile so a constructor stored by one thread is seen by others; two threads may both look it
   * up, and the last store remains.
   */
  @Volatile
  private var constructorRef: Constructor<LocInfoJson>? = null

  override fun fromJson(reader: JsonReader): LocInfoJson? {
    var result: LocInfoJson? = null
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
          // skipValue discards the whole value, including nested arrays or objects.
          reader.skipValue()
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
    reader.endObject()
    // Example: JSON holding only locKey clears bit 2, giving 0xFFFFFFFB, so this test fails and
    // the set bits 0 and 1 make the constructor default locType and locIndex.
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
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the constructor's parameter order: the three fields, the mask, then null
      // for the marker.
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

  override fun toJson(writer: JsonWriter, value: LocInfoJson?) {
    // Only a non-null value can be written; a nullable value needs nullSafe, as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locType")
    nullableStringAdapter.toJson(writer, value.locType)
    writer.name("locIndex")
    nullableIntAdapter.toJson(writer, value.locIndex)
    writer.name("locKey")
    nullableStringAdapter.toJson(writer, value.locKey)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(LocInfoJson)"
  }
}
