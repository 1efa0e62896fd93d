/*
 * Reads and writes OrderLinkBean as a JSON object with four optional nested objects: nativeApp,
 * quickApp, sdk and web. Each one is handled by its own nullable adapter taken from the Moshi
 * instance. fromJson collects values into locals with a set-flag per key. It then builds a default
 * OrderLinkBean and assigns only the keys that appeared, so absent keys keep the bean's own
 * defaults. toJson always writes all four names, writing null where a property is null.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class OrderLinkBeanJsonAdapter(moshi: Moshi) : JsonAdapter<OrderLinkBean>() {
  /**
   * The index selectName returns is a position in this list, so the order here must match the when
   * branches in fromJson: 0 is nativeApp and 3 is web.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nativeApp", "quickApp", "sdk", "web")

  private val nullableNativeAppBeanAdapter: JsonAdapter<NativeAppBean?> = moshi.adapter(NativeAppBean::class.java, emptySet(), "nativeApp")

  private val nullableQuickAppBeanAdapter: JsonAdapter<QuickAppBean?> = moshi.adapter(QuickAppBean::class.java, emptySet(), "quickApp")

  private val nullableSdkBeanAdapter: JsonAdapter<SdkBean?> = moshi.adapter(SdkBean::class.java, emptySet(), "sdk")

  private val nullableWebBeanAdapter: JsonAdapter<WebBean?> = moshi.adapter(WebBean::class.java, emptySet(), "web")


  override fun toString(): String = "GeneratedJsonAdapter(${"OrderLinkBean"})"


  /**
   * An explicit JSON null still sets its flag, so {"sdk":null} assigns null to sdk, while a
   * missing sdk key leaves that property untouched. If a key appears twice, the later value
   * overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): OrderLinkBean {
    reader.beginObject()

    var nativeApp0: NativeAppBean? = null
    var _set_nativeApp: Boolean = false

    var quickApp0: QuickAppBean? = null
    var _set_quickApp: Boolean = false

    var sdk0: SdkBean? = null
    var _set_sdk: Boolean = false

    var web0: WebBean? = null
    var _set_web: Boolean = false

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // nativeApp
          nativeApp0 = nullableNativeAppBeanAdapter.fromJson(reader)
          _set_nativeApp = true
        }
        1 -> {
          // quickApp
          quickApp0 = nullableQuickAppBeanAdapter.fromJson(reader)
          _set_quickApp = true
        }
        2 -> {
          // sdk
          sdk0 = nullableSdkBeanAdapter.fromJson(reader)
          _set_sdk = true
        }
        3 -> {
          // web
          web0 = nullableWebBeanAdapter.fromJson(reader)
          _set_web = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return OrderLinkBean().let {
      if (_set_nativeApp) {
        it.nativeApp = nativeApp0
      }
      if (_set_quickApp) {
        it.quickApp = quickApp0
      }
      if (_set_sdk) {
        it.sdk = sdk0
      }
      if (_set_web) {
        it.web = web0
      }
      it
    }
  }


  override fun toJson(writer: JsonWriter, value_: OrderLinkBean?) {
    if (value_ == null) {
      // Nullable OrderLinkBean values must go through nullSafe(), which handles null before this
      // method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("nativeApp")
    nullableNativeAppBeanAdapter.toJson(writer, value_.nativeApp)
    writer.name("quickApp")
    nullableQuickAppBeanAdapter.toJson(writer, value_.quickApp)
    writer.name("sdk")
    nullableSdkBeanAdapter.toJson(writer, value_.sdk)
    writer.name("web")
    nullableWebBeanAdapter.toJson(writer, value_.web)
    writer.endObject()
  }

}
