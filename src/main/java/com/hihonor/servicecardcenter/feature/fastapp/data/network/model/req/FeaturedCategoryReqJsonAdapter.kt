/*
 * Converts FeaturedCategoryReq to and from JSON with one optional privacySwitch key. fromJson
 * records in a bit mask whether the key was seen. If it was, the primary constructor is called
 * directly. If not, the Kotlin synthetic defaults constructor is found by reflection, cached, and
 * passed the mask.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FeaturedCategoryReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeaturedCategoryReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("privacySwitch")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "privacySwitch")

  @Volatile
  private var constructorRef: Constructor<FeaturedCategoryReq>? = null

  public override fun fromJson(reader: JsonReader): FeaturedCategoryReq {
    var privacySwitch: Int? = null
    // Bit 0 set means privacySwitch was not read, and clearing it marks the value as supplied, so
    // -1 becomes 0xfffffffe once the key is seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          privacySwitch = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are present.
      return FeaturedCategoryReq(
        privacySwitch = privacySwitch,
      )
    }
    val localConstructor: Constructor<FeaturedCategoryReq> = this.constructorRef ?:
        FeaturedCategoryReq::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // The trailing null fills the marker parameter, and while bit 0 of the mask is still set the
    // constructor applies privacySwitch's declared default instead of the passed null.
    return localConstructor.newInstance(
        privacySwitch,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: FeaturedCategoryReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("privacySwitch")
    nullableIntAdapter.toJson(writer, value.privacySwitch)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FeaturedCategoryReq").append(')')
    }
}
