package com.hihonor.servicecardcenter.feature.express.data.network.model

import unnamed.cu3
import unnamed.eu2
import unnamed.h61
import unnamed.ht2
import unnamed.ut2

/**
 * Option names are matched by index, so the order here must stay in step with the branches 0 to 3
 * below.
 */
class OrderLinkBeanJsonAdapter(moshi: cu3) : ht2<OrderLinkBean>() {
  private val options: ut2.a = ut2.a.a("nativeApp", "quickApp", "sdk", "web")

  /**
   * Each nested bean gets its own adapter, looked up once when this adapter is built rather than
   * on every read.
   */
  private val nullableNativeAppBeanAdapter: ht2<NativeAppBean?> = moshi.c(NativeAppBean::class.java, h61.a, "nativeApp")

  private val nullableQuickAppBeanAdapter: ht2<QuickAppBean?> = moshi.c(QuickAppBean::class.java, h61.a, "quickApp")

  private val nullableSdkBeanAdapter: ht2<SdkBean?> = moshi.c(SdkBean::class.java, h61.a, "sdk")

  private val nullableWebBeanAdapter: ht2<WebBean?> = moshi.c(WebBean::class.java, h61.a, "web")


  override fun toString(): String = "GeneratedJsonAdapter(${"OrderLinkBean"})"


  override fun fromJson(reader: ut2): OrderLinkBean {
    reader.b()

    // The _set_ flags separate a key that was missing from one that was explicitly null. Only keys
    // that were present overwrite what OrderLinkBean() starts with.
    var nativeApp0: NativeAppBean? = null
    var _set_nativeApp: Boolean = false

    var quickApp0: QuickAppBean? = null
    var _set_quickApp: Boolean = false

    var sdk0: SdkBean? = null
    var _set_sdk: Boolean = false

    var web0: WebBean? = null
    var _set_web: Boolean = false

    while (reader.f()) {
      // A repeated key runs its branch again, so the last value wins.
      when (reader.I(options)) {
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
          reader.L()
          reader.T()
        }
      }
    }
    reader.d()

    // Properties are assigned after construction because OrderLinkBean is built with no arguments.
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


  override fun toJson(writer: eu2, value_: OrderLinkBean?) {
    // A null bean is rejected instead of written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All four keys are always written in this fixed order, whatever their values are.
    writer.b()
    writer.g("nativeApp")
    nullableNativeAppBeanAdapter.toJson(writer, value_.nativeApp)
    writer.g("quickApp")
    nullableQuickAppBeanAdapter.toJson(writer, value_.quickApp)
    writer.g("sdk")
    nullableSdkBeanAdapter.toJson(writer, value_.sdk)
    writer.g("web")
    nullableWebBeanAdapter.toJson(writer, value_.web)
    writer.e()
  }

}
