/*
 * Converts DeviceInfo to and from JSON objects with Moshi, accepting the six keys in any order and
 * always writing all six in one fixed order. fromJson records which keys it saw in a bit mask,
 * then either calls the DeviceInfo constructor directly or, if some keys were absent, a reflective
 * constructor that fills those from their defaults. The five string properties share one adapter
 * and deviceMode uses a nullable Int adapter, both taken from the Moshi instance passed in.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

@Suppress("DEPRECATION")
class DeviceInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceInfo>() {
  /**
   * Each name's position is the index selectName returns, so the when branches and mask bits in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("oaid", "honorOaid",
      "androidVersion", "wxApiVersion", "wxOpenSdkVersion", "deviceMode")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "oaid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "deviceMode")

  /**
   * Looked up on the first read that lacks a key and reused afterwards; Volatile makes the cached
   * value visible across threads, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DeviceInfo>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DeviceInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): DeviceInfo {
    var oaid: String? = null
    var honorOaid: String? = null
    var androidVersion: String? = null
    var wxApiVersion: String? = null
    var wxOpenSdkVersion: String? = null
    var deviceMode: Int? = null
    // All 32 bits start set; each key found clears its own bit (bit 0 for oaid through bit 5 for
    // deviceMode), and a bit still set means that argument takes its default. A repeated key
    // overwrites the earlier value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          oaid = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          honorOaid = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          androidVersion = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          wxApiVersion = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          wxOpenSdkVersion = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          deviceMode = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, so every key appeared, possibly with a JSON
    // null. Example: a body with only oaid and deviceMode leaves mask 0xffffffde (-34), which goes
    // to the reflective path with the other four left at their null defaults.
    return if (mask == 0xffffffc0.toInt()) {
      // All parameters present - use constructor directly
      DeviceInfo(
        oaid = oaid,
        honorOaid = honorOaid,
        androidVersion = androidVersion,
        wxApiVersion = wxApiVersion,
        wxOpenSdkVersion = wxOpenSdkVersion,
        deviceMode = deviceMode
      )
    } else {
      // Some parameters are absent - use reflection-based constructor
      val localConstructor: Constructor<DeviceInfo> = this.constructorRef ?:
          DeviceInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask after the six values tells the constructor which of them to replace with
      // defaults; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          oaid,
          honorOaid,
          androidVersion,
          wxApiVersion,
          wxOpenSdkVersion,
          deviceMode,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DeviceInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("oaid")
    stringAdapter.toJson(writer, value.oaid)
    writer.name("honorOaid")
    stringAdapter.toJson(writer, value.honorOaid)
    writer.name("androidVersion")
    stringAdapter.toJson(writer, value.androidVersion)
    writer.name("wxApiVersion")
    stringAdapter.toJson(writer, value.wxApiVersion)
    writer.name("wxOpenSdkVersion")
    stringAdapter.toJson(writer, value.wxOpenSdkVersion)
    writer.name("deviceMode")
    nullableIntAdapter.toJson(writer, value.deviceMode)
    writer.endObject()
  }
}
