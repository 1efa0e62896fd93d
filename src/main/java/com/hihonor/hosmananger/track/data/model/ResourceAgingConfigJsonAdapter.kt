/*
 * Maps ResourceAgingConfig to and from JSON with Moshi. All four properties have defaults, so none
 * is required. Each key read clears its bit in mask0, and a JSON null for any key fails with
 * unexpectedNull. With all four present the primary constructor is used; otherwise the defaults
 * constructor, looked up once and kept in constructorRef, fills the absent ones.
 */
package com.hihonor.hosmananger.track.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class ResourceAgingConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResourceAgingConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("agingCheckInterval", "limitAgingTime", "limitAgingNum", "limitAgileAgingTime")

  /**
   * One Long adapter is shared by all four properties.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "agingCheckInterval")

  @Volatile
  private var constructorRef: Constructor<ResourceAgingConfig>? = null

  /**
   * Capacity 41 is the result length: 21 characters of prefix, 19 of type name and 1 parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ResourceAgingConfig").append(')')
    }

  override fun fromJson(reader: JsonReader): ResourceAgingConfig {
    // Initialized to 0L so every argument is a non-null long; the defaults constructor takes the
    // declared default instead for any property whose bit is still set.
    var agingCheckInterval: Long? = 0L
    var limitAgingTime: Long? = 0L
    var limitAgingNum: Long? = 0L
    var limitAgileAgingTime: Long? = 0L
    // Bits 0 to 3 follow constructor order: agingCheckInterval, limitAgingTime, limitAgingNum,
    // limitAgileAgingTime.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          agingCheckInterval = longAdapter.fromJson(reader)
              ?: throw unexpectedNull("agingCheckInterval", "agingCheckInterval", reader)
          mask0 = mask0 and -2
        }
        1 -> {
          limitAgingTime = longAdapter.fromJson(reader)
              ?: throw unexpectedNull("limitAgingTime", "limitAgingTime", reader)
          mask0 = mask0 and -3
        }
        2 -> {
          limitAgingNum = longAdapter.fromJson(reader)
              ?: throw unexpectedNull("limitAgingNum", "limitAgingNum", reader)
          mask0 = mask0 and -5
        }
        3 -> {
          limitAgileAgingTime = longAdapter.fromJson(reader)
              ?: throw unexpectedNull("limitAgileAgingTime", "limitAgileAgingTime", reader)
          mask0 = mask0 and -9
        }
        else -> Unit
      }
    }
    reader.endObject()
    // -16 is -1 with bits 0 to 3 (sum 15) cleared. Example: {"limitAgingNum":500} leaves mask0 =
    // -5, giving agingCheckInterval 1, limitAgingTime 4, limitAgingNum 500 and limitAgileAgingTime
    // 0; an empty object gives all four defaults.
    return if (mask0 == -16) {
      ResourceAgingConfig(
        agingCheckInterval = agingCheckInterval!!,
        limitAgingTime = limitAgingTime!!,
        limitAgingNum = limitAgingNum!!,
        limitAgileAgingTime = limitAgileAgingTime!!
      )
    } else {
      @Suppress("UNCHECKED_CAST") 
      val localConstructor = this.constructorRef ?:
          ResourceAgingConfig::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
        agingCheckInterval,
        limitAgingTime,
        limitAgingNum,
        limitAgileAgingTime,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ResourceAgingConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agingCheckInterval")
    longAdapter.toJson(writer, value.agingCheckInterval)
    writer.name("limitAgingTime")
    longAdapter.toJson(writer, value.limitAgingTime)
    writer.name("limitAgingNum")
    longAdapter.toJson(writer, value.limitAgingNum)
    writer.name("limitAgileAgingTime")
    longAdapter.toJson(writer, value.limitAgileAgingTime)
    writer.endObject()
  }
}
