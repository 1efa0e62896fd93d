/*
 * Reads and writes QuickAppLinkDetailJson as a JSON object whose url, minPlatformVersion,
 * minVersion, appName and pkgName entries are all nullable strings. fromJson walks the object
 * once, stores each known key's value and clears one bit of mask0 per key. The mask then decides
 * whether the plain constructor or a cached reflective defaults constructor builds the result.
 * toJson writes the same five keys in a fixed order. The order of names in options must match the
 * when branches and the bit used for each key.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.link

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuickAppLinkDetailJsonJsonAdapter(moshi: Moshi) : JsonAdapter<QuickAppLinkDetailJson>() {
  /**
   * selectName returns a name's position in this list, so branch 0 is url and branch 4 is pkgName;
   * reordering the names means changing the branches and masks together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "minPlatformVersion", "minVersion", "appName", "pkgName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "url")

  /**
   * The constructor is looked up the first time an object lacks a key and is reused after that.
   * Volatile makes the cached reference visible to other threads, and a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<QuickAppLinkDetailJson>? = null

  override fun fromJson(reader: JsonReader): QuickAppLinkDetailJson {
    var url: String? = null
    var minPlatformVersion: String? = null
    var minVersion: String? = null
    var appName: String? = null
    var pkgName: String? = null
    // Bit i stays set while key i has not been seen, and -1 starts with every bit set. A key given
    // as JSON null still clears its bit.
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
          minPlatformVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          minVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          appName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          pkgName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with only url and pkgName present, mask0 is 0xffffffee rather than 0xffffffe0. The
    // reflective path then runs, and the set bits 1 to 3 make the constructor use the defaults for
    // minPlatformVersion, minVersion and appName.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return QuickAppLinkDetailJson(
          url = url,
          minPlatformVersion = minPlatformVersion,
          minVersion = minVersion,
          appName = appName,
          pkgName = pkgName)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<QuickAppLinkDetailJson> = this.constructorRef ?:
          QuickAppLinkDetailJson::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      return localConstructor.newInstance(
          url,
          minPlatformVersion,
          minVersion,
          appName,
          pkgName,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: QuickAppLinkDetailJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether a null entry reaches the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("minPlatformVersion")
    nullableStringAdapter.toJson(writer, value.minPlatformVersion)
    writer.name("minVersion")
    nullableStringAdapter.toJson(writer, value.minVersion)
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value.appName)
    writer.name("pkgName")
    nullableStringAdapter.toJson(writer, value.pkgName)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("QuickAppLinkDetailJson").append(')')
    }
}
