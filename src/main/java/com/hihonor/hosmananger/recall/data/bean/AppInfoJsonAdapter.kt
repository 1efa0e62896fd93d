/*
 * Converts AppInfo to and from a JSON object with pkgName and fingerprint keys. Unlike the other
 * adapters, it records which keys were present, so absent ones take the defaults of AppInfo's
 * constructor.
 */
package com.hihonor.hosmananger.recall.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pkgName", "fingerprint")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "pkgName")

  @Volatile
  private var constructorRef: Constructor<AppInfo>? = null

  override fun toJson(writer: JsonWriter, value_: AppInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pkgName")
    stringAdapter.toJson(writer, value_.pkgName)
    writer.name("fingerprint")
    stringAdapter.toJson(writer, value_.fingerprint)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("AppInfo").append(')') }

  override fun fromJson(reader: JsonReader): AppInfo {
    var pkgName: String? = null
    var fingerprint: String? = null
    // Bits still set mark properties absent from the JSON; those fall back to constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          pkgName = stringAdapter.fromJson(reader)
          // Clearing bit 0 records that pkgName was present, even when its value was JSON null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fingerprint = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // With both bits cleared the mask is 0xfffffffc, and the primary constructor is called
    // directly; with only pkgName present the mask is 0xfffffffe, and the else branch runs.
    if (mask0 == 0xfffffffc.toInt()) {
      return AppInfo(
          pkgName = pkgName,
          fingerprint = fingerprint,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: 
          AppInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Passes the two values, then the mask that tells the synthetic constructor which parameters
      // to default, then null for the marker parameter.
      return localConstructor.newInstance(pkgName, fingerprint, mask0, null)
    }
  }
}
