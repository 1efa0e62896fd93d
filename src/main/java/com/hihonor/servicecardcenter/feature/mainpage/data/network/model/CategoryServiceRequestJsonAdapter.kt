/*
 * Moshi adapter for CategoryServiceRequest covering seven JSON keys, each read by a delegate
 * adapter looked up once from the Moshi instance. fromJson walks the object, clears one mask bit
 * per recognized key and skips the rest. It then builds the result through the primary constructor
 * when all seven keys appeared, or through a cached reflective default-arguments constructor
 * otherwise. toJson writes the seven keys in the same order as the options list.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryServiceRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CategoryServiceRequest>() {
  /**
   * The index in this list is what selectName returns, so it must line up with the when branches
   * and mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bizDomain", "spaceInfo",
      "privacySwitch", "deviceInfo", "categoryList", "networkInfo", "transMap")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "bizDomain")

  private val nullableSpaceInfoReqAdapter: JsonAdapter<SpaceInfoReq?> =
    moshi.adapter(SpaceInfoReq::class.java, emptySet(), "spaceInfo")

  /**
   * Used only for privacySwitch; Int::class.javaObjectType asks for the boxed Integer type,
   * matching the nullable Int? property.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "privacySwitch")

  private val nullableDeviceInfoAdapter: JsonAdapter<DeviceInfo?> =
    moshi.adapter(DeviceInfo::class.java, emptySet(), "deviceInfo")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi resolves a List<String> adapter
   * instead of a raw List one.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "categoryList")

  private val nullableNetworkInfoAdapter: JsonAdapter<NetworkInfo?> =
    moshi.adapter(NetworkInfo::class.java, emptySet(), "networkInfo")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
    moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        String::class.java), emptySet(), "transMap")

  /**
   * Looked up lazily and reused; two threads may both look it up, and either stored result serves
   * later calls.
   */
  @Volatile
  private var constructorRef: Constructor<CategoryServiceRequest>? = null

  override fun fromJson(reader: JsonReader): CategoryServiceRequest {
    var bizDomain: String? = null
    var spaceInfo: SpaceInfoReq? = null
    var privacySwitch: Int? = null
    var deviceInfo: DeviceInfo? = null
    var categoryList: List<String>? = null
    var networkInfo: NetworkInfo? = null
    var transMap: Map<String, String>? = null
    // -1 sets all seven low bits, meaning every property would fall back to its default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bizDomain = stringAdapter.fromJson(reader)
          // A key present with a JSON null still clears its bit, because presence is tracked, not
          // value.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          spaceInfo = nullableSpaceInfoReqAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          privacySwitch = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          deviceInfo = nullableDeviceInfoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          categoryList = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          networkInfo = nullableNetworkInfoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          transMap = nullableMapOfStringStringAdapter.fromJson(reader)
          // A repeated key overwrites the earlier value; clearing an already-cleared bit changes
          // nothing.
          mask0 = mask0 and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, nested objects included, are consumed so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -128 is -1 with bits 0 to 6 cleared, reached only when all seven keys appeared.
    if (mask0 == -128) {
      return CategoryServiceRequest(
          bizDomain = bizDomain,
          spaceInfo = spaceInfo,
          privacySwitch = privacySwitch,
          deviceInfo = deviceInfo,
          categoryList = categoryList,
          networkInfo = networkInfo,
          transMap = transMap,
      )
    }
    // Not every property was present: let the default-arguments constructor fill in the rest.
    val localConstructor: Constructor<CategoryServiceRequest> = this.constructorRef
        ?: CategoryServiceRequest::class.java.getDeclaredConstructor(String::class.java,
            SpaceInfoReq::class.java, Int::class.javaObjectType, DeviceInfo::class.java,
            List::class.java, NetworkInfo::class.java, Map::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // Example: input holding only categoryList gives mask -17 (bit 4 cleared), so the constructor
    // defaults the other six to null.
    return localConstructor.newInstance(bizDomain, spaceInfo, privacySwitch, deviceInfo,
        categoryList, networkInfo, transMap, mask0, /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value: CategoryServiceRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bizDomain")
    stringAdapter.toJson(writer, value.bizDomain)
    writer.name("spaceInfo")
    nullableSpaceInfoReqAdapter.toJson(writer, value.spaceInfo)
    writer.name("privacySwitch")
    nullableIntAdapter.toJson(writer, value.privacySwitch)
    writer.name("deviceInfo")
    nullableDeviceInfoAdapter.toJson(writer, value.deviceInfo)
    writer.name("categoryList")
    nullableListOfStringAdapter.toJson(writer, value.categoryList)
    writer.name("networkInfo")
    nullableNetworkInfoAdapter.toJson(writer, value.networkInfo)
    writer.name("transMap")
    nullableMapOfStringStringAdapter.toJson(writer, value.transMap)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CategoryServiceRequest").append(')') }
}
