/*
 * Moshi adapter for RequestCommonResourceEntity. fromJson hands the nested accessInfo and
 * deviceInfo objects to their own adapters from the same Moshi instance, and reads both string
 * keys with one String adapter. Only extraInfo has a default, so only its key touches the mask.
 * The mask then picks the primary constructor or the reflective defaults constructor. toJson
 * writes the four keys in declaration order.
 */
package com.hihonor.hosmananger.recall.data.bean

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused")
public class RequestCommonResourceEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestCommonResourceEntity>() {
  /**
   * selectName returns the position in this list, and the when branches below rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessInfo", "deviceInfo",
      "paramInfo", "extraInfo")

  private val accessInfoAdapter: JsonAdapter<AccessInfo?> =
      moshi.adapter(AccessInfo::class.java, emptySet(), "accessInfo")

  private val deviceInfoAdapter: JsonAdapter<RecommendResDeviceInfo?> =
      moshi.adapter(RecommendResDeviceInfo::class.java, emptySet(), "deviceInfo")

  /**
   * Shared by the paramInfo and extraInfo keys.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "paramInfo")

  /**
   * Filled on the first read that lacks extraInfo, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<RequestCommonResourceEntity>? = null

  /**
   * 49 = 21 prefix characters + 27 for the class name + 1 parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RequestCommonResourceEntity").append(')') }

  override fun fromJson(reader: JsonReader): RequestCommonResourceEntity {
    var accessInfo: AccessInfo? = null
    var deviceInfo: RecommendResDeviceInfo? = null
    var paramInfo: String? = null
    var extraInfo: String? = null
    // Only bit 3, for extraInfo, is ever cleared. A missing accessInfo, deviceInfo or paramInfo
    // stays null, which its nullable type allows.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accessInfo = accessInfoAdapter.fromJson(reader)
        }
        1 -> {
          deviceInfo = deviceInfoAdapter.fromJson(reader)
        }
        2 -> {
          paramInfo = stringAdapter.fromJson(reader)
        }
        3 -> {
          extraInfo = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff7 is -1 with bit 3 cleared, so extraInfo was present, even as null. Without that
    // key the mask stays -1 and the defaults path fills extraInfo.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RequestCommonResourceEntity(
        accessInfo = accessInfo,
        deviceInfo = deviceInfo,
        paramInfo = paramInfo,
        extraInfo = extraInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RequestCommonResourceEntity> = this.constructorRef ?:
          RequestCommonResourceEntity::class.java.getDeclaredConstructor(AccessInfo::class.java,
          RecommendResDeviceInfo::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
              this.constructorRef = it }
      // The arguments follow the looked-up signature: four properties, the mask as a primitive
      // int, then a null marker.
      return localConstructor.newInstance(
          accessInfo,
          deviceInfo,
          paramInfo,
          extraInfo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RequestCommonResourceEntity?): Unit {
    // A null entity cannot be written without a nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessInfo")
    accessInfoAdapter.toJson(writer, value_.accessInfo)
    writer.name("deviceInfo")
    deviceInfoAdapter.toJson(writer, value_.deviceInfo)
    writer.name("paramInfo")
    stringAdapter.toJson(writer, value_.paramInfo)
    writer.name("extraInfo")
    stringAdapter.toJson(writer, value_.extraInfo)
    writer.endObject()
  }
}
