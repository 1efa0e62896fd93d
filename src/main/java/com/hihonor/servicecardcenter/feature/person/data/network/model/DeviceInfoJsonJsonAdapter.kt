/*
 * Reads and writes DeviceInfoJson with Moshi, handling all nine nullable string fields through one
 * shared adapter. fromJson records each key it sees by clearing one bit in an int mask. If all
 * nine keys were present, it calls the constructor directly; otherwise it uses a cached reflective
 * constructor that applies the class's null defaults. toJson writes all nine names in the same
 * fixed order.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

public class DeviceInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfoJson>() {
  /**
   * A name's position here is its case number in fromJson and its mask bit, from udid at 0 to
   * appVerifyResult at 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("udid", "rootStatus",
      "proxyStatus", "pkgName", "deviceCategory", "appVersion", "certResult", "wifiSSID",
      "appVerifyResult")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "udid")

  /**
   * Filled on the first object that lacks a key and reused after that, and Volatile makes the
   * stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<DeviceInfoJson>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DeviceInfoJson").append(')') }

  public override fun fromJson(reader: JsonReader): DeviceInfoJson {
    reader.beginObject()
    var udid: String? = null
    var rootStatus: String? = null
    var proxyStatus: String? = null
    var pkgName: String? = null
    var deviceCategory: String? = null
    var appVersion: String? = null
    var certResult: String? = null
    var wifiSSID: String? = null
    var appVerifyResult: String? = null
    // Starts with every bit set, and bits 0 to 8 are cleared as keys arrive, so any bit still set
    // marks an absent field.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          udid = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          rootStatus = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          proxyStatus = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          pkgName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          deviceCategory = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          appVersion = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          certResult = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          wifiSSID = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          appVerifyResult = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 has exactly bits 0 through 8 clear. For example, a payload with only udid and
    // pkgName clears bits 0 and 3, giving 0xfffffff6, so the reflective path fills the other seven
    // fields with null.
    return if (mask == 0xfffffe00.toInt()) {
      DeviceInfoJson(
        udid = udid,
        rootStatus = rootStatus,
        proxyStatus = proxyStatus,
        pkgName = pkgName,
        deviceCategory = deviceCategory,
        appVersion = appVersion,
        certResult = certResult,
        wifiSSID = wifiSSID,
        appVerifyResult = appVerifyResult
      )
    } else {
      // Nine String parameters, then the int mask and the default-constructor marker, and this
      // list must track DeviceInfoJson's properties.
      val localConstructor: Constructor<DeviceInfoJson> = this.constructorRef ?:
          DeviceInfoJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in the mask select defaults, and the final null fills the marker parameter.
      localConstructor.newInstance(udid, rootStatus, proxyStatus, pkgName, deviceCategory,
          appVersion, certResult, wifiSSID, appVerifyResult, mask, null)
    }
  }

  /**
   * A null DeviceInfoJson throws. Null fields are passed to the string adapter, and the writer's
   * serializeNulls setting decides whether they appear.
   */
  public override fun toJson(writer: JsonWriter, value: DeviceInfoJson?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("udid")
    nullableStringAdapter.toJson(writer, value.udid)
    writer.name("rootStatus")
    nullableStringAdapter.toJson(writer, value.rootStatus)
    writer.name("proxyStatus")
    nullableStringAdapter.toJson(writer, value.proxyStatus)
    writer.name("pkgName")
    nullableStringAdapter.toJson(writer, value.pkgName)
    writer.name("deviceCategory")
    nullableStringAdapter.toJson(writer, value.deviceCategory)
    writer.name("appVersion")
    nullableStringAdapter.toJson(writer, value.appVersion)
    writer.name("certResult")
    nullableStringAdapter.toJson(writer, value.certResult)
    writer.name("wifiSSID")
    nullableStringAdapter.toJson(writer, value.wifiSSID)
    writer.name("appVerifyResult")
    nullableStringAdapter.toJson(writer, value.appVerifyResult)
    writer.endObject()
  }
}
