package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import java.lang.reflect.Constructor
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

@Suppress("DEPRECATION")
class RecommendKingKongRequestJsonAdapter(
  moshi: os4
) : ki3<RecommendKingKongRequest>() {
  /**
   * Index order must match the when branches and the mask bit each one clears.
   */
  private val options: wi3.a = wi3.a.a("bizCode", "privacySwitch",
      "ueoSwitch", "deviceInfo")

  private val stringAdapter: ki3<String?> = moshi.c(String::class.java, emptySet(),
      "bizCode")

  private val nullableIntAdapter: ki3<Int?> = moshi.c(Int::class.javaObjectType,
      emptySet(), "privacySwitch")

  /**
   * The nested object is read and written by a DeviceInfo adapter from the same moshi instance, so
   * DeviceInfo keeps its own presence mask.
   */
  private val deviceInfoAdapter: ki3<DeviceInfo?> = moshi.c(DeviceInfo::class.java,
      emptySet(), "deviceInfo")

  @Volatile
  private var constructorRef: Constructor<RecommendKingKongRequest>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RecommendKingKongRequest").append(')') }

  override fun fromJson(reader: wi3): RecommendKingKongRequest {
    var bizCode: String? = null
    var privacySwitch: Int? = null
    var ueoSwitch: Int? = null
    var deviceInfo: DeviceInfo? = null
    // Each key read clears its bit, even for a null value; a repeated key keeps the last value.
    var mask = -1
    reader.b()
    while (reader.p()) {
      when (reader.R(options)) {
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
          reader.U()
          reader.V()
        }
      }
    }
    reader.k()
    // 0xfffffff0 means bits 0-3 are cleared, so all four keys appeared. Example: only bizCode and
    // deviceInfo present leaves bits 1 and 2 set, mask 0xfffffff6 (-10).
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
          Int::class.javaPrimitiveType, fv7.c).also {
          this.constructorRef = it }
      // The looked-up parameter types must match the property types in declaration order, followed
      // by the int mask and the marker; reordering or retyping a property breaks this lookup at
      // run time.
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

  override fun toJson(writer: gj3, value: RecommendKingKongRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four key names are written in fixed order, whatever their values.
    writer.b()
    writer.s("bizCode")
    stringAdapter.toJson(writer, value.bizCode)
    writer.s("privacySwitch")
    nullableIntAdapter.toJson(writer, value.privacySwitch)
    writer.s("ueoSwitch")
    nullableIntAdapter.toJson(writer, value.ueoSwitch)
    writer.s("deviceInfo")
    deviceInfoAdapter.toJson(writer, value.deviceInfo)
    writer.p()
  }
}
