/*
 * Reads and writes ResourceItems as a JSON object with four optional string fields, all parsed and
 * printed through one shared nullable String adapter. fromJson records in a bit mask which keys
 * appeared, then calls either the primary constructor or the Kotlin synthetic defaults
 * constructor, whose reflective lookup is cached in constructorRef.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [ResourceItems]
 */
class ResourceItemsJsonAdapter(moshi: Moshi) : JsonAdapter<ResourceItems>() {
  /**
   * Key order here fixes the indices selectName returns: 0 resourceId, 1 algoTraceId, 2 algoId, 3
   * algoGroupId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resourceId", "algoTraceId",
      "algoId", "algoGroupId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(kotlin.String::class.java,
      emptySet(), "resourceId")

  @Volatile
  private var constructorRef: Constructor<ResourceItems>? = null

  override fun fromJson(reader: JsonReader): ResourceItems {
    var resourceId: String? = null
    var algoTraceId: String? = null
    var algoId: String? = null
    var algoGroupId: String? = null
    // Starts with every bit set, and each key read clears its own bit (bit 0 for resourceId up to
    // bit 3 for algoGroupId), so a set bit means the field was absent. A key given as JSON null
    // still clears its bit and yields null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          resourceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          algoTraceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          algoId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          algoGroupId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffff0 only when all four keys were read. Example: only resourceId and algoId
    // present gives 0xfffffffa, with bits 1 and 3 set, so the synthetic constructor fills
    // algoTraceId and algoGroupId from their declared defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters default value are present: invoke the constructor directly.
      return ResourceItems(
        resourceId = resourceId,
        algoTraceId = algoTraceId,
        algoId = algoId,
        algoGroupId = algoGroupId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<ResourceItems> = this.constructorRef ?:
          ResourceItems::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      return localConstructor.newInstance(
        resourceId,
        algoTraceId,
        algoId,
        algoGroupId,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Null field values go through the nullable adapter, so they follow the writer's null handling
   * instead of throwing.
   */
  override fun toJson(writer: JsonWriter, value: ResourceItems?) {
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
    writer.name("algoGroupId")
    nullableStringAdapter.toJson(writer, value.algoGroupId)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ResourceItems").append(')') }
}
