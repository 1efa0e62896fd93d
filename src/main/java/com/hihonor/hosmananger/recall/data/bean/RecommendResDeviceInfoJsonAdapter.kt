/*
 * Converts between JSON objects and RecommendResDeviceInfo for Moshi. fromJson reads each known
 * key through a shared String or Int adapter, records in a bitmask which keys were seen, and then
 * calls either the primary constructor or Kotlin's defaults constructor, so unseen keys take their
 * declared defaults. toJson writes all seven keys in a fixed order. The defaults constructor is
 * found once by reflection and cached for later calls.
 */
package com.hihonor.hosmananger.recall.data.bean

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused")
public class RecommendResDeviceInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecommendResDeviceInfo>() {
  /**
   * selectName returns the index in this list. The when branches and each key's mask bit (bit i
   * for index i) depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("os", "osv", "oaid",
      "honorOaid", "lmt", "honorLmt", "deviceMode")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "os")

  /**
   * Uses the boxed Integer type, so the three Int? keys can hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "lmt")

  /**
   * If two first calls run at the same time, each may look the constructor up, and the last write
   * is kept.
   */
  @Volatile
  private var constructorRef: Constructor<RecommendResDeviceInfo>? = null

  /**
   * The capacity is the exact length: 21 characters of prefix, 22 of class name and 1 parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RecommendResDeviceInfo").append(')') }

  override fun fromJson(reader: JsonReader): RecommendResDeviceInfo {
    var os: String? = null
    var osv: String? = null
    var oaid: String? = null
    var honorOaid: String? = null
    var lmt: Int? = null
    var honorLmt: Int? = null
    var deviceMode: Int? = null
    // Starts with every bit set. Reading key i clears bit i even when the value is null, so an
    // explicit null still overrides the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          os = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          osv = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          oaid = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          honorOaid = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          lmt = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          honorLmt = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          deviceMode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means bits 0 to 6 are all clear, so all seven keys appeared. Example: JSON with
    // only os and lmt leaves the mask at 0xffffffee; bits 1, 2, 3, 5 and 6 stay set, and those
    // five parameters get their defaults below.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RecommendResDeviceInfo(
        os = os,
        osv = osv,
        oaid = oaid,
        honorOaid = honorOaid,
        lmt = lmt,
        honorLmt = honorLmt,
        deviceMode = deviceMode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RecommendResDeviceInfo> = this.constructorRef ?:
          RecommendResDeviceInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // The mask tells the defaults constructor which parameters to default. The marker argument
      // is always null.
      return localConstructor.newInstance(
          os,
          osv,
          oaid,
          honorOaid,
          lmt,
          honorLmt,
          deviceMode,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RecommendResDeviceInfo?): Unit {
    // Writing a null object is left to a nullSafe() wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("os")
    stringAdapter.toJson(writer, value_.os)
    writer.name("osv")
    stringAdapter.toJson(writer, value_.osv)
    writer.name("oaid")
    stringAdapter.toJson(writer, value_.oaid)
    writer.name("honorOaid")
    stringAdapter.toJson(writer, value_.honorOaid)
    writer.name("lmt")
    nullableIntAdapter.toJson(writer, value_.lmt)
    writer.name("honorLmt")
    nullableIntAdapter.toJson(writer, value_.honorLmt)
    writer.name("deviceMode")
    nullableIntAdapter.toJson(writer, value_.deviceMode)
    writer.endObject()
  }
}
