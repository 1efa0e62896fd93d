/*
 * Converts RedDotRequest to and from JSON with the keys appPkgName and privacySwitch. While
 * reading, a bit mask records which keys were present. If both were present, the ordinary
 * constructor builds the object. Otherwise Kotlin's synthetic default-argument constructor, found
 * by reflection, builds it so that absent properties get their declared defaults.
 */
package com.hihonor.servicecore.reddot.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RedDotRequestJsonAdapter(`moshi`: Moshi) : JsonAdapter<RedDotRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("appPkgName", "privacySwitch")

  private val stringAdapter: JsonAdapter<String> = `moshi`.adapter(String::class.java, emptySet(),
      "appPkgName")

  private val privacySwitchAdapter: JsonAdapter<Int> = `moshi`.adapter(Int::class.javaObjectType,
      emptySet(), "privacySwitch")

  @Volatile
  private var constructorRef: Constructor<RedDotRequest>? = null

  public override fun toJson(writer: JsonWriter, value: RedDotRequest?): Unit {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("appPkgName")
    stringAdapter.toJson(writer, value.appPkgName)
    writer.name("privacySwitch")
    privacySwitchAdapter.toJson(writer, value.privacySwitch)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): RedDotRequest {
    // Every bit starts set, and a set bit means that parameter was not read and takes its default.
    // Bit 0 stands for appPkgName and bit 1 for privacySwitch.
    var mask = -1
    var appPkgName: String? = null
    var privacySwitch: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          appPkgName = stringAdapter.fromJson(reader)
          // $mask is inverted
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          privacySwitch = privacySwitchAdapter.fromJson(reader)
          // $mask is inverted
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, which means both keys were read.
    if (mask == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return RedDotRequest(
          appPkgName = appPkgName,
          privacySwitch = privacySwitch
      )
    }
    // Reflectively invokes the synthetic constructor defined by Kotlin, which has mask and
    // marker parameters at the end, and caches the constructor for later calls.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<RedDotRequest> = this.constructorRef ?:
        RedDotRequest::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For example, input with only appPkgName leaves mask at 0xfffffffe. Bit 1 is still set, so
    // privacySwitch takes its declared default of null.
    return localConstructor.newInstance(
        /* appPkgName = */ appPkgName,
        /* privacySwitch = */ privacySwitch,
        /* mask = */ mask,
        /* constructorMarker  = */ null
    )
  }

  public override fun toString(): String = "GeneratedJsonAdapter(RedDotRequest)"
}
