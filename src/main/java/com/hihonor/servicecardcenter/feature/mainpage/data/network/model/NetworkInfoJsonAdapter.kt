/*
 * Reads and writes NetworkInfo as a JSON object with four string keys, all handled by one shared
 * string adapter from the given Moshi instance. fromJson clears one mask bit per recognised key
 * and skips unknown keys. It builds the result directly when all four keys were seen, and
 * otherwise uses a reflective constructor that defaults the missing properties. That constructor
 * is cached in constructorRef after its first lookup.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

@Suppress("DEPRECATION")
class NetworkInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkInfo>() {
  /**
   * The index of each name here selects the when branch and the mask bit in fromJson, so the two
   * must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("connectType", "carrier",
      "ipv4", "ipv6")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "connectType")

  @Volatile
  private var constructorRef: Constructor<NetworkInfo>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NetworkInfo").append(')') }

  override fun fromJson(reader: JsonReader): NetworkInfo {
    var connectType: String? = null
    var carrier: String? = null
    var ipv4: String? = null
    var ipv6: String? = null
    // Bits 0 to 3 stand for connectType, carrier, ipv4 and ipv6; each is cleared when its key is
    // read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          connectType = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          carrier = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          ipv4 = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          ipv6 = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 means bits 0 to 3 are all cleared. Example: a body holding only ipv4 leaves mask -5
    // (0xfffffffb), so the reflective constructor receives that mask and defaults the other three
    // properties.
    return if (mask == -16) {
      // All parameters present - use constructor directly
      NetworkInfo(
        connectType = connectType,
        carrier = carrier,
        ipv4 = ipv4,
        ipv6 = ipv6
      )
    } else {
      // Some parameters are absent - use reflection-based constructor
      val localConstructor: Constructor<NetworkInfo> = this.constructorRef ?:
          NetworkInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the property order declared in getDeclaredConstructor: four strings, the
      // int mask, then null for the marker.
      localConstructor.newInstance(
          connectType,
          carrier,
          ipv4,
          ipv6,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: NetworkInfo?) {
    // Only a non-null NetworkInfo can be written; nullable values need this adapter wrapped with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("connectType")
    stringAdapter.toJson(writer, value.connectType)
    writer.name("carrier")
    stringAdapter.toJson(writer, value.carrier)
    writer.name("ipv4")
    stringAdapter.toJson(writer, value.ipv4)
    writer.name("ipv6")
    stringAdapter.toJson(writer, value.ipv6)
    writer.endObject()
  }
}
