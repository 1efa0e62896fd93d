/*
 * Moshi adapter that reads and writes ResourceItem as a JSON object with four optional string
 * keys. fromJson records in a bitmask which of the first three keys appeared. If all three
 * appeared, it builds the item through the primary constructor. Otherwise it uses the Kotlin
 * defaults constructor, found by reflection and cached in constructorRef. toJson writes every key
 * in a fixed order.
 */
package com.hihonor.servicecardcenter.uniteshelf.domain.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResourceItemJsonAdapter(moshi: Moshi) : JsonAdapter<ResourceItem>() {
  /**
   * selectName returns a position in this list, so the cases 0 to 3 in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resourceId", "algoTraceId",
      "algoId", "algoGroupId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "resourceId")

  @Volatile
  private var constructorRef: Constructor<ResourceItem>? = null

  override fun fromJson(reader: JsonReader): ResourceItem {
    reader.beginObject()
    // Bits of the fields that have default values; cleared when the field is read
    var mask0 = -1
    var resourceId: String? = null
    var algoTraceId: String? = null
    var algoId: String? = null
    var algoGroupId: String? = null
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
        // algoGroupId clears no bit, so whether it appears never changes which constructor is
        // used.
        3 -> algoGroupId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All defaulted fields were present, so the primary constructor can be used
    if (mask0 == -8) {
      return ResourceItem(
          resourceId = resourceId,
          algoTraceId = algoTraceId,
          algoId = algoId,
          algoGroupId = algoGroupId
      )
    }
    val localConstructor: Constructor<ResourceItem> = this.constructorRef
        ?: ResourceItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Bits still set in mask0 tell the defaults constructor which arguments get their declared
    // defaults; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        resourceId,
        algoTraceId,
        algoId,
        algoGroupId,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResourceItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resourceId")
    nullableStringAdapter.toJson(writer, value_.resourceId)
    writer.name("algoTraceId")
    nullableStringAdapter.toJson(writer, value_.algoTraceId)
    writer.name("algoId")
    nullableStringAdapter.toJson(writer, value_.algoId)
    writer.name("algoGroupId")
    nullableStringAdapter.toJson(writer, value_.algoGroupId)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ResourceItem").append(')') }
}
