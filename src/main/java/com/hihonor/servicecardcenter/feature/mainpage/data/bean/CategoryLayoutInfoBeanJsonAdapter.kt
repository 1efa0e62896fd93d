/*
 * Converts between JSON objects and CategoryLayoutInfoBean for Moshi. fromJson walks the object's
 * keys and matches each one against the options table. It passes each value to the matching field
 * adapter and records in a bit mask which keys appeared, skipping unknown keys. When all five keys
 * appeared, the plain constructor is called; otherwise a constructor that fills in defaults is
 * looked up by reflection once and cached. toJson writes the five fields back in a fixed order
 * through the same field adapters.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryLayoutInfoBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryLayoutInfoBean>() {
  /**
   * The position of each name here is the number selectName returns, so this order must match the
   * when branches in fromJson; a new field needs a name and a branch added together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("layoutType", "iconHorizontal", "iconVertical",
      "topicLayout", "commonInfo")

  /**
   * Field adapters are fetched from the Moshi instance once, when this adapter is built, and
   * reused on every call.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "layoutType")

  private val nullableCategoryLayoutIconHorizontalBeanAdapter: JsonAdapter<CategoryLayoutIconHorizontalBean?> =
      moshi.adapter(CategoryLayoutIconHorizontalBean::class.java, emptySet(), "iconHorizontal")

  private val nullableCategoryLayoutIconVerticalBeanAdapter:
      JsonAdapter<CategoryLayoutIconVerticalBean?> = moshi.adapter(CategoryLayoutIconVerticalBean::class.java,
      emptySet(), "iconVertical")

  private val nullableCategoryLayoutTopicLayoutBeanAdapter:
      JsonAdapter<CategoryLayoutTopicLayoutBean?> = moshi.adapter(CategoryLayoutTopicLayoutBean::class.java,
      emptySet(), "topicLayout")

  private val nullableCommonInfoBeanAdapter: JsonAdapter<CommonInfoBean?> =
      moshi.adapter(CommonInfoBean::class.java, emptySet(), "commonInfo")

  @Volatile
  private var constructorRef: Constructor<CategoryLayoutInfoBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CategoryLayoutInfoBean)"

  override fun fromJson(reader: JsonReader): CategoryLayoutInfoBean {
    var layoutType: String? = null
    var iconHorizontal: CategoryLayoutIconHorizontalBean? = null
    var iconVertical: CategoryLayoutIconVerticalBean? = null
    var topicLayout: CategoryLayoutTopicLayoutBean? = null
    var commonInfo: CommonInfoBean? = null
    // One bit per parameter; a cleared bit means the value was read from JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          layoutType = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          iconHorizontal = nullableCategoryLayoutIconHorizontalBeanAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          iconVertical = nullableCategoryLayoutIconVerticalBeanAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          topicLayout = nullableCategoryLayoutTopicLayoutBeanAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          commonInfo = nullableCommonInfoBeanAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 4 of -1 clears the value 31 and gives -32. So this holds only when all
    // five keys were present, even if some carried JSON null.
    if (mask == -32) {
      return CategoryLayoutInfoBean(
        layoutType = layoutType,
        iconHorizontal = iconHorizontal,
        iconVertical = iconVertical,
        topicLayout = topicLayout,
        commonInfo = commonInfo
      )
    }
    // Fields missing from the JSON take their defaults through the synthetic constructor
    val localConstructor: Constructor<CategoryLayoutInfoBean> = this.constructorRef
        ?: CategoryLayoutInfoBean::class.java.getDeclaredConstructor(String::class.java,
            CategoryLayoutIconHorizontalBean::class.java, CategoryLayoutIconVerticalBean::class.java,
            CategoryLayoutTopicLayoutBean::class.java, CommonInfoBean::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: with only layoutType in the JSON, mask is -2. Bits 1 to 4 stay set, so the
    // constructor supplies the null defaults for those four, and the last argument fills the
    // marker parameter.
    return localConstructor.newInstance(layoutType, iconHorizontal, iconVertical, topicLayout, commonInfo, mask,
        null)
  }

  /**
   * A name is written for every field, and each value, null or not, goes to its field adapter;
   * only a null bean itself is refused.
   */
  override fun toJson(writer: JsonWriter, value: CategoryLayoutInfoBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("layoutType")
    nullableStringAdapter.toJson(writer, value.layoutType)
    writer.name("iconHorizontal")
    nullableCategoryLayoutIconHorizontalBeanAdapter.toJson(writer, value.iconHorizontal)
    writer.name("iconVertical")
    nullableCategoryLayoutIconVerticalBeanAdapter.toJson(writer, value.iconVertical)
    writer.name("topicLayout")
    nullableCategoryLayoutTopicLayoutBeanAdapter.toJson(writer, value.topicLayout)
    writer.name("commonInfo")
    nullableCommonInfoBeanAdapter.toJson(writer, value.commonInfo)
    writer.endObject()
  }
}
