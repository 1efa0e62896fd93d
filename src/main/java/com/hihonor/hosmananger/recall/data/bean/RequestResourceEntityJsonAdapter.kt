/*
 * Moshi adapter for RequestResourceEntity that maps five JSON keys to its properties. Each nested
 * object key goes to an adapter obtained from Moshi for that type; only extraInfo uses the String
 * adapter. A mask records whether the two defaulted keys, locationInfo and extraInfo, were read.
 * The mask decides between the primary constructor and the cached reflective defaults constructor.
 * toJson emits all five keys.
 */
package com.hihonor.hosmananger.recall.data.bean

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused")
public class RequestResourceEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestResourceEntity>() {
  /**
   * The index here is what selectName returns. locationInfo at 2 and extraInfo at 4 fix their mask
   * bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessInfo", "deviceInfo",
      "locationInfo", "paramInfo", "extraInfo")

  private val accessInfoAdapter: JsonAdapter<AccessInfo?> =
      moshi.adapter(AccessInfo::class.java, emptySet(), "accessInfo")

  private val deviceInfoAdapter: JsonAdapter<DeviceInfo?> =
      moshi.adapter(DeviceInfo::class.java, emptySet(), "deviceInfo")

  private val locationInfoAdapter: JsonAdapter<LocInfo?> =
      moshi.adapter(LocInfo::class.java, emptySet(), "locationInfo")

  private val paramInfoAdapter: JsonAdapter<ParamEntity?> =
      moshi.adapter(ParamEntity::class.java, emptySet(), "paramInfo")

  /**
   * Only extraInfo is a plain string in this entity.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "extraInfo")

  /**
   * Set on the first read that misses a defaulted key, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<RequestResourceEntity>? = null

  /**
   * 43 = 21 prefix characters + 21 for the class name + 1 parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RequestResourceEntity").append(')') }

  override fun fromJson(reader: JsonReader): RequestResourceEntity {
    var accessInfo: AccessInfo? = null
    var deviceInfo: DeviceInfo? = null
    var locationInfo: LocInfo? = null
    var paramInfo: ParamEntity? = null
    var extraInfo: String? = null
    // Bits 2 and 4 belong to locationInfo and extraInfo, the two parameters with defaults. Other
    // keys leave the mask unchanged, and if they are absent their values stay null.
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
          locationInfo = locationInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          paramInfo = paramInfoAdapter.fromJson(reader)
        }
        4 -> {
          extraInfo = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffeb has bits 2 and 4 cleared. Example: a body with only accessInfo and locationInfo
    // ends with mask 0xfffffffb. Bit 4 remains set, so extraInfo takes its default.
    if (mask0 == 0xffffffeb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RequestResourceEntity(
        accessInfo = accessInfo,
        deviceInfo = deviceInfo,
        locationInfo = locationInfo,
        paramInfo = paramInfo,
        extraInfo = extraInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RequestResourceEntity> = this.constructorRef ?:
          RequestResourceEntity::class.java.getDeclaredConstructor(AccessInfo::class.java,
          DeviceInfo::class.java, LocInfo::class.java, ParamEntity::class.java, String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
              this.constructorRef = it }
      // The mask and the null marker follow the five property values, matching the parameter types
      // looked up above.
      return localConstructor.newInstance(
          accessInfo,
          deviceInfo,
          locationInfo,
          paramInfo,
          extraInfo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RequestResourceEntity?): Unit {
    // Callers needing null output must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessInfo")
    accessInfoAdapter.toJson(writer, value_.accessInfo)
    writer.name("deviceInfo")
    deviceInfoAdapter.toJson(writer, value_.deviceInfo)
    writer.name("locationInfo")
    // Null property values are passed to each adapter as they are, not filtered here.
    locationInfoAdapter.toJson(writer, value_.locationInfo)
    writer.name("paramInfo")
    paramInfoAdapter.toJson(writer, value_.paramInfo)
    writer.name("extraInfo")
    stringAdapter.toJson(writer, value_.extraInfo)
    writer.endObject()
  }
}
