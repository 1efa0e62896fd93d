/*
 * Reads and writes HapSdkParamsJson as a JSON object keyed mediaId and adUnitId, skipping any
 * other key. fromJson clears one bit of mask0 for each key it finds. When both keys appeared, it
 * calls the primary constructor. Otherwise it uses the default-filling constructor, which it looks
 * up once by reflection and keeps in constructorRef.
 */
package com.hihonor.servicecardcenter.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HapSdkParamsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<HapSdkParamsJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mediaId", "adUnitId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mediaId")

  @Volatile
  private var constructorRef: Constructor<HapSdkParamsJson>? = null

  override fun toString(): String = "GeneratedJsonAdapter(HapSdkParamsJson)"

  override fun fromJson(reader: JsonReader): HapSdkParamsJson {
    var mediaId: String? = null
    var adUnitId: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, because each branch reassigns without
      // checking.
      when (reader.selectName(options)) {
        0 -> {
          mediaId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          adUnitId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both properties were read: call the primary constructor, otherwise let the defaults fill the gaps.
    if (mask0 == 0xfffffffc.toInt()) {
      // -1 with bits 0 and 1 cleared is 0xfffffffc (-4), reached only when both keys were read,
      // even when a value was null.
      return HapSdkParamsJson(
        mediaId = mediaId,
        adUnitId = adUnitId
      )
    } else {
      // Concurrent first calls may each do the lookup, and whichever stores last is kept; every
      // caller finds the same constructor.
      val localConstructor: Constructor<HapSdkParamsJson> = this.constructorRef ?:
          HapSdkParamsJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }

      // The trailing null fills the marker parameter, which only tells this constructor's
      // signature apart from the others.
      return localConstructor.newInstance(
          mediaId,
          adUnitId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HapSdkParamsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("mediaId")
    nullableStringAdapter.toJson(writer, value_.mediaId)

    writer.name("adUnitId")
    nullableStringAdapter.toJson(writer, value_.adUnitId)

    writer.endObject()
  }
}
