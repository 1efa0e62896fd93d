/*
 * Converts between a JSON object with the keys serviceId, iconSize and layoutType and a
 * TempBaseInfo, reading each value through one shared nullable String adapter. fromJson clears one
 * bit in a mask for each key it finds, then builds the object either through the plain constructor
 * or through a reflective defaults constructor kept in constructorRef. toJson writes the three
 * names in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class TempBaseInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TempBaseInfo>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("serviceId", "iconSize", "layoutType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "serviceId")

  @Volatile
  private var constructorRef: Constructor<TempBaseInfo>? = null

  override fun fromJson(reader: JsonReader): TempBaseInfo {
    // Starts with every bit set; reading serviceId clears bit 1, iconSize bit 2 and layoutType bit
    // 4, so a bit still set marks a parameter that should take its declared default.
    var mask0 = -1
    var serviceId: String? = null
    var iconSize: String? = null
    var layoutType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // serviceId
          serviceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // iconSize
          iconSize = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // layoutType
          layoutType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffff8 only when all three low bits are cleared, meaning all three keys appeared;
    // with only serviceId present the mask is 0xfffffffe and the reflective path runs.
    if (mask0 == 0xfffffff8.toInt()) {
      return TempBaseInfo(
        serviceId = serviceId,
        iconSize = iconSize,
        layoutType = layoutType
      )
    } else {
      // The constructor is looked up once and reused; two racing threads may each look it up, but
      // both store the same constructor.
      val localConstructor: Constructor<TempBaseInfo> = this.constructorRef ?:
          TempBaseInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace, and the final null
      // fills the marker parameter.
      return localConstructor.newInstance(
          serviceId,
          iconSize,
          layoutType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TempBaseInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("serviceId")
    nullableStringAdapter.toJson(writer, value.serviceId)
    writer.name("iconSize")
    nullableStringAdapter.toJson(writer, value.iconSize)
    writer.name("layoutType")
    nullableStringAdapter.toJson(writer, value.layoutType)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TempBaseInfo").append(')') }
}
