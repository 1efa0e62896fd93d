/*
 * Converts RecommendKingKongRequest to and from JSON, nesting the deviceInfo object through a
 * DeviceInfo adapter obtained from Moshi. privacySwitch and ueoSwitch share one nullable Int
 * adapter, and bizCode uses a string adapter. fromJson tracks the keys it saw in a bit mask and
 * builds the object directly if all four appeared, otherwise through a cached reflective
 * constructor that defaults the rest. toJson writes all four keys, in declaration order, under one
 * object.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

@Suppress("DEPRECATION")
class RecommendKingKongRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecommendKingKongRequest>() {
  /**
   * Index order here maps to the when branches: 0 bizCode, 1 privacySwitch, 2 ueoSwitch, 3
   * deviceInfo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bizCode", "privacySwitch",
      "ueoSwitch", "deviceInfo")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "bizCode")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "privacySwitch")

  /**
   * The nested object is parsed and written entirely by this adapter, so its rules for missing or
   * unknown keys apply inside deviceInfo.
   */
  private val deviceInfoAdapter: JsonAdapter<DeviceInfo?> = moshi.adapter(DeviceInfo::class.java,
      emptySet(), "deviceInfo")

  @Volatile
  private var constructorRef: Constructor<RecommendKingKongRequest>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RecommendKingKongRequest").append(')') }

  override fun fromJson(reader: JsonReader): RecommendKingKongRequest {
    var bizCode: String? = null
    var privacySwitch: Int? = null
    var ueoSwitch: Int? = null
    var deviceInfo: DeviceInfo? = null
    // Each recognised key clears its bit; bits still set at the end mark arguments left to their
    // defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bizCode = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          privacySwitch = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          ueoSwitch = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          deviceInfo = deviceInfoAdapter.fromJson(reader)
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
    // 0xfffffff0 (-16) has the low four bits cleared, meaning all four keys were present. Example:
    // bizCode and deviceInfo alone give mask 0xfffffff6 (-10), so privacySwitch and ueoSwitch fall
    // back to their null defaults via the reflective constructor.
    return if (mask == 0xfffffff0.toInt()) {
      // All parameters present - use constructor directly
      RecommendKingKongRequest(
        bizCode = bizCode,
        privacySwitch = privacySwitch,
        ueoSwitch = ueoSwitch,
        deviceInfo = deviceInfo
      )
    } else {
      // Some parameters are absent - use reflection-based constructor
      val localConstructor: Constructor<RecommendKingKongRequest> = this.constructorRef ?:
          RecommendKingKongRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, DeviceInfo::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          bizCode,
          privacySwitch,
          ueoSwitch,
          deviceInfo,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RecommendKingKongRequest?) {
    // A null request is refused here; wrap the adapter with nullSafe() to allow null output.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bizCode")
    stringAdapter.toJson(writer, value.bizCode)
    writer.name("privacySwitch")
    nullableIntAdapter.toJson(writer, value.privacySwitch)
    writer.name("ueoSwitch")
    nullableIntAdapter.toJson(writer, value.ueoSwitch)
    writer.name("deviceInfo")
    deviceInfoAdapter.toJson(writer, value.deviceInfo)
    writer.endObject()
  }
}
