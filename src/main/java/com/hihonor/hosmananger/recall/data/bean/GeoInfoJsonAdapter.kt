/*
 * Reads and writes GeoInfo, where lon and lat must be non-null strings and coodSystem is optional.
 * A strict String adapter handles lon and lat, and a nullable one handles coodSystem. fromJson
 * throws on a JSON null for lon or lat, and after the object closes it throws if either key was
 * absent. The mask tracks only coodSystem, and it decides between the plain constructor and the
 * cached reflective default-argument one.
 */
package com.hihonor.hosmananger.recall.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 坐标参数实体的 JSON 适配器
 *
 *
 */
class GeoInfoJsonAdapter(moshi: Moshi) : JsonAdapter<GeoInfo>() {

  /**
   * Capacity 29 equals 21 prefix characters, 7 for GeoInfo and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("GeoInfo").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("lon", "lat",
      "coodSystem")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lon")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "coodSystem")

  @Volatile
  private var constructorRef: Constructor<GeoInfo>? = null

  public override fun fromJson(reader: JsonReader): GeoInfo {
    var lon: String? = null
    var lat: String? = null
    var coodSystem: String? = null
    // Only bit 2 is ever cleared, so -1 & ~4 = -5 means coodSystem was read. For
    // {"lon":"1","lat":"2"}, mask0 stays -1. Bits 0 and 1 are passed as well, but only coodSystem
    // declares a default, so the constructor fills just that one, with null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null that is present fails at once here; a key that never appears is caught
          // only when the object is built.
          lon = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon",
              "lon", reader)
        }
        1 -> {
          lat = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat",
              "lat", reader)
        }
        2 -> {
          coodSystem = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    if (mask0 == -5) {
      @Suppress("UNCHECKED_CAST")
      return GeoInfo(
        lon = lon ?: throw Util.missingProperty("lon", "lon", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        coodSystem = coodSystem
      )
    } else {
      val localConstructor: Constructor<GeoInfo> =
          this.constructorRef ?: GeoInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        lon ?: throw Util.missingProperty("lon", "lon", reader),
        lat ?: throw Util.missingProperty("lat", "lat", reader),
        coodSystem,
        mask0,
        null
        )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GeoInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lon")
    this.stringAdapter.toJson(writer, value_.lon)
    writer.name("lat")
    this.stringAdapter.toJson(writer, value_.lat)
    writer.name("coodSystem")
    this.nullableStringAdapter.toJson(writer, value_.coodSystem)
    writer.endObject()
  }
}
