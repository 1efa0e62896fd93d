/*
 * Converts OperationInfoJson to and from JSON objects with the keys orderId and weight through
 * Moshi, using one nullable Int adapter for both. fromJson clears a bit of mask0 for each key it
 * reads. With both keys present, it calls the primary constructor; otherwise it calls the cached
 * reflective defaults constructor with the mask. toJson writes both keys every time, including
 * null values.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OperationInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<OperationInfoJson>() {
  @Volatile
  private var constructorRef: Constructor<OperationInfoJson>? = null

  /**
   * Index 0 is orderId and index 1 is weight, matching the when branches and mask bits 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "weight")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "orderId")

  public override fun fromJson(reader: JsonReader): OperationInfoJson {
    var orderId: Int? = null
    var weight: Int? = null
    // Every bit starts set, and each key read clears its bit, so the set low bits name the
    // defaulted parameters. An explicit null still counts as present.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          weight = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Reading both keys leaves 0xfffffffc. If only orderId is read, bit 2 stays set, giving
    // 0xfffffffe, and the reflective path runs.
    return if (mask0 == 0xfffffffc.toInt()) {
      OperationInfoJson(orderId, weight)
    } else {
      // The signature is Integer, Integer, the int mask, then the marker type. The marker argument
      // is passed as null.
      val localConstructor = this.constructorRef ?:
          OperationInfoJson::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(orderId,
          weight,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: OperationInfoJson?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("orderId")
      nullableIntAdapter.toJson(writer, value.orderId)

      writer.name("weight")
      nullableIntAdapter.toJson(writer, value.weight)

      writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OperationInfoJson").append(')') }
}
