package com.hihonor.servicecardcenter.base.data.hos

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 频控实体的 JSON 适配器
 *
 */
class FrequencyCtrlInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FrequencyCtrlInfo>() {

  public override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("FrequencyCtrlInfo").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("frequencyCtrlId",
      "frequencyCtrlFlag")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "frequencyCtrlId")

  /**
   * Volatile so a constructor cached by one thread is visible to others. Racing threads only
   * repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FrequencyCtrlInfo>? = null

  public override fun fromJson(reader: JsonReader): FrequencyCtrlInfo {
    var frequencyCtrlId: String? = null
    var frequencyCtrlFlag: String? = null
    // Every bit starts set. Reading frequencyCtrlId clears bit 0 and reading frequencyCtrlFlag
    // clears bit 1, so the mask records which names were present.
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
          frequencyCtrlId = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          frequencyCtrlFlag = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -4 is ...11111100, meaning both bits are cleared. Both names were present, so the plain
    // constructor can be called with no defaults to fill.
    if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST")
      return FrequencyCtrlInfo(
        frequencyCtrlId = frequencyCtrlId,
        frequencyCtrlFlag = frequencyCtrlFlag,
      )
    } else {
      // Kotlin's defaults constructor takes the mask, and set bits tell it which parameters to
      // default. The reflective lookup is cached in constructorRef.
      val localConstructor: Constructor<FrequencyCtrlInfo> =
          this.constructorRef ?: FrequencyCtrlInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        frequencyCtrlId,
        frequencyCtrlFlag,
        mask0,
        null
        )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FrequencyCtrlInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("frequencyCtrlId")
    this.stringAdapter.toJson(writer, value_.frequencyCtrlId)
    writer.name("frequencyCtrlFlag")
    this.stringAdapter.toJson(writer, value_.frequencyCtrlFlag)
    writer.endObject()
  }
}
