/*
 * Converts WeiboHomePageJson to and from JSON with Moshi. Delegate adapters for the three link
 * types and for strings are resolved once, when the adapter is built. fromJson matches each key
 * against five names, decodes known values through the delegates, skips unknown ones and clears
 * one mask bit per key seen. The mask then chooses between the plain constructor and the
 * reflective defaults constructor, which is cached in constructorRef. toJson writes all five keys
 * in declaration order.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.weibo

import com.hihonor.servicecardcenter.feature.news.data.network.model.link.NativeAppLinkDetailJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.link.QuickAppLinkDetailJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.link.WebLinkDetailJson
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class WeiboHomePageJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WeiboHomePageJson>() {
  /**
   * This field is volatile so that a constructor stored by one thread is visible to others.
   * Concurrent first misses may each look it up before one store wins.
   */
  @Volatile
  private var constructorRef: Constructor<WeiboHomePageJson>? = null

  private val options: JsonReader.Options =
      JsonReader.Options.of("quickApp", "web", "nativeApp", "imageUrl", "text")

  private val nullableQuickAppLinkDetailJsonAdapter:
      JsonAdapter<QuickAppLinkDetailJson?> = moshi.adapter(QuickAppLinkDetailJson::class.java, emptySet(),
      "quickApp")

  private val nullableWebLinkDetailJsonAdapter: JsonAdapter<WebLinkDetailJson?> =
      moshi.adapter(WebLinkDetailJson::class.java, emptySet(), "web")

  private val nullableNativeAppLinkDetailJsonAdapter:
      JsonAdapter<NativeAppLinkDetailJson?> = moshi.adapter(NativeAppLinkDetailJson::class.java, emptySet(),
      "nativeApp")

  /**
   * The same adapter serves both imageUrl and text, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("WeiboHomePageJson").append(')')
  }

  override fun fromJson(reader: JsonReader): WeiboHomePageJson {
    // Bits 0 to 4 track quickApp, web, nativeApp, imageUrl and text, in that order, and a set bit
    // means that key was not seen.
    var mask0 = -1
    var quickApp: QuickAppLinkDetailJson? = null
    var web: WebLinkDetailJson? = null
    var nativeApp: NativeAppLinkDetailJson? = null
    var imageUrl: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          quickApp = nullableQuickAppLinkDetailJsonAdapter.fromJson(reader)
          // A JSON null still clears the bit, so the field keeps the explicit null rather than its
          // default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          web = nullableWebLinkDetailJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          nativeApp = nullableNativeAppLinkDetailJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // This value has the low five bits clear, which means every key was present.
    if (mask0 == 0xffffffe0.toInt()) {
      return WeiboHomePageJson(
        quickApp = quickApp,
        web = web,
        nativeApp = nativeApp,
        imageUrl = imageUrl,
        text = text,
      )
    } else {
      // Example: if only text arrives, mask0 is 0xffffffef, so bits 0 to 3 stay set and the
      // defaults constructor gives the other four fields null.
      val localConstructor: Constructor<WeiboHomePageJson> = this.constructorRef ?:
          WeiboHomePageJson::class.java.getDeclaredConstructor(QuickAppLinkDetailJson::class.java,
          WebLinkDetailJson::class.java, NativeAppLinkDetailJson::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        quickApp,
        web,
        nativeApp,
        imageUrl,
        text,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: WeiboHomePageJson?) {
    // Only a null object itself is rejected here. Null fields inside a non-null object are still
    // passed to their delegates below.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("quickApp")
    nullableQuickAppLinkDetailJsonAdapter.toJson(writer, value.quickApp)
    writer.name("web")
    nullableWebLinkDetailJsonAdapter.toJson(writer, value.web)
    writer.name("nativeApp")
    nullableNativeAppLinkDetailJsonAdapter.toJson(writer, value.nativeApp)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
