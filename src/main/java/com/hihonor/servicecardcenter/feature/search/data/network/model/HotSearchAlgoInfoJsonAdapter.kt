/*
 * Converts HotSearchAlgoInfo to and from JSON with Moshi. fromJson matches each key against
 * options, reads known values through one shared nullable string adapter and records in mask0
 * which keys appeared. That mask then picks the constructor. toJson writes the three keys back in
 * a fixed order.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("DEPRECATION")
internal class HotSearchAlgoInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HotSearchAlgoInfo>() {
  /**
   * The key order fixes the indexes selectName returns: 0, 1 and 2 match the when branches and the
   * mask bits below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("algoTraceId", "algoId", "algoGroupId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "algoTraceId")

  @Volatile
  private var constructorRef: Constructor<HotSearchAlgoInfo>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HotSearchAlgoInfo").append(')') }

  override fun fromJson(reader: JsonReader): HotSearchAlgoInfo {
    // Starts with every bit set; reading a key clears its bit, so a bit still set marks a property
    // that takes its default.
    var mask0 = -1
    var algoTraceId: String? = null
    var algoId: String? = null
    var algoGroupId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            algoTraceId = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
            algoId = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
            algoGroupId = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // An unmatched name is still unread after selectName, so both the name and its value are
          // skipped to ignore unknown keys.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing all three keys clears bits 0 to 2, which gives 0xfffffff8, and the plain constructor
    // is used. If only algoId is present, mask0 is 0xfffffffd, and the Kotlin default-argument
    // constructor gets that mask, so algoTraceId and algoGroupId take their null defaults.
    if (mask0 == 0xfffffff8.toInt()) {

      return HotSearchAlgoInfo(
          algoTraceId,
          algoId,
          algoGroupId
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: HotSearchAlgoInfo::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
			Integer.TYPE,
			DefaultConstructorMarker::class.java).also { this.constructorRef = it}
      return localConstructor.newInstance(
          algoTraceId,
          algoId,
          algoGroupId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: HotSearchAlgoInfo?) {
    if(value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.let {
      it.beginObject()
      it.name("algoTraceId")
      this.nullableStringAdapter.toJson(it, value.algoTraceId)
      it.name("algoId")
      this.nullableStringAdapter.toJson(it, value.algoId)
      it.name("algoGroupId")
      this.nullableStringAdapter.toJson(it, value.algoGroupId)
      it.endObject()
    }
  }
}
