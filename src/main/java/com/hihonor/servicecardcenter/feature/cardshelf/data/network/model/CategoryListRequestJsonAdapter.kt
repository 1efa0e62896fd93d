/*
 * Moshi adapter that turns a JSON object into a CategoryListRequest and back. fromJson matches
 * keys against a fixed options list, reads each value with a shared adapter and tracks the keys it
 * has seen in mask0. It then builds the object directly, or through a cached defaults constructor
 * when keys are missing. toJson writes the four keys in the same order as the options.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

@Suppress("unused")
public class CategoryListRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryListRequest>() {
  @Volatile
  private var constructorRef: Constructor<CategoryListRequest>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("bizDomain", "privacySwitch",
      "ueoSwitch", "deviceInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bizDomain")

  /**
   * This single Int? adapter is reused for both the privacySwitch and ueoSwitch values.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableDeviceInfoAdapter: JsonAdapter<DeviceInfo?> =
      moshi.adapter(DeviceInfo::class.java, emptySet(), "deviceInfo")

  override fun fromJson(reader: JsonReader): CategoryListRequest {
    var mask0 = -1
    var bizDomain: String? = null
    var count: Int? = null
    var ueoSwitch: Int? = null
    var deviceInfo: DeviceInfo? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bizDomain = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // ueoSwitch clears bit 2 because it is the third option. An object with every key except
          // ueoSwitch ends with mask0 = -12; bit 2 stays set there, so ueoSwitch takes its null
          // default.
          ueoSwitch = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          deviceInfo = nullableDeviceInfoAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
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
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The lookup's parameter types must match the synthetic constructor exactly: the four
    // properties, an int mask and the DefaultConstructorMarker. Int::class.javaObjectType is used
    // for the Int? properties because nullable ints are boxed.
    return localConstructor.newInstance(bizDomain, count, ueoSwitch, deviceInfo, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: CategoryListRequest?) {
    // Callers that need to write a null request wrap this adapter with nullSafe(), which handles
    // null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bizDomain")
    nullableStringAdapter.toJson(writer, value_.bizDomain)
    writer.name("privacySwitch")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("ueoSwitch")
    nullableIntAdapter.toJson(writer, value_.ueoSwitch)
    writer.name("deviceInfo")
    nullableDeviceInfoAdapter.toJson(writer, value_.deviceInfo)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CategoryListRequest)"
}
