/*
 * Reads and writes DailyNewsImageJson as a JSON object with the keys small, large, medium and
 * original, all four handled by one shared DailyNewsImageDetailJson adapter. fromJson records in a
 * bit mask which keys it saw. It then calls the constructor directly when all four appeared, or
 * otherwise a defaults-aware constructor that is looked up once and cached in constructorRef.
 * toJson always writes all four keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class DailyNewsImageJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DailyNewsImageJson>() {
  /**
   * The order of these names fixes the index selectName returns, and both the when branches and
   * the mask bits in fromJson rely on that index. Reordering one means changing all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("small", "large", "medium",
      "original")

  /**
   * The field name passed here labels the property in errors if the adapter lookup fails.
   */
  private val nullableDailyNewsImageDetailJsonAdapter: JsonAdapter<DailyNewsImageDetailJson?> =
      moshi.adapter(DailyNewsImageDetailJson::class.java, emptySet(), "small")

  /**
   * Volatile so that a constructor stored by one thread is seen by others. Two threads may both
   * look it up before either stores it.
   */
  @Volatile
  private var constructorRef: Constructor<DailyNewsImageJson>? = null

  override fun fromJson(reader: JsonReader): DailyNewsImageJson {
    // Every bit starts set and reading key i clears bit i, so a set bit among the low four marks a
    // parameter that should take its default.
    var mask0 = -1
    var small: DailyNewsImageDetailJson? = null
    var large: DailyNewsImageDetailJson? = null
    var medium: DailyNewsImageDetailJson? = null
    var original: DailyNewsImageDetailJson? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside the options list are skipped together with their value, so the loop stays
          // on the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so it yields null rather than the class
          // default. A repeated key overwrites the earlier value.
          small = nullableDailyNewsImageDetailJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          large = nullableDailyNewsImageDetailJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          medium = nullableDailyNewsImageDetailJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          original = nullableDailyNewsImageDetailJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
      }
    }
    reader.endObject()
    // Example: with only small and large present, mask0 is left at 0xfffffffc, so this test fails
    // and medium and original come from the defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DailyNewsImageJson(
          small = small,
          large = large,
          medium = medium,
          original = original
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DailyNewsImageJson> = this.constructorRef ?:
          DailyNewsImageJson::class.java.getDeclaredConstructor(DailyNewsImageDetailJson::class.java,
          DailyNewsImageDetailJson::class.java, DailyNewsImageDetailJson::class.java,
          DailyNewsImageDetailJson::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          small,
          large,
          medium,
          original,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DailyNewsImageJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("small")
    nullableDailyNewsImageDetailJsonAdapter.toJson(writer, value_.small)
    writer.name("large")
    nullableDailyNewsImageDetailJsonAdapter.toJson(writer, value_.large)
    writer.name("medium")
    nullableDailyNewsImageDetailJsonAdapter.toJson(writer, value_.medium)
    writer.name("original")
    nullableDailyNewsImageDetailJsonAdapter.toJson(writer, value_.original)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DailyNewsImageJson").append(')') }
}
