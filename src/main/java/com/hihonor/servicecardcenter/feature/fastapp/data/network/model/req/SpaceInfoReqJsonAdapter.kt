/*
 * Converts SpaceInfoReq to and from a JSON object with a single optional spaceCode string.
 * fromJson tracks in a one-bit mask whether the key appeared, then picks the direct constructor or
 * the synthetic defaults constructor, caching the reflective lookup in constructorRef.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [SpaceInfoReq]
 */
class SpaceInfoReqJsonAdapter(moshi: Moshi) : JsonAdapter<SpaceInfoReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("spaceCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(kotlin.String::class.java,
      emptySet(), "spaceCode")

  @Volatile
  private var constructorRef: Constructor<SpaceInfoReq>? = null

  override fun fromJson(reader: JsonReader): SpaceInfoReq {
    var spaceCode: String? = null
    // Bit 0 stays set while spaceCode is unseen, and reading the key, even as JSON null, clears
    // it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          spaceCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: the body {"spaceCode":"x"} yields mask 0xfffffffe and the direct call, while an
    // empty body keeps mask -1, so the defaults constructor applies the declared default of null.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters default value are present: invoke the constructor directly.
      return SpaceInfoReq(
        spaceCode = spaceCode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<SpaceInfoReq> = this.constructorRef ?:
          SpaceInfoReq::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // Null fills the DefaultConstructorMarker slot that the synthetic constructor's signature
      // requires.
      return localConstructor.newInstance(
        spaceCode,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SpaceInfoReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("spaceCode")
    nullableStringAdapter.toJson(writer, value.spaceCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SpaceInfoReq").append(')') }
}
