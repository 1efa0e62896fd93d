/*
 * Converts RenewalTokenRequest to and from JSON with Moshi, reading and writing only its rtModel
 * boolean. While parsing, a bit mask records which fields were present. The mask then picks either
 * the direct constructor or a defaults-aware constructor found by reflection and cached across
 * calls.
 */
package com.hihonor.servicecore.network.token.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "NAME_SHADOWING",
    "DEPRECATION",
    "REDUNDANT_ELSE_IN_WHEN",
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "UNUSED_VARIABLE"
)
public class RenewalTokenRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RenewalTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rtModel")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(
          Boolean::class.java,
          emptySet(),
          "rtModel")

  @Volatile
  private var constructorRef: Constructor<RenewalTokenRequest>? = null

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("RenewalTokenRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): RenewalTokenRequest {
    var rtModel: Boolean? = false
    // Every bit set means every parameter still takes its default; reading rtModel clears bit 0,
    // so -1 becomes -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for rtModel is rejected with an exception rather than treated as
          // a missing key.
          rtModel = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rtModel", "rtModel",
              reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == -2) {
      RenewalTokenRequest(
          rtModel = rtModel!!
      )
    } else {
      // When rtModel is absent, the synthetic constructor gets mask -1 and fills in the declared
      // default false. The constructor is looked up once and kept in the volatile field for later
      // calls.
      val localConstructor: Constructor<RenewalTokenRequest> = this.constructorRef ?:
          RenewalTokenRequest::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
          rtModel,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RenewalTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("rtModel")
    booleanAdapter.toJson(writer, value_.rtModel)
    writer.endObject()
  }
}
