/*
 * Moshi adapter for CategoryListRequest that maps five JSON keys to its properties and skips
 * unknown keys. fromJson clears one mask bit per key it sees. It then calls the primary
 * constructor when all five keys appeared, or else a cached reflective default-arguments
 * constructor that fills in the missing ones. toJson always emits the five keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryListRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CategoryListRequest>() {
  /**
   * The position of each name here is the index selectName returns and the when branch it reaches,
   * so reordering the names needs matching branch changes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bizDomain", "privacySwitch",
      "ueoSwitch", "deviceInfo", "networkInfo")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "bizDomain")

  /**
   * Shared by count and ueoSwitch; the last argument names the property only for diagnostics.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableDeviceInfoAdapter: JsonAdapter<DeviceInfo?> =
    moshi.adapter(DeviceInfo::class.java, emptySet(), "deviceInfo")

  private val nullableNetworkInfoAdapter: JsonAdapter<NetworkInfo?> =
    moshi.adapter(NetworkInfo::class.java, emptySet(), "networkInfo")

  /**
   * Found on first need and reused; concurrent callers may each look it up, and whichever writes
   * last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<CategoryListRequest>? = null

  override fun fromJson(reader: JsonReader): CategoryListRequest {
    var bizDomain: String? = null
    var count: Int? = null
    var ueoSwitch: Int? = null
    var deviceInfo: DeviceInfo? = null
    var networkInfo: NetworkInfo? = null
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bizDomain = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          // The privacySwitch key fills count.
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          ueoSwitch = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          deviceInfo = nullableDeviceInfoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          networkInfo = nullableNetworkInfoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with bits 0 to 4 cleared, meaning all five keys were present.
    if (mask0 == -32) {
      return CategoryListRequest(
          bizDomain = bizDomain,
          count = count,
          ueoSwitch = ueoSwitch,
          deviceInfo = deviceInfo,
          networkInfo = networkInfo,
      )
    }
    // Not every property was present: let the default-arguments constructor fill in the rest.
    val localConstructor: Constructor<CategoryListRequest> = this.constructorRef
        ?: CategoryListRequest::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, DeviceInfo::class.java,
            NetworkInfo::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits mark the properties the constructor should default; for example, input with only
    // bizDomain gives mask -2, so the other four take null.
    return localConstructor.newInstance(bizDomain, count, ueoSwitch, deviceInfo, networkInfo, mask0,
        /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value: CategoryListRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written even for null values; whether a null pair reaches the output depends on
    // the writer's serializeNulls setting.
    writer.name("bizDomain")
    stringAdapter.toJson(writer, value.bizDomain)
    writer.name("privacySwitch")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("ueoSwitch")
    nullableIntAdapter.toJson(writer, value.ueoSwitch)
    writer.name("deviceInfo")
    nullableDeviceInfoAdapter.toJson(writer, value.deviceInfo)
    writer.name("networkInfo")
    nullableNetworkInfoAdapter.toJson(writer, value.networkInfo)
    writer.endObject()
  }

  /**
   * The number only presizes the buffer.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CategoryListRequest").append(')') }
}
