/*
 * Reads and writes DailyNewsImageDetailJson with Moshi, using one nullable String adapter for all
 * four fields. fromJson stores each known key and clears its mask bit. It then uses the plain
 * constructor when all four keys were seen, or else a cached reflective defaults constructor so
 * that missing fields take their null defaults. toJson writes the four names in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class DailyNewsImageDetailJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<DailyNewsImageDetailJson>() {
  /**
   * Positions 0 to 3 map to the when branches and to mask bits 0 to 3, so all three must stay in
   * the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "widthPixels", "heightPixels",
      "integritySign")

  @Volatile
  private var constructorRef: Constructor<DailyNewsImageDetailJson>? = null

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * A key given as JSON null clears its bit like any other value, a repeated key keeps its last
   * value, and unknown keys are skipped whole.
   */
  public override fun fromJson(reader: JsonReader): DailyNewsImageDetailJson {
    var localresult0: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    var localresult1: String? = null
    var localresult2: String? = null
    var localresult3: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          localresult0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          localresult1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          localresult2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          localresult3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared. Example: JSON with only url and integritySign
    // leaves the mask at 0xfffffff6, with bits 1 and 2 set, so widthPixels and heightPixels take
    // their null defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      return DailyNewsImageDetailJson(
              url = localresult0,
              widthPixels = localresult1,
              heightPixels = localresult2,
              integritySign = localresult3)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localconstructorRef = this.constructorRef
      ?:
      DailyNewsImageDetailJson::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              DefaultConstructorMarker::class.java).also {
              this.constructorRef = it
              }

      // Arguments follow the declared constructor signature: the four values, then the mask, then
      // null for the DefaultConstructorMarker.
      return localconstructorRef.newInstance(
              localresult0,
              localresult1,
              localresult2,
              localresult3,
              mask0,
              null)
    }
  }

  /**
   * A null value throws, so callers that need to write null must use the nullSafe wrapper named in
   * the message.
   */
  public override fun toJson(writer: JsonWriter, value: DailyNewsImageDetailJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("widthPixels")
    nullableStringAdapter.toJson(writer, value.widthPixels)
    writer.name("heightPixels")
    nullableStringAdapter.toJson(writer, value.heightPixels)
    writer.name("integritySign")
    nullableStringAdapter.toJson(writer, value.integritySign)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DailyNewsImageDetailJson").append(')')
        }
}
