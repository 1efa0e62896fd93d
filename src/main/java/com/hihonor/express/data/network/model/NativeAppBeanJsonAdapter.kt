/*
 * Maps NativeAppBean to and from a JSON object with four string members: appName, minVersion,
 * pkgName and url. fromJson fills locals and a bit mask while it scans, skipping unknown names. It
 * then sets only the flagged properties on a new NativeAppBean, leaving the rest null. toJson
 * names all four members in that order.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NativeAppBeanJsonAdapter(moshi: Moshi) : JsonAdapter<NativeAppBean>() {
  /**
   * The order here gives the selectName indices 0 to 3, which match bits 0x1, 0x2, 0x4 and 0x8
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appName", "minVersion",
      "pkgName", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "appName")

  public override fun fromJson(reader: JsonReader): NativeAppBean {
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    // Example: {"pkgName":"p","extra":1,"url":"u"} sets 0x4, skips "extra" and then sets 0x8,
    // giving 0xC, so the bean gets pkgName and url only.
    var seen0: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          seen0 = seen0 or 0x1
        }
        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          seen0 = seen0 or 0x2
        }
        2 -> {
          result2 = nullableStringAdapter.fromJson(reader)
          seen0 = seen0 or 0x4
        }
        3 -> {
          result3 = nullableStringAdapter.fromJson(reader)
          seen0 = seen0 or 0x8
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NativeAppBean().also {
      if ((seen0 and 0x1) != 0) {
        it.appName = result0
      }
      if ((seen0 and 0x2) != 0) {
        it.minVersion = result1
      }
      if ((seen0 and 0x4) != 0) {
        it.pkgName = result2
      }
      if ((seen0 and 0x8) != 0) {
        it.url = result3
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: NativeAppBean?) {
    // Only the bean itself must be non-null; each of its properties may be null and goes to the
    // String adapter as it is.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value_.appName)
    writer.name("minVersion")
    nullableStringAdapter.toJson(writer, value_.minVersion)
    writer.name("pkgName")
    nullableStringAdapter.toJson(writer, value_.pkgName)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NativeAppBean").append(')')
  }
}
