/*
 * Reads and writes BannerRecallAppInfo as a JSON object for Moshi. fromJson reads each known name
 * through one nullable String adapter and clears that property's mask bit. If every property was
 * seen it calls the constructor directly; otherwise it calls the Kotlin default-arguments
 * constructor by reflection, passing the mask so unread properties take their defaults.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerRecallAppInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BannerRecallAppInfo>() {
  /**
   * This order fixes the indices selectName returns and must match the branches below: appId is 0
   * and packageName is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appId",
      "appName", "appIconUrl", "appDisplayName", "packageName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appId")

  @Volatile
  private var constructorRef: Constructor<BannerRecallAppInfo>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BannerRecallAppInfo").append(')') }

  override fun fromJson(reader: JsonReader): BannerRecallAppInfo {
    var appId: String? = null
    var appName: String? = null
    var appIconUrl: String? = null
    var appDisplayName: String? = null
    var packageName: String? = null
    // A cleared bit marks a property that was read; set bits fall back to the default values.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name is read again and overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          appId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          appName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          appIconUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          appDisplayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          packageName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 has exactly the low five bits clear, so all five names were read; reading only appId
    // leaves -2 and takes the reflective path.
    if (mask0 == -32) {
      return BannerRecallAppInfo(
          appId = appId,
          appName = appName,
          appIconUrl = appIconUrl,
          appDisplayName = appDisplayName,
          packageName = packageName,
      )
    }
    // The five Strings, the Int mask and the marker type match the constructor Kotlin generates
    // for default values.
    val localConstructor: Constructor<BannerRecallAppInfo> = this.constructorRef
        ?: BannerRecallAppInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        appId,
        appName,
        appIconUrl,
        appDisplayName,
        packageName,
        mask0,
        null
    )
  }

  /**
   * Writes every name even when its value is null; whether a null pair appears depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: BannerRecallAppInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value.appId)
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value.appName)
    writer.name("appIconUrl")
    nullableStringAdapter.toJson(writer, value.appIconUrl)
    writer.name("appDisplayName")
    nullableStringAdapter.toJson(writer, value.appDisplayName)
    writer.name("packageName")
    nullableStringAdapter.toJson(writer, value.packageName)
    writer.endObject()
  }
}
