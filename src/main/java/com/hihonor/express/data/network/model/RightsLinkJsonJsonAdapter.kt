/*
 * Reads and writes RightsLinkJson, whose four optional nested objects nativeApp, quickApp, sdk and
 * web are each handled by a delegate adapter from Moshi. fromJson reads all keys into locals,
 * keeping a seen flag per key. It then creates the object with its no-argument constructor and
 * assigns only the properties whose keys appeared. toJson names all four keys in fixed order and
 * hands each value, possibly null, to its delegate.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class RightsLinkJsonJsonAdapter(moshi: Moshi) : JsonAdapter<RightsLinkJson>() {
  /**
   * Indices 0 to 3 returned by selectName follow this order and pick the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nativeApp", "quickApp", "sdk",
      "web")

  private val nullableNativeAppBeanAdapter: JsonAdapter<NativeAppBean?> =
      moshi.adapter(NativeAppBean::class.java, emptySet(), "nativeApp")

  private val nullableQuickAppBeanAdapter: JsonAdapter<QuickAppBean?> =
      moshi.adapter(QuickAppBean::class.java, emptySet(), "quickApp")

  private val nullableSdkBeanAdapter: JsonAdapter<SdkBean?> = moshi.adapter(SdkBean::class.java,
      emptySet(), "sdk")

  private val nullableWebBeanAdapter: JsonAdapter<WebBean?> = moshi.adapter(WebBean::class.java,
      emptySet(), "web")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): RightsLinkJson {
    var nativeApp: NativeAppBean? = null
    var quickApp: QuickAppBean? = null
    var sdk: SdkBean? = null
    var web: WebBean? = null
    // Each flag separates an absent key from an explicit null, since both leave the local null.
    var nativeAppSet: Boolean = false
    var quickAppSet: Boolean = false
    var sdkSet: Boolean = false
    var webSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nativeApp = nullableNativeAppBeanAdapter.fromJson(reader)
          nativeAppSet = true
        }
        1 -> {
          quickApp = nullableQuickAppBeanAdapter.fromJson(reader)
          quickAppSet = true
        }
        2 -> {
          sdk = nullableSdkBeanAdapter.fromJson(reader)
          sdkSet = true
        }
        3 -> {
          web = nullableWebBeanAdapter.fromJson(reader)
          webSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With input {"sdk":{}} only sdkSet is true, so only sdk is assigned and the other three keep
    // their constructor defaults.
    return RightsLinkJson().apply {
      if (nativeAppSet) {
        this.nativeApp = nativeApp
      }
      if (quickAppSet) {
        this.quickApp = quickApp
      }
      if (sdkSet) {
        this.sdk = sdk
      }
      if (webSet) {
        this.web = web
      }
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: RightsLinkJson?) {
    // Null input fails; wrap the adapter with nullSafe to write JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nativeApp")
    nullableNativeAppBeanAdapter.toJson(writer, value.nativeApp)
    writer.name("quickApp")
    nullableQuickAppBeanAdapter.toJson(writer, value.quickApp)
    writer.name("sdk")
    nullableSdkBeanAdapter.toJson(writer, value.sdk)
    writer.name("web")
    nullableWebBeanAdapter.toJson(writer, value.web)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RightsLinkJson").append(')')
  }
}
