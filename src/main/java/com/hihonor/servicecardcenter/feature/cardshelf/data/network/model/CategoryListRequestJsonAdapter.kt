package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import java.lang.reflect.Constructor
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

@Suppress("unused")
public class CategoryListRequestJsonAdapter(moshi: os4) : ki3<CategoryListRequest>() {
  /**
   * Looked up once and reused; a race on first use only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CategoryListRequest>? = null

  /**
   * Positions must match the branches in fromJson: 0 bizDomain, 1 privacySwitch, 2 ueoSwitch, 3
   * deviceInfo.
   */
  private val options: wi3.a = wi3.a.a("bizDomain", "privacySwitch",
      "ueoSwitch", "deviceInfo")

  private val nullableStringAdapter: ki3<String?> = moshi.c(String::class.java,
      emptySet(), "bizDomain")

  /**
   * Shared by count and ueoSwitch, since both are nullable Int.
   */
  private val nullableIntAdapter: ki3<Int?> = moshi.c(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableDeviceInfoAdapter: ki3<DeviceInfo?> =
      moshi.c(DeviceInfo::class.java, emptySet(), "deviceInfo")

  override fun fromJson(reader: wi3): CategoryListRequest {
    // Each key seen clears its bit, even when its value is null; all four found gives -16.
    var mask0 = -1
    var bizDomain: String? = null
    var count: Int? = null
    var ueoSwitch: Int? = null
    var deviceInfo: DeviceInfo? = null

    reader.b()
    while (reader.p()) {
      when (reader.R(options)) {
        0 -> {
          bizDomain = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          ueoSwitch = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          deviceInfo = nullableDeviceInfoAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.U()
          reader.V()
        }
      }
    }
    reader.k()
    // Every property was present, so the primary constructor can be used directly.
    if (mask0 == -16) {
      return CategoryListRequest(
          bizDomain = bizDomain,
          count = count,
          ueoSwitch = ueoSwitch,
          deviceInfo = deviceInfo
      )
    }
    // Missing properties fall back to their defaults via the synthetic defaults constructor.
    val localConstructor: Constructor<CategoryListRequest> = this.constructorRef
        ?: CategoryListRequest::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, DeviceInfo::class.java,
            Int::class.javaPrimitiveType, fv7.c)
            .also { this.constructorRef = it }
    // Only privacySwitch sent leaves mask0 at -3, so bizDomain, ueoSwitch and deviceInfo take
    // their null defaults.
    return localConstructor.newInstance(bizDomain, count, ueoSwitch, deviceInfo, mask0, null)
  }

  override fun toJson(writer: gj3, value_: CategoryListRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, in this order, for any value.
    writer.b()
    writer.s("bizDomain")
    nullableStringAdapter.toJson(writer, value_.bizDomain)
    writer.s("privacySwitch")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.s("ueoSwitch")
    nullableIntAdapter.toJson(writer, value_.ueoSwitch)
    writer.s("deviceInfo")
    nullableDeviceInfoAdapter.toJson(writer, value_.deviceInfo)
    writer.p()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CategoryListRequest)"
}
