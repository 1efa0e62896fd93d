/*
 * Converts DeviceInfo to and from JSON through Moshi, sharing one String adapter across all nine
 * properties. fromJson reads the object once, skipping unknown names, storing known values in
 * locals and clearing one bit of mask0 per property seen. When all nine bits are cleared, it
 * builds DeviceInfo directly. Otherwise it invokes the defaults constructor, found by reflection
 * and cached in constructorRef, so unseen properties get their null default. toJson writes the
 * nine properties in declaration order.
 */
package com.hihonor.express.utils.taskreport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceInfo>() {
  /**
   * The index order here must match both the when branches in fromJson and the bit each branch
   * clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("udid", "rootStatus",
      "proxyStatus", "pkgName", "deviceCategory", "appVersion", "certResult", "wifiSSID",
      "appVerifyResut")

  /**
   * One adapter instance serves all nine string properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "udid")

  @Volatile
  private var constructorRef: Constructor<DeviceInfo>? = null

  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("DeviceInfo")
      append(')') }

  override fun fromJson(reader: JsonReader): DeviceInfo {
    var udid: String? = null
    var rootStatus: String? = null
    var proxyStatus: String? = null
    var pkgName: String? = null
    var deviceCategory: String? = null
    var appVersion: String? = null
    var certResult: String? = null
    var wifiSSID: String? = null
    var appVerifyResut: String? = null
    // Property n owns bit n, from udid at bit 0 through appVerifyResut at bit 8. Reading a name
    // clears its bit even when its value is a JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue after skipName consumes the value so the loop resumes at the next name.
          reader.skipValue()
        }
        0 -> {
          udid = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          rootStatus = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          proxyStatus = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          pkgName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          deviceCategory = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          appVersion = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          certResult = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          wifiSSID = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          appVerifyResut = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with the low nine bits cleared, meaning every property appeared.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with primitive types are present.
      // Constructor arguments are in the same order as the declared properties.
      return DeviceInfo(
          udid = udid,
          rootStatus = rootStatus,
          proxyStatus = proxyStatus,
          pkgName = pkgName,
          deviceCategory = deviceCategory,
          appVersion = appVersion,
          certResult = certResult,
          wifiSSID = wifiSSID,
          appVerifyResut = appVerifyResut
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: DeviceInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // For example, with only udid and wifiSSID read, mask0 is 0xffffff7e. Bits 1 to 6 and 8 stay
      // set, so those seven properties take their null default. The nine strings, the mask and a
      // null marker match the parameter types looked up above.
      return localConstructor.newInstance(
          udid,
          rootStatus,
          proxyStatus,
          pkgName,
          deviceCategory,
          appVersion,
          certResult,
          wifiSSID,
          appVerifyResut,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null DeviceInfo. Null properties go to stringAdapter, and the writer's
   * serializeNulls setting decides whether their names appear.
   */
  override fun toJson(writer: JsonWriter, value_: DeviceInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("udid")
    stringAdapter.toJson(writer, value_.udid)
    writer.name("rootStatus")
    stringAdapter.toJson(writer, value_.rootStatus)
    writer.name("proxyStatus")
    stringAdapter.toJson(writer, value_.proxyStatus)
    writer.name("pkgName")
    stringAdapter.toJson(writer, value_.pkgName)
    writer.name("deviceCategory")
    stringAdapter.toJson(writer, value_.deviceCategory)
    writer.name("appVersion")
    stringAdapter.toJson(writer, value_.appVersion)
    writer.name("certResult")
    stringAdapter.toJson(writer, value_.certResult)
    writer.name("wifiSSID")
    stringAdapter.toJson(writer, value_.wifiSSID)
    writer.name("appVerifyResut")
    stringAdapter.toJson(writer, value_.appVerifyResut)
    writer.endObject()
  }
}
