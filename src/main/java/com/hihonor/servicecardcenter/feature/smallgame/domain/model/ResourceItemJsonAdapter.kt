/*
 * Maps ResourceItem to and from a JSON object with four string keys, all read and written through
 * one String adapter from the Moshi instance. fromJson fills four nullable locals and clears a
 * mask bit for each of resourceId, algoTraceId and algoId it sees. algoGroupId has no default and
 * gets no bit. When all three bits are cleared, the plain constructor is called; otherwise a
 * cached default-argument constructor receives the mask.
 */
package com.hihonor.servicecardcenter.feature.smallgame.domain.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** [ResourceItem] 的 [JsonAdapter] */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "ReplaceJavaStaticMethodWithKotlinAnalog")
class ResourceItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResourceItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "resourceId",
      "algoTraceId",
      "algoId",
      "algoGroupId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "resourceId")

  @Volatile
  private var constructorRef: Constructor<ResourceItem>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ResourceItem").append(')')
    }

  override fun fromJson(reader: JsonReader): ResourceItem {
    var resourceId: String? = null
    var algoTraceId: String? = null
    var algoId: String? = null
    var algoGroupId: String? = null
    // Bits 0 to 2 stand for the three defaulted parameters in declaration order, and a bit left
    // set means that parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          resourceId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()

        }
        1 -> {
          algoTraceId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()

        }
        2 -> {
          algoId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()

        }
        3 -> {
          // There is no mask update because algoGroupId has no default, and a missing key just
          // leaves it null.
          algoGroupId = stringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // 7.inv() is -8, meaning all three bits are cleared. For example, {"resourceId":"a"} gives
    // mask0 of -2 and takes the reflective path, where algoTraceId and algoId get their null
    // defaults.
    return if (mask0 == 7.inv()) {
      ResourceItem(
        resourceId = resourceId,
        algoTraceId = algoTraceId,
        algoId = algoId,
        algoGroupId = algoGroupId
      )
    } else {
      val localConstructor = constructorRef ?:
          ResourceItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The trailing null fills the marker parameter that tells this constructor apart from the
      // others.
      localConstructor.newInstance(resourceId, algoTraceId, algoId, algoGroupId, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ResourceItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resourceId")
    stringAdapter.toJson(writer, value.resourceId)

    writer.name("algoTraceId")
    stringAdapter.toJson(writer, value.algoTraceId)

    writer.name("algoId")
    stringAdapter.toJson(writer, value.algoId)

    writer.name("algoGroupId")
    stringAdapter.toJson(writer, value.algoGroupId)

    writer.endObject()
  }
}
