/*
 * Converts ResourceItems to and from JSON objects with the keys resourceId, algoTraceId and algoId
 * through Moshi, using one nullable String adapter for all three. fromJson reads keys in any
 * order, skips unknown ones, and clears one bit of mask0 per key seen. When all three keys were
 * present, it calls the primary constructor. Otherwise it uses the cached reflective defaults
 * constructor, which takes the mask to decide which parameters get their defaults. toJson writes
 * all three keys in fixed order, with nulls as they are.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResourceItemsJsonAdapter(moshi: Moshi) : JsonAdapter<ResourceItems>() {
  @Volatile
  private var constructorRef: Constructor<ResourceItems>? = null

  /**
   * The positions 0, 1 and 2 here must match the when branches and the mask bits 1, 2 and 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resourceId", "algoTraceId", "algoId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "resourceId")

  public override fun fromJson(reader: JsonReader): ResourceItems {
    var resourceId: String? = null
    var algoTraceId: String? = null
    var algoId: String? = null
    // Every bit starts set. Reading a key clears its bit even when the value is null, so only
    // absent keys keep their bits.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          resourceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          algoTraceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          algoId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // All three keys leave 0xfffffff8. Without algoId, bit 2 stays set, giving 0xfffffffc, so the
    // defaults constructor is used.
    return if (mask0 == 0xfffffff8.toInt()) {
      ResourceItems(resourceId, algoTraceId, algoId)
    } else {
      // The signature is the three Strings, the int mask, and the marker type, and null is passed
      // for the marker.
      val localConstructor = this.constructorRef ?:
          ResourceItems::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(resourceId,
          algoTraceId,
          algoId,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: ResourceItems?) {
      // Throws instead of writing a JSON null; wrapping with nullSafe() allows null values.
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("resourceId")
      nullableStringAdapter.toJson(writer, value.resourceId)

      writer.name("algoTraceId")
      nullableStringAdapter.toJson(writer, value.algoTraceId)

      writer.name("algoId")
      nullableStringAdapter.toJson(writer, value.algoId)

      writer.endObject()
  }

  /**
   * The 35 is only an initial capacity for the builder and does not limit the length of the name.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ResourceItems").append(')') }
}
