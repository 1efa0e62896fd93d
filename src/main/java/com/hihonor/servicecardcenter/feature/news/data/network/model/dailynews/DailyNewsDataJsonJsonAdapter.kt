/*
 * Converts DailyNewsDataJson to and from JSON with optional "items" and "homePage" keys, and keeps
 * the data class's default parameter values. fromJson records in a bit mask which keys appeared.
 * When both keys appeared, it uses the plain constructor. Otherwise it uses a reflected
 * default-argument constructor, looked up once and cached in constructorRef.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

class DailyNewsDataJsonJsonAdapter(moshi: Moshi) : JsonAdapter<DailyNewsDataJson>() {

  /**
   * Volatile so that a constructor cached by one thread is visible to other threads; two threads
   * may each look it up before either one stores it.
   */
  @Volatile
  private var constructorRef: Constructor<DailyNewsDataJson>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("items", "homePage")

  private val nullableListOfDailyNewsItemsJsonAdapter: JsonAdapter<List<DailyNewsItemsJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DailyNewsItemsJson::class.java), emptySet(), "items")

  private val nullableDailyNewsHomePageJsonAdapter: JsonAdapter<DailyNewsHomePageJson?> =
      moshi.adapter(DailyNewsHomePageJson::class.java, emptySet(), "homePage")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DailyNewsDataJson").append(')') }

  public override fun fromJson(reader: JsonReader): DailyNewsDataJson {
    reader.beginObject()
    // 每读到一个字段就清掉对应的位，剩下的位表示需要取默认值的参数
    var mask = -1
    var items: List<DailyNewsItemsJson>? = null
    var homePage: DailyNewsHomePageJson? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          items = nullableListOfDailyNewsItemsJsonAdapter.fromJson(reader)
          // Bit 0 stands for items. A key present with a JSON null still clears this bit, so the
          // explicit null is passed instead of the default.
          mask = mask and 1.inv()
        }
        1 -> {
          homePage = nullableDailyNewsHomePageJsonAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        -1 -> {
          // 未知字段：跳过字段名和值
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, which means both keys were read. For example, if only
    // items is present, mask stays at -2 and the fallback below runs.
    if (mask == -4) {
      // 所有字段都已读到，直接调用主构造函数
      return DailyNewsDataJson(items, homePage)
    }
    // 有字段缺失，通过带默认值的合成构造函数创建对象
    val localConstructor: Constructor<DailyNewsDataJson> = this.constructorRef
        ?: DailyNewsDataJson::class.java.getDeclaredConstructor(List::class.java,
            DailyNewsHomePageJson::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with their defaults; the trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(items, homePage, mask, null)
  }

  public override fun toJson(writer: JsonWriter, value_: DailyNewsDataJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfDailyNewsItemsJsonAdapter.toJson(writer, value_.items)
    writer.name("homePage")
    nullableDailyNewsHomePageJsonAdapter.toJson(writer, value_.homePage)
    writer.endObject()
  }
}
