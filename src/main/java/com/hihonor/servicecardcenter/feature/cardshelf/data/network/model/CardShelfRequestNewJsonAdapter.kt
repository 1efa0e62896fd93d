/*
 * Reads and writes CardShelfRequestNew as a JSON object through Moshi, handing each of the four
 * keys to an adapter for its value type, including DeviceInfo and List<String> adapters obtained
 * from Moshi. fromJson records which keys it saw in a bit mask and then calls either the primary
 * constructor or the cached reflective defaults constructor. toJson always emits bizDomain,
 * privacySwitch, deviceInfo and categoryList in that order.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

@Suppress("unused")
public class CardShelfRequestNewJsonAdapter(moshi: Moshi) : JsonAdapter<CardShelfRequestNew>() {
  /**
   * Filled on the first fromJson call that misses a key, then reused. It is volatile so a
   * reference written by one thread is seen by others, though two first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<CardShelfRequestNew>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("bizDomain", "privacySwitch",
      "deviceInfo", "categoryList")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bizDomain")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableDeviceInfoAdapter: JsonAdapter<DeviceInfo?> =
      moshi.adapter(DeviceInfo::class.java, emptySet(), "deviceInfo")

  /**
   * Built from a parameterized List<String> type so the element type reaches Moshi, which the raw
   * List class alone would lose to erasure.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "categoryList")

  override fun fromJson(reader: JsonReader): CardShelfRequestNew {
    // The four keys clear bits worth 1, 2, 4 and 8, so a fully populated object leaves -1 with 15
    // cleared, which is -16.
    var mask0 = -1
    var bizDomain: String? = null
    var count: Int? = null
    var deviceInfo: DeviceInfo? = null
    var categoryList: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bizDomain = nullableStringAdapter.fromJson(reader)
          // A key present with an explicit JSON null still clears its bit, so that null is passed
          // on as given rather than treated as a missing key.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          deviceInfo = nullableDeviceInfoAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          categoryList = nullableListOfStringAdapter.fromJson(reader)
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
      return CardShelfRequestNew(
          bizDomain = bizDomain,
          count = count,
          deviceInfo = deviceInfo,
          categoryList = categoryList
      )
    }
    // Missing properties fall back to their defaults via the synthetic defaults constructor.
    val localConstructor: Constructor<CardShelfRequestNew> = this.constructorRef
        ?: CardShelfRequestNew::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, DeviceInfo::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(bizDomain, count, deviceInfo, categoryList, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: CardShelfRequestNew?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bizDomain")
    nullableStringAdapter.toJson(writer, value_.bizDomain)
    writer.name("privacySwitch")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("deviceInfo")
    nullableDeviceInfoAdapter.toJson(writer, value_.deviceInfo)
    writer.name("categoryList")
    nullableListOfStringAdapter.toJson(writer, value_.categoryList)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CardShelfRequestNew)"
}
