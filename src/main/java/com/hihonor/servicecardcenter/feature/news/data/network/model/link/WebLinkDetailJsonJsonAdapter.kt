/*
 * Maps WebLinkDetailJson to and from a JSON object that holds the url and appName strings.
 * fromJson accepts the keys in any order and skips other keys. It tracks in mask0 which of the two
 * keys were present, and that mask decides how the object is constructed. toJson always writes url
 * and then appName.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.link

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebLinkDetailJsonJsonAdapter(moshi: Moshi) : JsonAdapter<WebLinkDetailJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "appName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "url")

  @Volatile
  private var constructorRef: Constructor<WebLinkDetailJson>? = null

  override fun fromJson(reader: JsonReader): WebLinkDetailJson {
    var url: String? = null
    var appName: String? = null
    // Bit 0 stands for url and bit 1 for appName, and both start set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          appName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: an object with only appName gives mask0 0xfffffffd. That differs from 0xfffffffc,
    // so url takes its default through the reflective constructor.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WebLinkDetailJson(
          url = url,
          appName = appName)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<WebLinkDetailJson> = this.constructorRef ?:
          WebLinkDetailJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
          this.constructorRef = it
              }
      // After the first lookup, later objects that lack a key reuse the cached constructor instead
      // of searching for it again.
      return localConstructor.newInstance(
          url,
          appName,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: WebLinkDetailJson?) {
    // A null value throws rather than writing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value.appName)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("WebLinkDetailJson").append(')')
    }
}
