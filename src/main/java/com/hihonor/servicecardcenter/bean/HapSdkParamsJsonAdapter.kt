/*
 * Converts HapSdkParams to and from a JSON object with the keys mediaId and adUnitId, using one
 * shared String adapter for both values. fromJson records in a bit mask which keys appeared, then
 * calls either the plain constructor or a cached reflective one that fills in defaults.
 */
package com.hihonor.servicecardcenter.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HapSdkParamsJsonAdapter(moshi: Moshi) : JsonAdapter<HapSdkParams>() {
  /**
   * The index order matters: selectName returns 0 for mediaId and 1 for adUnitId, which match the
   * branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mediaId", "adUnitId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mediaId")

  @Volatile
  private var constructorRef: Constructor<HapSdkParams>? = null

  override fun toString(): String = "GeneratedJsonAdapter(HapSdkParams)"

  override fun fromJson(reader: JsonReader): HapSdkParams {
    var mediaId: String? = null
    var adUnitId: String? = null
    // Starts with every bit set, and reading a key clears that key's bit, so a key given as an
    // explicit JSON null still counts as present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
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
      return HapSdkParams(
        mediaId = mediaId,
        adUnitId = adUnitId
      )
    } else {
      // For example, when only mediaId is given, mask0 ends at 0xfffffffe with bit 1 still set, so
      // the synthetic constructor supplies the default for adUnitId; the reflective lookup runs
      // once and is kept in constructorRef.
      val localConstructor: Constructor<HapSdkParams> = this.constructorRef ?:
          HapSdkParams::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }

      return localConstructor.newInstance(
          mediaId,
          adUnitId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HapSdkParams?) {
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
